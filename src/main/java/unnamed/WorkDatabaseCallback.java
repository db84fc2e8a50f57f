/*
 * Runs one fixed SQL statement, or one small non-SQL action, chosen by a byte opcode and driven by
 * a single string captured at construction. For almost every opcode, invoke casts its argument to
 * SqlDatabase, prepares a literal query through U, passes queryArg to E with index 1, calls O, and
 * closes the statement in a finally block. Read cases turn rows into entities, lists, counts or
 * null. Write cases return rw6.a or the value ChangeCounter.changedRows reports. Cases 3 and 5
 * take a String and a ResultCallback2 instead of a database, and any throwable leaves invoke
 * unchecked.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity;
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Both fields are final and invoke writes only locals, so one instance can be invoked any number
 * of times with the same behaviour. The runtime type of the result depends entirely on opcode.
 */
public final class WorkDatabaseCallback implements UnaryFunction {
    /**
     * Values 0 to 27 have their own case. Any other byte value, including negatives, falls through
     * to the default worktag query.
     */
    public final byte opcode;
    /**
     * Every SQL case passes this to E at index 1. Case 3 instead uses it as the starting string
     * and changes only a local copy, so the field itself never changes.
     */
    public final String queryArg;

    /**
     * The string argument comes before the opcode, the reverse of the field declaration order.
     */
    public WorkDatabaseCallback(String queryArg, byte opcode) {
        this.opcode = opcode;
        this.queryArg = queryArg;
    }

