/*
 * Runs one of seven fixed SQLite statements against the database passed to invoke, picking it by
 * queryType and binding the three string keys as positional parameters. The result type depends on
 * the branch: a list of content ids, an episode count, a Boolean, Unit after a delete, a list of
 * WatchHistoryEntity, or one entity or null. Every branch prepares, binds and steps its statement,
 * then always closes it in a finally block, so the statement is released even if binding or
 * reading throws. The same three fields play a different role in each branch, so callers must fill
 * them in the order that branch binds them.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public final class LocalDatabaseQuery implements SuspendFunction1 {

    /**
     * Selects the statement: 0 to 5 pick the matching cases, and every other value falls through
     * to the single watch-history lookup in the default branch.
     */
    public final byte queryType;

    /**
     * Bound to the first placeholder in every branch. In case 5 it is also bound to the third, so
     * the episode subquery uses the same playlist as the outer query.
     */
    public final String firstKey;

    public final String secondKey;

    /**
     * Case 1 binds it twice, once for each language comparison. Case 0 binds it only to the
     * normalizedTitle match, while secondKey covers both title and originalTitle.
     */
    public final String thirdKey;

    public LocalDatabaseQuery(String firstKey, String secondKey, String thirdKey, byte queryType) {
        this.queryType = queryType;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }

    /**
     * The argument must be a SqlDatabase and is cast in each branch. The getClass call throws
     * NullPointerException on a null argument before any statement is prepared.
     */
    @Override
    public final Object invoke(Object o) {
        byte queryType = this.queryType;
        String thirdKey = this.thirdKey;
        String secondKey = this.secondKey;
        String firstKey = this.firstKey;

        switch (queryType) {
            case 0 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Each LIKE wraps the bound text in '%' for a substring match on one of three
                // title columns. Because of ESCAPE '\', a backslash in the bound text makes the
                // following % or _ match literally.
                SqlStatement statement = db.prepare("SELECT contentId FROM content_metadata WHERE mediaType = ? AND\n        (title LIKE '%' || ? || '%' ESCAPE '\\' OR originalTitle LIKE '%' || ? || '%' ESCAPE '\\' OR normalizedTitle LIKE '%' || ? || '%' ESCAPE '\\')");
                try {
                    // Placeholders are 1-based and the index is the second argument. Placeholder 1
                    // is mediaType, 2 and 3 both take secondKey, and 4 takes thirdKey.
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(secondKey, 3);
                    statement.bindString(thirdKey, 4);
                    List list = new ArrayList();
                    // Collects column 0 of every matching row in the order the rows are returned.
                    // When nothing matches the result is an empty list, never null.
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 1 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Counts episodes of one playlist and series that have no image, have a title
                // matching one of two fixed patterns with no titleLang, have an empty plot with no
                // plotLang, or whose titleLang or plotLang differs from the bound value after its
                // first colon. Example: plotLang 'src:en' with thirdKey 'de' compares 'en' with
                // 'de', so the row is counted. A value with no colon makes instr return 0, so the
                // whole string is compared.
                SqlStatement statement = db.prepare("SELECT COUNT(*) FROM episodes WHERE playlistId = ? AND seriesId = ? AND (\n        imageUrl IS NULL OR imageUrl = '' OR\n        (titleLang IS NULL AND (title LIKE 'Episode %' OR title LIKE '%. B\u00f6l\u00fcm')) OR\n        (plotLang IS NULL AND (plot IS NULL OR plot = '')) OR\n        (titleLang IS NOT NULL AND substr(titleLang, instr(titleLang, ':') + 1) != ?) OR\n        (plotLang IS NOT NULL AND substr(plotLang, instr(plotLang, ':') + 1) != ?))");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    // thirdKey fills both language comparisons, placeholders 3 and 4.
                    statement.bindString(thirdKey, 3);
                    statement.bindString(thirdKey, 4);
                    // COUNT(*) yields a row even when nothing matches, giving 0. The long is
                    // narrowed to int, and 0 is also returned if step reports no row.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 2 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // EXISTS yields 1 or 0, so the result is true only when a favorites row matches
                // all three keys. It is false when step returns no row.
                SqlStatement statement = db.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE streamId = ? AND type = ? AND profileId = ?)");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(thirdKey, 3);
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }
            }
            case 3 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Removes every favorites row that matches stream, type and profile. Zero matching
                // rows is not an error.
                SqlStatement statement = db.prepare("DELETE FROM favorites WHERE streamId = ? AND type = ? AND profileId = ?");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(thirdKey, 3);
                    // A single step executes the delete; no result column is read.
                    statement.step();
                } finally {
                    statement.close();
                }
                // Returned only after the finally block has closed the statement.
                return Unit.INSTANCE;
            }
            case 4 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Same existence check as case 2, reached through a different queryType value.
                SqlStatement statement = db.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE streamId = ? AND type = ? AND profileId = ?)");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(thirdKey, 3);
                    return statement.step() && ((int) statement.getLong(0)) != 0;
                } finally {
                    statement.close();
                }
            }
            case 5 -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Reads the watch history of one playlist and profile, limited to content ids that
                // are episode ids of series thirdKey in that same playlist. This is why firstKey
                // is bound twice, at 1 and 3.
                SqlStatement statement = db.prepare("SELECT * FROM watch_history WHERE playlistId = ? AND profileId = ? AND contentId IN (SELECT id FROM episodes WHERE playlistId = ? AND seriesId = ?)");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(firstKey, 3);
                    statement.bindString(thirdKey, 4);
                    // Column positions are looked up by name once, before stepping, so the row
                    // mapping does not depend on the column order that SELECT * returns.
                    int idColumn = SqlStatementUtils.columnIndex(statement, "id");
                    int profileIdColumn = SqlStatementUtils.columnIndex(statement, "profileId");
                    int playlistIdColumn = SqlStatementUtils.columnIndex(statement, "playlistId");
                    int contentIdColumn = SqlStatementUtils.columnIndex(statement, "contentId");
                    int contentTypeColumn = SqlStatementUtils.columnIndex(statement, "contentType");
                    int titleColumn = SqlStatementUtils.columnIndex(statement, "title");
                    int logoColumn = SqlStatementUtils.columnIndex(statement, "logo");
                    int streamUrlColumn = SqlStatementUtils.columnIndex(statement, "streamUrl");
                    int timestampColumn = SqlStatementUtils.columnIndex(statement, "timestamp");
                    int positionMsColumn = SqlStatementUtils.columnIndex(statement, "positionMs");
                    int durationMsColumn = SqlStatementUtils.columnIndex(statement, "durationMs");
                    int audioTrackKeyColumn = SqlStatementUtils.columnIndex(statement, "audioTrackKey");
                    int subtitleTrackKeyColumn = SqlStatementUtils.columnIndex(statement, "subtitleTrackKey");
                    int titleKeyColumn = SqlStatementUtils.columnIndex(statement, "titleKey");
                    List list = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        String profileId = statement.getText(profileIdColumn);
                        String playlistId = statement.getText(playlistIdColumn);
                        String contentId = statement.getText(contentIdColumn);
                        String contentType = statement.getText(contentTypeColumn);
                        String title = statement.getText(titleColumn);
                        // logo, audioTrackKey and subtitleTrackKey are checked with isNull and map
                        // to Java null. The other columns are read directly.
                        String logo = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        long positionMs = statement.getLong(positionMsColumn);
                        long durationMs = statement.getLong(durationMsColumn);
                        String audioTrackKey = statement.isNull(audioTrackKeyColumn) ? null : statement.getText(audioTrackKeyColumn);
                        String subtitleTrackKey = statement.isNull(subtitleTrackKeyColumn) ? null : statement.getText(subtitleTrackKeyColumn);
                        String titleKey = statement.getText(titleKeyColumn);
                        // Argument order must match WatchHistoryEntity's parameters. The three
                        // longs are timestamp, positionMs and durationMs, in that order.
                        list.add(new WatchHistoryEntity(id, profileId, playlistId, contentId, contentType, title, logo, streamUrl, timestamp, positionMs, durationMs, audioTrackKey, subtitleTrackKey, titleKey));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            default -> {
                SqlDatabase db = (SqlDatabase) o;
                db.getClass();
                // Any queryType outside 0 to 5 lands here. LIMIT 1 returns at most one history row
                // for the given playlist, profile and content id.
                SqlStatement statement = db.prepare("SELECT * FROM watch_history WHERE playlistId = ? AND profileId = ? AND contentId = ? LIMIT 1");
                try {
                    statement.bindString(firstKey, 1);
                    statement.bindString(secondKey, 2);
                    statement.bindString(thirdKey, 3);
                    int idColumn = SqlStatementUtils.columnIndex(statement, "id");
                    int profileIdColumn = SqlStatementUtils.columnIndex(statement, "profileId");
                    int playlistIdColumn = SqlStatementUtils.columnIndex(statement, "playlistId");
                    int contentIdColumn = SqlStatementUtils.columnIndex(statement, "contentId");
                    int contentTypeColumn = SqlStatementUtils.columnIndex(statement, "contentType");
                    int titleColumn = SqlStatementUtils.columnIndex(statement, "title");
                    int logoColumn = SqlStatementUtils.columnIndex(statement, "logo");
                    int streamUrlColumn = SqlStatementUtils.columnIndex(statement, "streamUrl");
                    int timestampColumn = SqlStatementUtils.columnIndex(statement, "timestamp");
                    int positionMsColumn = SqlStatementUtils.columnIndex(statement, "positionMs");
                    int durationMsColumn = SqlStatementUtils.columnIndex(statement, "durationMs");
                    int audioTrackKeyColumn = SqlStatementUtils.columnIndex(statement, "audioTrackKey");
                    int subtitleTrackKeyColumn = SqlStatementUtils.columnIndex(statement, "subtitleTrackKey");
                    int titleKeyColumn = SqlStatementUtils.columnIndex(statement, "titleKey");
                    WatchHistoryEntity watchHistoryEntity = null;
                    // Steps only once. When no row matches, watchHistoryEntity stays null, and
                    // that null is what the caller receives.
                    if (statement.step()) {
                        String id = statement.getText(idColumn);
                        String profileId = statement.getText(profileIdColumn);
                        String playlistId = statement.getText(playlistIdColumn);
                        String contentId = statement.getText(contentIdColumn);
                        String contentType = statement.getText(contentTypeColumn);
                        String title = statement.getText(titleColumn);
                        String logo = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        long timestamp = statement.getLong(timestampColumn);
                        long positionMs = statement.getLong(positionMsColumn);
                        long durationMs = statement.getLong(durationMsColumn);
                        String audioTrackKey = statement.isNull(audioTrackKeyColumn) ? null : statement.getText(audioTrackKeyColumn);
                        String subtitleTrackKey = statement.isNull(subtitleTrackKeyColumn) ? null : statement.getText(subtitleTrackKeyColumn);
                        String titleKey = statement.getText(titleKeyColumn);
                        watchHistoryEntity = new WatchHistoryEntity(id, profileId, playlistId, contentId, contentType, title, logo, streamUrl, timestamp, positionMs, durationMs, audioTrackKey, subtitleTrackKey, titleKey);
                    }
                    return watchHistoryEntity;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