    /**
     * Reached only from opcode 27. Its declared Exception is caught by the try in invoke and
     * rethrown unchecked there, so callers of invoke never see a checked exception.
     */
    private final Object deleteWorkSpec(Object o) throws Exception {
        String queryArg = this.queryArg;
        SqlDatabase db = (SqlDatabase) o;
        // getClass is called only for its side effect: a null db throws NullPointerException here,
        // before any statement is prepared.
        db.getClass();
        SqlStatement statement = db.U("DELETE FROM workspec WHERE id=?");
        try {
            statement.E(queryArg, 1);
            statement.O();
        } finally {
            statement.close();
        }
        // This is the same rw6.a value that every other write-only case returns.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // The whole dispatch sits inside one try, so any checked exception from a cast, a
        // converter or a statement call reaches rethrowUnchecked, even though invoke declares no
        // throws clause.
        try {
            byte opcode = this.opcode;
            // Fetched once before the switch so that every write-only case can return this same
            // value.
            Unit unit = Unit.INSTANCE;
            String queryArg = this.queryArg;
            // The opcode selects which query runs with queryArg bound to its first parameter.
            switch (opcode) {
                case 0:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // COUNT(*) yields exactly one row even when nothing matches, so the zero
                        // fallback below is used only if O() returns false.
                        SqlStatement statement = db.U("SELECT COUNT(*) FROM series WHERE playlistId = ?");
                        int count;
                        try {
                            statement.E(queryArg, 1);
                            count = statement.O() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        // Returned boxed as an Integer, because invoke returns Object.
                        return count;
                    }
                case 1:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        SqlStatement statement = db.U("SELECT * FROM stremio_addons WHERE id = ?");
                        StremioAddonEntity entity;
                        try {
                            statement.E(queryArg, 1);
                            // Column positions are resolved by name through k63.f after E and
                            // before the first O. The reads below therefore follow the column
                            // names rather than the order in which SELECT * lists the columns.
                            int idIdx = k63.f(statement, "id");
                            int baseUrlIdx = k63.f(statement, "baseUrl");
                            int manifestUrlIdx = k63.f(statement, "manifestUrl");
                            int nameIdx = k63.f(statement, "name");
                            int versionIdx = k63.f(statement, "version");
                            int descriptionIdx = k63.f(statement, "description");
                            int logoIdx = k63.f(statement, "logo");
                            int typesIdx = k63.f(statement, "types");
                            int catalogsJsonIdx = k63.f(statement, "catalogsJson");
                            int addedAtIdx = k63.f(statement, "addedAt");
                            // Only the first row is read, even if several rows match. When O()
                            // returns false, null is returned instead of an entity.
                            if (statement.O()) {
                                String id = statement.F(idIdx);
                                String baseUrl = statement.F(baseUrlIdx);
                                String manifestUrl = statement.F(manifestUrlIdx);
                                String name = statement.F(nameIdx);
                                String version = statement.F(versionIdx);
                                String description = statement.F(descriptionIdx);
                                // logo is the only nullable column here: isNull is checked first
                                // so that a NULL becomes Java null, while the other strings are
                                // read directly through F.
                                String logo = statement.isNull(logoIdx) ? null : statement.F(logoIdx);
                                String types = statement.F(typesIdx);
                                String catalogsJson = statement.F(catalogsJsonIdx);
                                long addedAt = statement.getLong(addedAtIdx);
                                entity = new StremioAddonEntity(id, baseUrl, manifestUrl, name, version, description, logo, types, catalogsJson, addedAt);
                            } else {
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 2:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Removes the addon row whose id equals queryArg. The number of rows
                        // affected is not read or returned.
                        SqlStatement statement = db.U("DELETE FROM stremio_addons WHERE id = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        // Write cases that do not report a row count all return this shared unit
                        // value.
                        return unit;
                    }
                // This case touches no database; o must be a String. If u86.i0(text) is true, the
                // longer of text and queryArg wins, and ties go to text. Otherwise text is
                // appended to queryArg. For example, with queryArg "ab" and text "xyz", the result
                // is "xyz" when i0 is true (3 >= 2) and "abxyz" when it is false.
                case 3:
                    {
                        String text = (String) o;
                        // A null text throws NullPointerException here, before u86.i0 sees it.
                        text.getClass();
                        if (u86.i0(text)) {
                            if (text.length() >= queryArg.length()) {
                                queryArg = text;
                            }
                        } else {
                            queryArg = queryArg.concat(text);
                        }
                        return queryArg;
                    }
                case 4:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        SqlStatement statement = db.U("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // Here o is a ResultCallback2, not a database. queryArg becomes its
                        // content description and role 5 is set afterwards; no statement is
                        // created.
                        SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) o;
                        SemanticsSetters.setContentDescription(callback, queryArg);
                        SemanticsSetters.setRole(callback, 5);
                        return unit;
                    }
                case 6:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Clears every history row of the profile named by queryArg. Rows that
                        // belong to other profiles are left untouched.
                        SqlStatement statement = db.U("DELETE FROM watch_history WHERE profileId = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 7:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Only three columns are selected, so they are read by fixed positions 0
                        // to 2, matching the SELECT list, with no lookup by name.
                        SqlStatement statement = db.U("SELECT streamUrl, positionMs, durationMs FROM watch_history WHERE profileId = ?");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                String streamUrl = statement.F(0);
                                long positionMs = statement.getLong(1);
                                long durationMs = statement.getLong(2);
                                // The WatchProgress constructor takes position, duration and then
                                // url, which differs from the SELECT order. Keep the arguments
                                // aligned if either side changes.
                                list.add(new WatchHistoryProgress(positionMs, durationMs, streamUrl));
                            }
                        } finally {
                            statement.close();
                        }
                        // The list is empty, never null, when the profile has no history.
                        return list;
                    }
                case 8:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // queryArg fills the SET placeholder at index 1, and a constant literal
                        // fills the WHERE placeholder at index 2. Every row whose profileId equals
                        // that literal is reassigned to the profile in queryArg.
                        SqlStatement statement = db.U("UPDATE watch_history SET profileId = ? WHERE profileId = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.E("", 2);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // LIMIT 1 restricts the query to a single row. An unknown id gives null.
                        SqlStatement statement = db.U("SELECT * FROM watch_history WHERE id = ? LIMIT 1");
                        WatchHistoryEntity entity;
                        try {
                            statement.E(queryArg, 1);
                            int idIdx = k63.f(statement, "id");
                            int profileIdIdx = k63.f(statement, "profileId");
                            int playlistIdIdx = k63.f(statement, "playlistId");
                            int contentIdIdx = k63.f(statement, "contentId");
                            int contentTypeIdx = k63.f(statement, "contentType");
                            int titleIdx = k63.f(statement, "title");
                            int logoIdx = k63.f(statement, "logo");
                            int streamUrlIdx = k63.f(statement, "streamUrl");
                            int timestampIdx = k63.f(statement, "timestamp");
                            int positionMsIdx = k63.f(statement, "positionMs");
                            int durationMsIdx = k63.f(statement, "durationMs");
                            int audioTrackKeyIdx = k63.f(statement, "audioTrackKey");
                            int subtitleTrackKeyIdx = k63.f(statement, "subtitleTrackKey");
                            int titleKeyIdx = k63.f(statement, "titleKey");
                            if (statement.O()) {
                                String id = statement.F(idIdx);
                                String profileId = statement.F(profileIdIdx);
                                String playlistId = statement.F(playlistIdIdx);
                                String contentId = statement.F(contentIdIdx);
                                String contentType = statement.F(contentTypeIdx);
                                String title = statement.F(titleIdx);
                                // logo, audioTrackKey and subtitleTrackKey are the nullable
                                // columns, each guarded by isNull. titleKey and the remaining
                                // strings are read directly through F.
                                String logo = statement.isNull(logoIdx) ? null : statement.F(logoIdx);
                                String streamUrl = statement.F(streamUrlIdx);
                                long timestamp = statement.getLong(timestampIdx);
                                long positionMs = statement.getLong(positionMsIdx);
                                long durationMs = statement.getLong(durationMsIdx);
                                String audioTrackKey = statement.isNull(audioTrackKeyIdx) ? null : statement.F(audioTrackKeyIdx);
                                String subtitleTrackKey = statement.isNull(subtitleTrackKeyIdx) ? null : statement.F(subtitleTrackKeyIdx);
                                String titleKey = statement.F(titleKeyIdx);
                                entity = new WatchHistoryEntity(id, profileId, playlistId, contentId, contentType, title, logo, streamUrl, timestamp, positionMs, durationMs, audioTrackKey, subtitleTrackKey, titleKey);
                            } else {
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 10:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // No profile filter is applied, so history rows for this playlist are
                        // deleted for every profile.
                        SqlStatement statement = db.U("DELETE FROM watch_history WHERE playlistId = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 11:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Deletes at most the rows whose id equals queryArg and returns unit
                        // regardless of whether any matched.
                        SqlStatement statement = db.U("DELETE FROM watch_history WHERE id = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Marks whose removed flag is set are deleted along with the others,
                        // because only profileId is filtered.
                        SqlStatement statement = db.U("DELETE FROM watched_marks WHERE profileId = ?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 13:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Returns all marks of the profile, including those flagged removed. Case
                        // 15 uses the same row mapping but filters out removed marks in SQL.
                        SqlStatement statement = db.U("SELECT * FROM watched_marks WHERE profileId = ?");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            int keyIdx = k63.f(statement, "key");
                            int profileIdIdx = k63.f(statement, "profileId");
                            int titleIdx = k63.f(statement, "title");
                            int seriesIdIdx = k63.f(statement, "seriesId");
                            int epIdIdx = k63.f(statement, "epId");
                            int atIdx = k63.f(statement, "at");
                            int removedIdx = k63.f(statement, "removed");
                            int playlistIdIdx = k63.f(statement, "playlistId");
                            list = new ArrayList<>();
                            while (statement.O()) {
                                String key = statement.F(keyIdx);
                                String profileId = statement.F(profileIdIdx);
                                String title = statement.F(titleIdx);
                                String seriesId = statement.F(seriesIdIdx);
                                String epId = statement.F(epIdIdx);
                                long at = statement.getLong(atIdx);
                                // removed is stored as an integer. Any non-zero value maps to
                                // true, and 0 maps to false.
                                boolean removed = (int) statement.getLong(removedIdx) != 0;
                                String playlistId = statement.F(playlistIdIdx);
                                list.add(new WatchedMarkEntity(key, profileId, title, seriesId, epId, at, removed, playlistId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 14:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // instr returns a 1-based position, so the condition holds whenever
                        // queryArg occurs anywhere inside key, not only as the whole key, and no
                        // profile filter applies. For example, queryArg "s1" deletes keys "s1:e2"
                        // (position 1) and "xs1" (position 2) alike.
                        SqlStatement statement = db.U("DELETE FROM watched_marks WHERE instr(`key`, ?) > 0");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 15:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Because removed = 0 is filtered in SQL, every entity built here has
                        // removed false. The column is still read only to fill the constructor.
                        SqlStatement statement = db.U("SELECT * FROM watched_marks WHERE profileId = ? AND removed = 0");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            int keyIdx = k63.f(statement, "key");
                            int profileIdIdx = k63.f(statement, "profileId");
                            int titleIdx = k63.f(statement, "title");
                            int seriesIdIdx = k63.f(statement, "seriesId");
                            int epIdIdx = k63.f(statement, "epId");
                            int atIdx = k63.f(statement, "at");
                            int removedIdx = k63.f(statement, "removed");
                            int playlistIdIdx = k63.f(statement, "playlistId");
                            list = new ArrayList<>();
                            while (statement.O()) {
                                String key = statement.F(keyIdx);
                                String profileId = statement.F(profileIdIdx);
                                String title = statement.F(titleIdx);
                                String seriesId = statement.F(seriesIdIdx);
                                String epId = statement.F(epIdIdx);
                                long at = statement.getLong(atIdx);
                                boolean removed = (int) statement.getLong(removedIdx) != 0;
                                String playlistId = statement.F(playlistIdIdx);
                                list.add(new WatchedMarkEntity(key, profileId, title, seriesId, epId, at, removed, playlistId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 16:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Collects every name linked to the given work spec id. Without ORDER BY,
                        // the list follows whatever order the database yields.
                        SqlStatement statement = db.U("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                list.add(statement.F(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 17:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Removes the progress rows of the given work spec and returns unit
                        // whether or not any existed.
                        SqlStatement statement = db.U("DELETE from WorkProgress where work_spec_id=?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // The subquery selects every spec carrying the given name. Each spec is
                        // returned with its stored integer state converted through
                        // WorkStateConverters.toWorkState.
                        SqlStatement statement = db.U("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                String id = statement.F(0);
                                WorkInfo.State state = WorkStateConverters.toWorkState((int) statement.getLong(1));
                                // If the id column comes back null, this throws
                                // NullPointerException before a WorkIdState is built.
                                id.getClass();
                                // WorkIdState is filled through its fields after construction, so
                                // both id and state must be set before it is added to the list.
                                WorkSpec.IdAndState workInfo = new WorkSpec.IdAndState(id, state);
                                workInfo.id = id;
                                workInfo.state = state;
                                list.add(workInfo);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Returns a single converted state, not an entity.
                        SqlStatement statement = db.U("SELECT state FROM workspec WHERE id=?");
                        try {
                            statement.E(queryArg, 1);
                            if (statement.O()) {
                                Integer state;
                                // There are three outcomes: no row gives null, a NULL state gives
                                // null, and any other integer is converted. The return inside try
                                // still runs the finally close.
                                if (statement.isNull(0)) {
                                    state = null;
                                } else {
                                    state = (int) statement.getLong(0);
                                }
                                if (state != null) {
                                    return WorkStateConverters.toWorkState(state);
                                }
                            }
                            return null;
                        } finally {
                            statement.close();
                        }
                    }
                case 20:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Uses the same name subquery as case 18 but returns only ids, leaving out
                        // specs whose stored state is 2, 3 or 5.
                        SqlStatement statement = db.U("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                list.add(statement.F(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 21:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // All SET expressions read the row as it was before this UPDATE, so the
                        // CASE sees the old state. A spec in state 1 gets stop_reason 1, any other
                        // gets -256, and both end in state 5.
                        SqlStatement statement = db.U("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int updated;
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                            // The count is taken right after O(), while the statement is still
                            // open inside the try, and is returned as a boxed int.
                            updated = ChangeCounter.changedRows(db);
                        } finally {
                            statement.close();
                        }
                        return updated;
                    }
                case 22:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Resets the attempt counter of the given spec to zero and returns the
                        // count reported by ChangeCounter.changedRows, as cases 21 and 25 do.
                        SqlStatement statement = db.U("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                        int updated;
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                            updated = ChangeCounter.changedRows(db);
                        } finally {
                            statement.close();
                        }
                        return updated;
                    }
                case 23:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Increments period_count by one in SQL, so no read-modify-write happens
                        // in Java. Unlike cases 21, 22 and 25, no change count is returned.
                        SqlStatement statement = db.U("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 24:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Collects the output blobs of every prerequisite listed in dependency for
                        // this spec, each decoded through CreationExtrasHelper.fromBytes. The
                        // embedded newline and indentation are plain whitespace to SQL.
                        SqlStatement statement = db.U("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                byte[] blob = statement.getBlob(0);
                                Data data = Data.EMPTY;
                                list.add(Data.fromByteArray(blob));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 25:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Increments run_attempt_count in SQL and returns the count from
                        // ChangeCounter.changedRows, read before the statement closes.
                        SqlStatement statement = db.U("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                        int updated;
                        try {
                            statement.E(queryArg, 1);
                            statement.O();
                            updated = ChangeCounter.changedRows(db);
                        } finally {
                            statement.close();
                        }
                        return updated;
                    }
                case 26:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // Rebuilds a full WorkRequestBuilder from one workspec row, or returns
                        // null when O() finds no row for the id.
                        SqlStatement statement = db.U("SELECT * FROM workspec WHERE id=?");
                        WorkSpec request;
                        try {
                            statement.E(queryArg, 1);
                            // All 33 column positions are resolved by name before stepping, so the
                            // reads below work regardless of the column order in the table.
                            int idIdx = k63.f(statement, "id");
                            int stateIdx = k63.f(statement, "state");
                            int workerClassNameIdx = k63.f(statement, "worker_class_name");
                            int inputMergerClassNameIdx = k63.f(statement, "input_merger_class_name");
                            int inputIdx = k63.f(statement, "input");
                            int outputIdx = k63.f(statement, "output");
                            int initialDelayIdx = k63.f(statement, "initial_delay");
                            int intervalDurationIdx = k63.f(statement, "interval_duration");
                            int flexDurationIdx = k63.f(statement, "flex_duration");
                            int runAttemptCountIdx = k63.f(statement, "run_attempt_count");
                            int backoffPolicyIdx = k63.f(statement, "backoff_policy");
                            int backoffDelayDurationIdx = k63.f(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIdx = k63.f(statement, "last_enqueue_time");
                            int minimumRetentionDurationIdx = k63.f(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIdx = k63.f(statement, "schedule_requested_at");
                            int runInForegroundIdx = k63.f(statement, "run_in_foreground");
                            int outOfQuotaPolicyIdx = k63.f(statement, "out_of_quota_policy");
                            int periodCountIdx = k63.f(statement, "period_count");
                            int generationIdx = k63.f(statement, "generation");
                            int nextScheduleTimeOverrideIdx = k63.f(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIdx = k63.f(statement, "next_schedule_time_override_generation");
                            int stopReasonIdx = k63.f(statement, "stop_reason");
                            int traceTagIdx = k63.f(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIdx = k63.f(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIdx = k63.f(statement, "required_network_type");
                            int requiredNetworkRequestIdx = k63.f(statement, "required_network_request");
                            int requiresChargingIdx = k63.f(statement, "requires_charging");
                            int requiresDeviceIdleIdx = k63.f(statement, "requires_device_idle");
                            int requiresBatteryNotLowIdx = k63.f(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIdx = k63.f(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIdx = k63.f(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIdx = k63.f(statement, "trigger_max_content_delay");
                            int contentUriTriggersIdx = k63.f(statement, "content_uri_triggers");
                            if (statement.O()) {
                                String id = statement.F(idIdx);
                                // Integer columns for state, backoff policy, quota policy and
                                // network type each go through their own WorkStateConverters
                                // method rather than being used raw.
                                WorkInfo.State state = WorkStateConverters.toWorkState((int) statement.getLong(stateIdx));
                                String workerClassName = statement.F(workerClassNameIdx);
                                String inputMergerClassName = statement.F(inputMergerClassNameIdx);
                                // Both the input and output blobs are decoded through
                                // CreationExtrasHelper.fromBytes. A change to the blob format must
                                // keep these two reads and case 24 in step.
                                byte[] inputBlob = statement.getBlob(inputIdx);
                                Data data = Data.EMPTY;
                                Data input = Data.fromByteArray(inputBlob);
                                Data output = Data.fromByteArray(statement.getBlob(outputIdx));
                                long initialDelay = statement.getLong(initialDelayIdx);
                                long intervalDuration = statement.getLong(intervalDurationIdx);
                                long flexDuration = statement.getLong(flexDurationIdx);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIdx);
                                BackoffPolicy backoffPolicy = WorkStateConverters.toBackoffKind((int) statement.getLong(backoffPolicyIdx));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIdx);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIdx);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIdx);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIdx);
                                // Flag columns are stored as integers, and any non-zero value maps
                                // to true.
                                boolean runInForeground = (int) statement.getLong(runInForegroundIdx) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = WorkStateConverters.toQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIdx));
                                int periodCount = (int) statement.getLong(periodCountIdx);
                                int generation = (int) statement.getLong(generationIdx);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIdx);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIdx);
                                int stopReason = (int) statement.getLong(stopReasonIdx);
                                String traceTag = statement.isNull(traceTagIdx) ? null : statement.F(traceTagIdx);
                                Number backoffValue;
                                // This column gives a three-state Boolean: NULL stays null, 0
                                // becomes false, and any other value, for example 2, becomes true.
                                if (statement.isNull(backoffOnSystemInterruptionsIdx)) {
                                    backoffValue = null;
                                } else {
                                    backoffValue = (int) statement.getLong(backoffOnSystemInterruptionsIdx);
                                }
                                Boolean backoffOnSystemInterruptions = backoffValue != null ? Boolean.valueOf(backoffValue.intValue() != 0) : null;
                                NetworkType networkType = WorkStateConverters.toNetworkRequirement((int) statement.getLong(requiredNetworkTypeIdx));
                                // The required network request is kept as a blob and converted to
                                // o74 by WorkStateConverters.networkRequestFromBytes.
                                NetworkRequestCompat constraints = WorkStateConverters.networkRequestFromBytes(statement.getBlob(requiredNetworkRequestIdx));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIdx) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIdx) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIdx) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIdx) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIdx);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIdx);
                                // The content URI triggers are decoded from a blob into a
                                // LinkedHashSet, which keeps the order the converter produces.
                                LinkedHashSet contentUriTriggers = WorkStateConverters.contentUriTriggersFromBytes(statement.getBlob(contentUriTriggersIdx));
                                // The constraint columns are gathered into one ConstraintsSpec
                                // first, because WorkRequestBuilder takes them as a single
                                // argument between flexDuration and runAttemptCount.
                                Constraints spec = new Constraints(constraints, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                request = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, spec, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                            } else {
                                request = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return request;
                    }
                case 27:
                    // This is the only case routed through a helper method. It returns rw6.a just
                    // as the inline delete cases return unit.
                    return deleteWorkSpec(o);
                // Any opcode outside 0 to 27 runs this query.
                default:
                    {
                        SqlDatabase db = (SqlDatabase) o;
                        db.getClass();
                        // DISTINCT collapses repeated tags, so each tag appears at most once in
                        // the returned list.
                        SqlStatement statement = db.U("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.E(queryArg, 1);
                            list = new ArrayList<>();
                            while (statement.O()) {
                                list.add(statement.F(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable failure) {
            // rethrowUnchecked always throws, so nothing is ever returned here. The throw keyword
            // only lets this path end without a return value.
            throw rethrowUnchecked(failure);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable, checked or not,
        // propagates unchanged with its own stack trace.
        throw (T) thrown;
    }
}
