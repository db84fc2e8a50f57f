/*
 * Turns one prepared SQL query into a list of row objects, with the mapping picked by a numeric
 * kind given at construction. invoke casts the connection to SqlDatabase, prepares the stored SQL,
 * binds the stored arguments in list order from placeholder 1, steps through every result row,
 * builds one object per row and closes the statement in a finally block. The branches differ in
 * three ways: arguments are bound as strings or as longs, columns are found by name or read by
 * fixed position, and rows become channels, episodes, movies, series, group counts or plain longs.
 * Several kinds hand off to private load methods that repeat the same steps using the fields
 * directly. Any throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one query on a database connection and maps every result row; {@code $kind} selects the mapping.
 */
public final class EntityQuery implements UnaryFunction {

    /**
     * Chooses the branch in invoke: 0 through 14 each have a case, and every other byte value,
     * negative ones included, falls through to default. Because the field is final, one instance
     * always runs the same mapping, however many times it is invoked.
     */
    public final byte $kind;
    /**
     * Bound to the statement in iteration order, the first element to placeholder 1. The element
     * type must suit the branch: kinds 0–7 and 10–13 cast each element to String, while 8, 9, 14
     * and default read it through Number.longValue. A mismatch raises ClassCastException during
     * binding.
     */
    public final List $args;
    /**
     * Prepared anew on every invoke, so it is never cached here. Its result columns must match the
     * branch: named branches need every looked-up column name present, and positional branches
     * need the columns in the exact order their reads assume.
     */
    public final String $sql;

    /**
     * Keeps the list reference exactly as passed and iterates it only when invoke runs. Changes
     * made to the list between construction and a call therefore show up in what gets bound.
     * Nothing here checks that kind, sql or args fit one another; a mismatch shows only at invoke
     * time.
     */
    public EntityQuery(String sql, List args, byte kind) {
        $kind = kind;
        $sql = sql;
        $args = args;
    }

    /**
     * Requires the argument to be an SqlDatabase, since every branch casts it before use. Each
     * call prepares, runs and closes its own statement, so one instance can be invoked repeatedly.
     * The result is always a fresh ArrayList, empty when the query yields no rows. The connection
     * itself is never closed here; the caller keeps ownership of it.
     */
    @Override
    public Object invoke(Object connection) {
        // One try covers every branch, so a failed cast, a failed prepare, a bind error or a
        // mapping error all reach the single catch below. The private load methods declare
        // Exception, and they can be called here only because this catch absorbs what they throw.
        try {
            // Copies the three final fields into locals for the inline branches. The delegated
            // load methods read the fields again, and since all three are final they see the same
            // values.
            byte kind = this.$kind;
            List args = this.$args;
            String sql = this.$sql;
            // Inline cases 0–5, 9 and default do the whole job in place. Cases 6–8 and 10–14
            // forward the connection to a private method that repeats the prepare, bind, map and
            // close steps for one row type.
            switch (kind) {
                // Maps each row to a ChannelEntity by column name, binding every argument as a
                // string.
                case 0: {
                    SqlDatabase database = (SqlDatabase) connection;
                    // prepare runs before the try that closes the statement. If prepare itself
                    // throws, there is no statement to close, and the error goes straight to the
                    // outer catch.
                    SqlStatement statement = database.prepare(sql);

                    // The finally block below closes the statement on every exit path: a normal
                    // return of the list, a ClassCastException while binding, or a failure partway
                    // through the rows.
                    try {
                        // Placeholder numbers start at 1, while result columns are read from 0 in
                        // the positional branches. With args ["p1", "News"], "p1" binds to
                        // placeholder 1 and "News" to placeholder 2. An empty list binds nothing,
                        // and the SQL then runs with its placeholders left unbound.
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            // bindString takes the value first and the index second, the reverse
                            // of the bindLong calls in the numeric branches. Keep that order when
                            // editing either form.
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        // All seventeen indices are looked up once, before the first step, and
                        // reused for every row. Lookup is by name, so the SELECT may list these
                        // columns in any order and may add others; renaming a column in the SQL
                        // means changing the matching string here.
                        int idColumn = StatementColumns.getColumnIndex(statement, "id");
                        int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
                        int nameColumn = StatementColumns.getColumnIndex(statement, "name");
                        int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
                        int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
                        int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
                        int tvgIdColumn = StatementColumns.getColumnIndex(statement, "tvgId");
                        int tvgNameColumn = StatementColumns.getColumnIndex(statement, "tvgName");
                        int channelNumberColumn = StatementColumns.getColumnIndex(statement, "channelNumber");
                        int customOrderColumn = StatementColumns.getColumnIndex(statement, "customOrder");
                        int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
                        int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
                        int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
                        int catchupTypeColumn = StatementColumns.getColumnIndex(statement, "catchupType");
                        int archiveDaysColumn = StatementColumns.getColumnIndex(statement, "archiveDays");
                        int archiveHoursColumn = StatementColumns.getColumnIndex(statement, "archiveHours");
                        int catchupFromMsColumn = StatementColumns.getColumnIndex(statement, "catchupFromMs");
                        // Stays empty when the first step returns false, so a query with no
                        // matches returns an empty list, never null.
                        ArrayList rows = new ArrayList();

                        // Each step moves to the next result row. The getters below read that
                        // current row, so every read for one entity must happen before the next
                        // step.
                        while (statement.step()) {
                            // id, playlistId and name are read with no null check, unlike logo
                            // just below, so every row is expected to carry these three.
                            String id = statement.getString(idColumn);
                            String playlistId = statement.getString(playlistIdColumn);
                            String name = statement.getString(nameColumn);
                            String logo;
                            // Nullable text columns are tested with isNull first, so SQL NULL
                            // becomes Java null rather than whatever getString would give for a
                            // null cell. The same pattern repeats for every optional field in this
                            // file.
                            if (statement.isNull(logoColumn)) {
                                logo = null;
                            } else {
                                logo = statement.getString(logoColumn);
                            }

                            String groupTitle = statement.getString(groupTitleColumn);
                            String streamUrl = statement.getString(streamUrlColumn);
                            String tvgId;
                            if (statement.isNull(tvgIdColumn)) {
                                tvgId = null;
                            } else {
                                tvgId = statement.getString(tvgIdColumn);
                            }

                            String tvgName;
                            if (statement.isNull(tvgNameColumn)) {
                                tvgName = null;
                            } else {
                                tvgName = statement.getString(tvgNameColumn);
                            }

                            // Read as a long and narrowed to int, keeping only the low 32 bits. A
                            // stored 5 stays 5, while 4294967301 (2^32 + 5) would also become 5.
                            int channelNumber = (int) statement.getLong(channelNumberColumn);
                            Integer customOrder;
                            // customOrder is a boxed Integer, so an absent order stays null and
                            // stays distinct from an order of 0.
                            if (statement.isNull(customOrderColumn)) {
                                customOrder = null;
                            } else {
                                customOrder = (int) statement.getLong(customOrderColumn);
                            }

                            boolean isFavorite;
                            // The narrowing to int happens before the comparison. A stored 1 or 2
                            // gives true and 0 gives false, but 4294967296 (2^32) narrows to 0 and
                            // would give false.
                            if ((int) statement.getLong(isFavoriteColumn) != 0) {
                                isFavorite = true;
                            } else {
                                isFavorite = false;
                            }

                            Long lastWatchedAt;
                            // Boxed Long, so a never-watched channel carries null rather than 0.
                            if (statement.isNull(lastWatchedAtColumn)) {
                                lastWatchedAt = null;
                            } else {
                                lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                            }

                            // groupTitles is read without a null check, while groupTitle above it
                            // is a separate column. The entity gets both.
                            String groupTitles = statement.getString(groupTitlesColumn);
                            String catchupType;
                            if (statement.isNull(catchupTypeColumn)) {
                                catchupType = null;
                            } else {
                                catchupType = statement.getString(catchupTypeColumn);
                            }

                            // archiveDays and archiveHours are narrowed to int the same way as
                            // channelNumber. catchupFromMs keeps its full long value, so
                            // epoch-millisecond sized numbers survive unchanged.
                            int archiveDays = (int) statement.getLong(archiveDaysColumn);
                            int archiveHours = (int) statement.getLong(archiveHoursColumn);
                            long catchupFromMs = statement.getLong(catchupFromMsColumn);
                            // Arguments are passed by position. Swapping two neighbouring String
                            // fields, for example logo and groupTitle, would still compile but
                            // fill the wrong fields, so this order has to match the ChannelEntity
                            // constructor.
                            rows.add(
                                    new ChannelEntity(id, playlistId, name, logo, groupTitle, streamUrl, tvgId, tvgName, channelNumber,
                                            customOrder, isFavorite, lastWatchedAt, groupTitles, catchupType, archiveDays, archiveHours,
                                            catchupFromMs));
                        }

                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed before the caller receives the list.
                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // Produces ChannelEntity rows exactly as case 0 does: the same string binding, the
                // same seventeen named columns and the same null handling. Only the SQL stored for
                // this kind may differ.
                case 1: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        // Looked up by name as in case 0, so this kind's SQL must expose all
                        // seventeen channel columns or the lookup cannot find them.
                        int idColumn = StatementColumns.getColumnIndex(statement, "id");
                        int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
                        int nameColumn = StatementColumns.getColumnIndex(statement, "name");
                        int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
                        int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
                        int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
                        int tvgIdColumn = StatementColumns.getColumnIndex(statement, "tvgId");
                        int tvgNameColumn = StatementColumns.getColumnIndex(statement, "tvgName");
                        int channelNumberColumn = StatementColumns.getColumnIndex(statement, "channelNumber");
                        int customOrderColumn = StatementColumns.getColumnIndex(statement, "customOrder");
                        int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
                        int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
                        int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
                        int catchupTypeColumn = StatementColumns.getColumnIndex(statement, "catchupType");
                        int archiveDaysColumn = StatementColumns.getColumnIndex(statement, "archiveDays");
                        int archiveHoursColumn = StatementColumns.getColumnIndex(statement, "archiveHours");
                        int catchupFromMsColumn = StatementColumns.getColumnIndex(statement, "catchupFromMs");
                        // Empty when no row matches, as in case 0.
                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getString(idColumn);
                            String playlistId = statement.getString(playlistIdColumn);
                            String name = statement.getString(nameColumn);
                            String logo;
                            if (statement.isNull(logoColumn)) {
                                logo = null;
                            } else {
                                logo = statement.getString(logoColumn);
                            }

                            String groupTitle = statement.getString(groupTitleColumn);
                            String streamUrl = statement.getString(streamUrlColumn);
                            String tvgId;
                            if (statement.isNull(tvgIdColumn)) {
                                tvgId = null;
                            } else {
                                tvgId = statement.getString(tvgIdColumn);
                            }

                            String tvgName;
                            if (statement.isNull(tvgNameColumn)) {
                                tvgName = null;
                            } else {
                                tvgName = statement.getString(tvgNameColumn);
                            }

                            // Narrowed to int exactly as in case 0. A value wider than 32 bits
                            // keeps only its low bits.
                            int channelNumber = (int) statement.getLong(channelNumberColumn);
                            Integer customOrder;
                            if (statement.isNull(customOrderColumn)) {
                                customOrder = null;
                            } else {
                                customOrder = (int) statement.getLong(customOrderColumn);
                            }

                            boolean isFavorite;
                            // Any non-zero value after narrowing counts as a favourite, the same
                            // rule as case 0.
                            if ((int) statement.getLong(isFavoriteColumn) != 0) {
                                isFavorite = true;
                            } else {
                                isFavorite = false;
                            }

                            Long lastWatchedAt;
                            if (statement.isNull(lastWatchedAtColumn)) {
                                lastWatchedAt = null;
                            } else {
                                lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                            }

                            String groupTitles = statement.getString(groupTitlesColumn);
                            String catchupType;
                            if (statement.isNull(catchupTypeColumn)) {
                                catchupType = null;
                            } else {
                                catchupType = statement.getString(catchupTypeColumn);
                            }

                            int archiveDays = (int) statement.getLong(archiveDaysColumn);
                            int archiveHours = (int) statement.getLong(archiveHoursColumn);
                            long catchupFromMs = statement.getLong(catchupFromMsColumn);
                            // Argument order must match the ChannelEntity constructor, as in case
                            // 0.
                            rows.add(
                                    new ChannelEntity(id, playlistId, name, logo, groupTitle, streamUrl, tvgId, tvgName, channelNumber,
                                            customOrder, isFavorite, lastWatchedAt, groupTitles, catchupType, archiveDays, archiveHours,
                                            catchupFromMs));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // Reads two columns by position and builds one GroupCount per row. No name lookup
                // happens here, so the SQL must put the group text first and the count second.
                case 2: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        ArrayList rows = new ArrayList();

                        // Each GroupCount is built from the current row before the next step moves
                        // on. Rows keep the order the query returns them in.
                        while (statement.step()) {
                            // Column 0 is read with no isNull check, so a NULL group is not turned
                            // into Java null explicitly here.
                            String group = statement.getString(0);
                            // The count is narrowed to int. A count of 1200 stays 1200; only
                            // values above Integer.MAX_VALUE would wrap.
                            int count = (int) statement.getLong(1);
                            rows.add(new GroupCount(group, count));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // Maps each row to an EpisodeEntity using fifteen named columns, binding the
                // arguments as strings.
                case 3: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        // All fifteen episode indices are resolved before stepping, so the SELECT
                        // order does not matter but every name must be present.
                        int idColumn = StatementColumns.getColumnIndex(statement, "id");
                        int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
                        int seriesIdColumn = StatementColumns.getColumnIndex(statement, "seriesId");
                        int seasonNumberColumn = StatementColumns.getColumnIndex(statement, "seasonNumber");
                        int episodeNumberColumn = StatementColumns.getColumnIndex(statement, "episodeNumber");
                        int titleColumn = StatementColumns.getColumnIndex(statement, "title");
                        int containerExtensionColumn = StatementColumns.getColumnIndex(statement, "containerExtension");
                        int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
                        int durationColumn = StatementColumns.getColumnIndex(statement, "duration");
                        int plotColumn = StatementColumns.getColumnIndex(statement, "plot");
                        int imageUrlColumn = StatementColumns.getColumnIndex(statement, "imageUrl");
                        int titleLangColumn = StatementColumns.getColumnIndex(statement, "titleLang");
                        int plotLangColumn = StatementColumns.getColumnIndex(statement, "plotLang");
                        int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
                        int playbackPositionColumn = StatementColumns.getColumnIndex(statement, "playbackPosition");
                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getString(idColumn);
                            String playlistId = statement.getString(playlistIdColumn);
                            String seriesId = statement.getString(seriesIdColumn);
                            // Season and episode numbers are narrowed to int and read without null
                            // checks, so each row is expected to carry both.
                            int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                            int episodeNumber = (int) statement.getLong(episodeNumberColumn);
                            // title and streamUrl are read directly, while every other text field
                            // in this entity goes through an isNull test first.
                            String title = statement.getString(titleColumn);
                            String containerExtension;
                            if (statement.isNull(containerExtensionColumn)) {
                                containerExtension = null;
                            } else {
                                containerExtension = statement.getString(containerExtensionColumn);
                            }

                            String streamUrl = statement.getString(streamUrlColumn);
                            String duration;
                            // duration is kept as text, not parsed into a number, and is null when
                            // the column is NULL.
                            if (statement.isNull(durationColumn)) {
                                duration = null;
                            } else {
                                duration = statement.getString(durationColumn);
                            }

                            String plot;
                            if (statement.isNull(plotColumn)) {
                                plot = null;
                            } else {
                                plot = statement.getString(plotColumn);
                            }

                            String imageUrl;
                            if (statement.isNull(imageUrlColumn)) {
                                imageUrl = null;
                            } else {
                                imageUrl = statement.getString(imageUrlColumn);
                            }

                            // titleLang and plotLang are separate nullable columns. A row can have
                            // one without the other.
                            String titleLang;
                            if (statement.isNull(titleLangColumn)) {
                                titleLang = null;
                            } else {
                                titleLang = statement.getString(titleLangColumn);
                            }

                            String plotLang;
                            if (statement.isNull(plotLangColumn)) {
                                plotLang = null;
                            } else {
                                plotLang = statement.getString(plotLangColumn);
                            }

                            // rating is carried as a nullable string, not a number.
                            String rating;
                            if (statement.isNull(ratingColumn)) {
                                rating = null;
                            } else {
                                rating = statement.getString(ratingColumn);
                            }

                            // Read as a raw long with no null check. The entity always gets a
                            // primitive position, never null.
                            long playbackPosition = statement.getLong(playbackPositionColumn);
                            // The fifteen values go to EpisodeEntity in the constructor's
                            // positional order, so the order of this list is significant.
                            rows.add(
                                    new EpisodeEntity(id, playlistId, seriesId, seasonNumber, episodeNumber, title, containerExtension,
                                            streamUrl, duration, plot, imageUrl, titleLang, plotLang, rating, playbackPosition));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // Maps each row to a MovieEntity through eighteen named columns, binding the
                // arguments as strings.
                case 4: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        // Name lookup again, so the query may reorder or add columns as long as
                        // these eighteen names are present.
                        int idColumn = StatementColumns.getColumnIndex(statement, "id");
                        int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
                        int nameColumn = StatementColumns.getColumnIndex(statement, "name");
                        int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
                        int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
                        int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
                        int containerExtensionColumn = StatementColumns.getColumnIndex(statement, "containerExtension");
                        int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
                        int yearColumn = StatementColumns.getColumnIndex(statement, "year");
                        int descriptionColumn = StatementColumns.getColumnIndex(statement, "description");
                        int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
                        int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
                        int runtimeColumn = StatementColumns.getColumnIndex(statement, "runtime");
                        int imdbIdColumn = StatementColumns.getColumnIndex(statement, "imdbId");
                        int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
                        int originalTitleColumn = StatementColumns.getColumnIndex(statement, "originalTitle");
                        int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
                        int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getString(idColumn);
                            String playlistId = statement.getString(playlistIdColumn);
                            String name = statement.getString(nameColumn);
                            String logo;
                            if (statement.isNull(logoColumn)) {
                                logo = null;
                            } else {
                                logo = statement.getString(logoColumn);
                            }

                            String groupTitle = statement.getString(groupTitleColumn);
                            String streamUrl = statement.getString(streamUrlColumn);
                            String containerExtension;
                            if (statement.isNull(containerExtensionColumn)) {
                                containerExtension = null;
                            } else {
                                containerExtension = statement.getString(containerExtensionColumn);
                            }

                            String rating;
                            if (statement.isNull(ratingColumn)) {
                                rating = null;
                            } else {
                                rating = statement.getString(ratingColumn);
                            }

                            // year is carried as nullable text rather than a number.
                            String year;
                            if (statement.isNull(yearColumn)) {
                                year = null;
                            } else {
                                year = statement.getString(yearColumn);
                            }

                            String description;
                            if (statement.isNull(descriptionColumn)) {
                                description = null;
                            } else {
                                description = statement.getString(descriptionColumn);
                            }

                            boolean isFavorite;
                            // Non-zero after narrowing means favourite; a stored 0 means not a
                            // favourite.
                            if ((int) statement.getLong(isFavoriteColumn) != 0) {
                                isFavorite = true;
                            } else {
                                isFavorite = false;
                            }

                            Long lastWatchedAt;
                            if (statement.isNull(lastWatchedAtColumn)) {
                                lastWatchedAt = null;
                            } else {
                                lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                            }

                            // runtime is a boxed Integer. A NULL column yields null, otherwise the
                            // long value narrowed to int.
                            Integer runtime;
                            if (statement.isNull(runtimeColumn)) {
                                runtime = null;
                            } else {
                                runtime = (int) statement.getLong(runtimeColumn);
                            }

                            String imdbId;
                            if (statement.isNull(imdbIdColumn)) {
                                imdbId = null;
                            } else {
                                imdbId = statement.getString(imdbIdColumn);
                            }

                            String backdropUrl;
                            if (statement.isNull(backdropUrlColumn)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = statement.getString(backdropUrlColumn);
                            }

                            String originalTitle;
                            if (statement.isNull(originalTitleColumn)) {
                                originalTitle = null;
                            } else {
                                originalTitle = statement.getString(originalTitleColumn);
                            }

                            // titleKey and groupTitles are read without null checks, so every row
                            // is expected to supply both.
                            String titleKey = statement.getString(titleKeyColumn);
                            String groupTitles = statement.getString(groupTitlesColumn);
                            // Eighteen arguments in MovieEntity constructor order. description
                            // sits between year and isFavorite here, while the MovieRow branches
                            // have no description at all.
                            rows.add(
                                    new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year, description,
                                            isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // Builds MovieEntity rows exactly as case 4 does, with the same eighteen named
                // columns and the same null handling. Only the stored SQL can differ.
                case 5: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            statement.bindString((String) argIterator.next(), argIndex);
                            ++argIndex;
                        }

                        // Every name here must appear in this kind's SQL, as in case 4.
                        int idColumn = StatementColumns.getColumnIndex(statement, "id");
                        int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
                        int nameColumn = StatementColumns.getColumnIndex(statement, "name");
                        int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
                        int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
                        int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
                        int containerExtensionColumn = StatementColumns.getColumnIndex(statement, "containerExtension");
                        int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
                        int yearColumn = StatementColumns.getColumnIndex(statement, "year");
                        int descriptionColumn = StatementColumns.getColumnIndex(statement, "description");
                        int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
                        int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
                        int runtimeColumn = StatementColumns.getColumnIndex(statement, "runtime");
                        int imdbIdColumn = StatementColumns.getColumnIndex(statement, "imdbId");
                        int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
                        int originalTitleColumn = StatementColumns.getColumnIndex(statement, "originalTitle");
                        int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
                        int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getString(idColumn);
                            String playlistId = statement.getString(playlistIdColumn);
                            String name = statement.getString(nameColumn);
                            String logo;
                            if (statement.isNull(logoColumn)) {
                                logo = null;
                            } else {
                                logo = statement.getString(logoColumn);
                            }

                            String groupTitle = statement.getString(groupTitleColumn);
                            String streamUrl = statement.getString(streamUrlColumn);
                            String containerExtension;
                            if (statement.isNull(containerExtensionColumn)) {
                                containerExtension = null;
                            } else {
                                containerExtension = statement.getString(containerExtensionColumn);
                            }

                            String rating;
                            if (statement.isNull(ratingColumn)) {
                                rating = null;
                            } else {
                                rating = statement.getString(ratingColumn);
                            }

                            String year;
                            if (statement.isNull(yearColumn)) {
                                year = null;
                            } else {
                                year = statement.getString(yearColumn);
                            }

                            String description;
                            if (statement.isNull(descriptionColumn)) {
                                description = null;
                            } else {
                                description = statement.getString(descriptionColumn);
                            }

                            boolean isFavorite;
                            // Same favourite rule as case 4: any non-zero value after narrowing to
                            // int.
                            if ((int) statement.getLong(isFavoriteColumn) != 0) {
                                isFavorite = true;
                            } else {
                                isFavorite = false;
                            }

                            Long lastWatchedAt;
                            if (statement.isNull(lastWatchedAtColumn)) {
                                lastWatchedAt = null;
                            } else {
                                lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                            }

                            Integer runtime;
                            if (statement.isNull(runtimeColumn)) {
                                runtime = null;
                            } else {
                                runtime = (int) statement.getLong(runtimeColumn);
                            }

                            String imdbId;
                            if (statement.isNull(imdbIdColumn)) {
                                imdbId = null;
                            } else {
                                imdbId = statement.getString(imdbIdColumn);
                            }

                            String backdropUrl;
                            if (statement.isNull(backdropUrlColumn)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = statement.getString(backdropUrlColumn);
                            }

                            String originalTitle;
                            if (statement.isNull(originalTitleColumn)) {
                                originalTitle = null;
                            } else {
                                originalTitle = statement.getString(originalTitleColumn);
                            }

                            String titleKey = statement.getString(titleKeyColumn);
                            String groupTitles = statement.getString(groupTitlesColumn);
                            // Same constructor order as case 4.
                            rows.add(
                                    new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year, description,
                                            isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // loadMovies builds the same MovieEntity rows as case 4, but reads the SQL and
                // arguments from the fields rather than from the locals above.
                case 6: {
                    return this.loadMovies(connection);
                }

                // Positional movie mapping that prepends a row position, with the arguments bound
                // as strings.
                case 7: {
                    return this.loadMovieRows(connection);
                }

                // Same positional movie mapping as kind 7, but the arguments are bound as longs.
                case 8: {
                    return this.loadMovieRowsByIds(connection);
                }

                // Binds every argument as a long and returns the first column of each row as a
                // Long.
                case 9: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            // Any Number subtype works here. Integer 42 binds as 42L, and Double
                            // 2.9 binds as 2L because longValue drops the fraction. A null element
                            // makes the longValue call throw NullPointerException, which then goes
                            // through the catch below.
                            statement.bindLong(argIndex, ((Number) argIterator.next()).longValue());
                            ++argIndex;
                        }

                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            // Autoboxed to Long. Column 0 is read without an isNull check, so NULL
                            // cells are not filtered out here.
                            rows.add(statement.getLong(0));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }

                // The three series delegates below all build SeriesEntity rows from the same
                // fourteen named columns, binding the arguments as strings.
                case 10: {
                    return this.loadSeries(connection);
                }

                case 11: {
                    return this.loadSeriesPage(connection);
                }

                case 12: {
                    return this.loadSeriesList(connection);
                }

                // Positional series mapping with a leading row position, arguments bound as
                // strings.
                case 13: {
                    return this.loadSeriesRows(connection);
                }

                // Same positional series mapping as kind 13, with the arguments bound as longs.
                case 14: {
                    return this.loadSeriesRowsByIds(connection);
                }

                // Reached for 15 and up and for any negative kind. It binds longs and returns
                // column 0 of each row as a Long, exactly as case 9 does.
                default: {
                    SqlDatabase database = (SqlDatabase) connection;
                    SqlStatement statement = database.prepare(sql);

                    try {
                        Iterator argIterator = args.iterator();
                        int argIndex = 1;

                        while (argIterator.hasNext()) {
                            // Every argument must be a Number, as in case 9.
                            statement.bindLong(argIndex, ((Number) argIterator.next()).longValue());
                            ++argIndex;
                        }

                        ArrayList rows = new ArrayList();

                        while (statement.step()) {
                            rows.add(statement.getLong(0));
                        }

                        return rows;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable error) {
            // rethrow never returns normally; it always throws. The throw keyword is there only so
            // this path ends in a throw statement under Java's reachability rules. The caller
            // receives the original throwable, not a wrapper.
            throw rethrow(error);
        }
    }

    /**
     * Uses the same eighteen named columns, string binding and null handling as case 4. Any
     * checked exception from the statement calls propagates to invoke's catch, which passes it on
     * unchanged through rethrow.
     */
    private final Object loadMovies(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        // The SQL is read from the field here, not from a parameter. This method therefore works
        // only through invoke on an instance whose kind leads here.
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            // The indices are resolved once per call, before stepping, so the cost of the name
            // lookups does not grow with the number of rows.
            int idColumn = StatementColumns.getColumnIndex(statement, "id");
            int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
            int nameColumn = StatementColumns.getColumnIndex(statement, "name");
            int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
            int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
            int streamUrlColumn = StatementColumns.getColumnIndex(statement, "streamUrl");
            int containerExtensionColumn = StatementColumns.getColumnIndex(statement, "containerExtension");
            int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
            int yearColumn = StatementColumns.getColumnIndex(statement, "year");
            int descriptionColumn = StatementColumns.getColumnIndex(statement, "description");
            int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
            int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
            int runtimeColumn = StatementColumns.getColumnIndex(statement, "runtime");
            int imdbIdColumn = StatementColumns.getColumnIndex(statement, "imdbId");
            int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
            int originalTitleColumn = StatementColumns.getColumnIndex(statement, "originalTitle");
            int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
            int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
            ArrayList rows = new ArrayList();

            while (statement.step()) {
                String id = statement.getString(idColumn);
                String playlistId = statement.getString(playlistIdColumn);
                String name = statement.getString(nameColumn);
                String logo;
                if (statement.isNull(logoColumn)) {
                    logo = null;
                } else {
                    logo = statement.getString(logoColumn);
                }

                String groupTitle = statement.getString(groupTitleColumn);
                String streamUrl = statement.getString(streamUrlColumn);
                String containerExtension;
                if (statement.isNull(containerExtensionColumn)) {
                    containerExtension = null;
                } else {
                    containerExtension = statement.getString(containerExtensionColumn);
                }

                String rating;
                if (statement.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = statement.getString(ratingColumn);
                }

                String year;
                if (statement.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = statement.getString(yearColumn);
                }

                String description;
                if (statement.isNull(descriptionColumn)) {
                    description = null;
                } else {
                    description = statement.getString(descriptionColumn);
                }

                boolean isFavorite;
                // A stored 1 becomes true and a stored 0 becomes false, after the value is
                // narrowed to int.
                if ((int) statement.getLong(isFavoriteColumn) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(lastWatchedAtColumn)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                }

                Integer runtime;
                if (statement.isNull(runtimeColumn)) {
                    runtime = null;
                } else {
                    runtime = (int) statement.getLong(runtimeColumn);
                }

                String imdbId;
                if (statement.isNull(imdbIdColumn)) {
                    imdbId = null;
                } else {
                    imdbId = statement.getString(imdbIdColumn);
                }

                String backdropUrl;
                if (statement.isNull(backdropUrlColumn)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(backdropUrlColumn);
                }

                String originalTitle;
                if (statement.isNull(originalTitleColumn)) {
                    originalTitle = null;
                } else {
                    originalTitle = statement.getString(originalTitleColumn);
                }

                String titleKey = statement.getString(titleKeyColumn);
                String groupTitles = statement.getString(groupTitlesColumn);
                // The constructor order matches case 4, and the list is returned after the finally
                // block closes the statement.
                rows.add(
                        new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year, description,
                                isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads fourteen named series columns and builds one SeriesEntity per row. Unlike the movie
     * mapping, seriesId is numeric and overview takes the place of description.
     */
    private final Object loadSeries(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        // Prepared from the field on each call, so repeated invokes re-prepare the SQL.
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            // Name-based lookup, so the SELECT may order these fourteen series columns freely.
            int idColumn = StatementColumns.getColumnIndex(statement, "id");
            int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
            int nameColumn = StatementColumns.getColumnIndex(statement, "name");
            int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
            int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
            int seriesIdColumn = StatementColumns.getColumnIndex(statement, "seriesId");
            int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
            int yearColumn = StatementColumns.getColumnIndex(statement, "year");
            int overviewColumn = StatementColumns.getColumnIndex(statement, "overview");
            int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
            int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
            int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
            int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
            int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
            ArrayList rows = new ArrayList();

            while (statement.step()) {
                String id = statement.getString(idColumn);
                String playlistId = statement.getString(playlistIdColumn);
                String name = statement.getString(nameColumn);
                String logo;
                if (statement.isNull(logoColumn)) {
                    logo = null;
                } else {
                    logo = statement.getString(logoColumn);
                }

                String groupTitle = statement.getString(groupTitleColumn);
                // seriesId is an int read without a null check, narrowed from the stored long. A
                // stored 731 stays 731.
                int seriesId = (int) statement.getLong(seriesIdColumn);
                String rating;
                if (statement.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = statement.getString(ratingColumn);
                }

                String year;
                if (statement.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = statement.getString(yearColumn);
                }

                // overview is nullable text, kept null when the column is NULL.
                String overview;
                if (statement.isNull(overviewColumn)) {
                    overview = null;
                } else {
                    overview = statement.getString(overviewColumn);
                }

                boolean isFavorite;
                if ((int) statement.getLong(isFavoriteColumn) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(lastWatchedAtColumn)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                }

                String backdropUrl;
                if (statement.isNull(backdropUrlColumn)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(backdropUrlColumn);
                }

                // titleKey and groupTitles are read unconditionally, as in the movie mappings.
                String titleKey = statement.getString(titleKeyColumn);
                String groupTitles = statement.getString(groupTitlesColumn);
                // Fourteen arguments in SeriesEntity constructor order. isFavorite follows
                // overview, and lastWatchedAt follows isFavorite.
                rows.add(
                        new SeriesEntity(id, playlistId, name, logo, groupTitle, seriesId, rating, year, overview,
                                isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads a fixed column layout instead of looking up names, so the SELECT must list exactly, in
     * order: position, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,
     * rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle,
     * titleKey, groupTitles. That is indices 0 through 17, with no description column.
     */
    private final Object loadMovieRows(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            // Empty when the query returns no rows, as in every branch.
            ArrayList rows = new ArrayList();

            while (statement.step()) {
                // Column 0 is read as a long and passed last to MovieRow, even though it is read
                // first. Inserting a column ahead of it would shift every index below by one.
                long rowPosition = statement.getLong(0);
                String id = statement.getString(1);
                String playlistId = statement.getString(2);
                String name = statement.getString(3);
                String logo;
                if (statement.isNull(4)) {
                    logo = null;
                } else {
                    logo = statement.getString(4);
                }

                String groupTitle = statement.getString(5);
                String streamUrl = statement.getString(6);
                String containerExtension;
                if (statement.isNull(7)) {
                    containerExtension = null;
                } else {
                    containerExtension = statement.getString(7);
                }

                String rating;
                if (statement.isNull(8)) {
                    rating = null;
                } else {
                    rating = statement.getString(8);
                }

                String year;
                if (statement.isNull(9)) {
                    year = null;
                } else {
                    year = statement.getString(9);
                }

                // Index 10 holds the favourite flag here because no description column sits
                // between year and it. Non-zero after narrowing means true.
                boolean isFavorite;
                if ((int) statement.getLong(10) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(11)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(11);
                }

                // Index 12 is nullable; a value there is narrowed to int, and NULL gives a null
                // runtime.
                Integer runtime;
                if (statement.isNull(12)) {
                    runtime = null;
                } else {
                    runtime = (int) statement.getLong(12);
                }

                String imdbId;
                if (statement.isNull(13)) {
                    imdbId = null;
                } else {
                    imdbId = statement.getString(13);
                }

                String backdropUrl;
                if (statement.isNull(14)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(14);
                }

                String originalTitle;
                if (statement.isNull(15)) {
                    originalTitle = null;
                } else {
                    originalTitle = statement.getString(15);
                }

                // Indices 16 and 17 are read without null checks, matching the named mappings'
                // handling of titleKey and groupTitles.
                String titleKey = statement.getString(16);
                String groupTitles = statement.getString(17);
                // rowPosition is the last MovieRow argument, carrying column 0 of the current row.
                rows.add(
                        new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                                isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles,
                                rowPosition));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the same eighteen-column positional layout as loadMovieRows, but binds each argument
     * through Number.longValue. With args [12, 30], placeholder 1 gets 12L and placeholder 2 gets
     * 30L.
     */
    private final Object loadMovieRowsByIds(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                // Index comes first and value second here, the opposite of bindString. A
                // non-Number element fails the cast before anything is bound for it.
                statement.bindLong(argIndex, ((Number) argIterator.next()).longValue());
                ++argIndex;
            }

            ArrayList rows = new ArrayList();

            while (statement.step()) {
                // Column 0 again becomes the trailing rowPosition argument of MovieRow, so every
                // index below it is fixed.
                long rowPosition = statement.getLong(0);
                String id = statement.getString(1);
                String playlistId = statement.getString(2);
                String name = statement.getString(3);
                String logo;
                if (statement.isNull(4)) {
                    logo = null;
                } else {
                    logo = statement.getString(4);
                }

                String groupTitle = statement.getString(5);
                String streamUrl = statement.getString(6);
                String containerExtension;
                if (statement.isNull(7)) {
                    containerExtension = null;
                } else {
                    containerExtension = statement.getString(7);
                }

                String rating;
                if (statement.isNull(8)) {
                    rating = null;
                } else {
                    rating = statement.getString(8);
                }

                String year;
                if (statement.isNull(9)) {
                    year = null;
                } else {
                    year = statement.getString(9);
                }

                boolean isFavorite;
                // Same flag rule as the other movie mappings: non-zero after narrowing to int.
                if ((int) statement.getLong(10) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(11)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(11);
                }

                Integer runtime;
                if (statement.isNull(12)) {
                    runtime = null;
                } else {
                    runtime = (int) statement.getLong(12);
                }

                String imdbId;
                if (statement.isNull(13)) {
                    imdbId = null;
                } else {
                    imdbId = statement.getString(13);
                }

                String backdropUrl;
                if (statement.isNull(14)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(14);
                }

                String originalTitle;
                if (statement.isNull(15)) {
                    originalTitle = null;
                } else {
                    originalTitle = statement.getString(15);
                }

                String titleKey = statement.getString(16);
                String groupTitles = statement.getString(17);
                // Constructor order is identical to loadMovieRows, so both kinds produce MovieRow
                // objects of the same shape.
                rows.add(
                        new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                                isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles,
                                rowPosition));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Produces SeriesEntity rows with the same fourteen named columns, string binding and null
     * handling as loadSeries. Only the SQL stored for kind 11 can differ.
     */
    private final Object loadSeriesPage(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            // Each of these names must exist in the result columns, as in loadSeries.
            int idColumn = StatementColumns.getColumnIndex(statement, "id");
            int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
            int nameColumn = StatementColumns.getColumnIndex(statement, "name");
            int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
            int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
            int seriesIdColumn = StatementColumns.getColumnIndex(statement, "seriesId");
            int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
            int yearColumn = StatementColumns.getColumnIndex(statement, "year");
            int overviewColumn = StatementColumns.getColumnIndex(statement, "overview");
            int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
            int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
            int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
            int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
            int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
            ArrayList rows = new ArrayList();

            while (statement.step()) {
                String id = statement.getString(idColumn);
                String playlistId = statement.getString(playlistIdColumn);
                String name = statement.getString(nameColumn);
                String logo;
                if (statement.isNull(logoColumn)) {
                    logo = null;
                } else {
                    logo = statement.getString(logoColumn);
                }

                String groupTitle = statement.getString(groupTitleColumn);
                // Narrowed to int and read without a null check, as in loadSeries.
                int seriesId = (int) statement.getLong(seriesIdColumn);
                String rating;
                if (statement.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = statement.getString(ratingColumn);
                }

                String year;
                if (statement.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = statement.getString(yearColumn);
                }

                String overview;
                if (statement.isNull(overviewColumn)) {
                    overview = null;
                } else {
                    overview = statement.getString(overviewColumn);
                }

                boolean isFavorite;
                if ((int) statement.getLong(isFavoriteColumn) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(lastWatchedAtColumn)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                }

                String backdropUrl;
                if (statement.isNull(backdropUrlColumn)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(backdropUrlColumn);
                }

                String titleKey = statement.getString(titleKeyColumn);
                String groupTitles = statement.getString(groupTitlesColumn);
                // Same SeriesEntity constructor order as loadSeries.
                rows.add(
                        new SeriesEntity(id, playlistId, name, logo, groupTitle, seriesId, rating, year, overview,
                                isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Same fourteen-column named series mapping as loadSeries and loadSeriesPage, reached through
     * kind 12.
     */
    private final Object loadSeriesList(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            // The indices are resolved once before stepping; the result column order is free, but
            // every name is required.
            int idColumn = StatementColumns.getColumnIndex(statement, "id");
            int playlistIdColumn = StatementColumns.getColumnIndex(statement, "playlistId");
            int nameColumn = StatementColumns.getColumnIndex(statement, "name");
            int logoColumn = StatementColumns.getColumnIndex(statement, "logo");
            int groupTitleColumn = StatementColumns.getColumnIndex(statement, "groupTitle");
            int seriesIdColumn = StatementColumns.getColumnIndex(statement, "seriesId");
            int ratingColumn = StatementColumns.getColumnIndex(statement, "rating");
            int yearColumn = StatementColumns.getColumnIndex(statement, "year");
            int overviewColumn = StatementColumns.getColumnIndex(statement, "overview");
            int isFavoriteColumn = StatementColumns.getColumnIndex(statement, "isFavorite");
            int lastWatchedAtColumn = StatementColumns.getColumnIndex(statement, "lastWatchedAt");
            int backdropUrlColumn = StatementColumns.getColumnIndex(statement, "backdropUrl");
            int titleKeyColumn = StatementColumns.getColumnIndex(statement, "titleKey");
            int groupTitlesColumn = StatementColumns.getColumnIndex(statement, "groupTitles");
            ArrayList rows = new ArrayList();

            while (statement.step()) {
                String id = statement.getString(idColumn);
                String playlistId = statement.getString(playlistIdColumn);
                String name = statement.getString(nameColumn);
                String logo;
                if (statement.isNull(logoColumn)) {
                    logo = null;
                } else {
                    logo = statement.getString(logoColumn);
                }

                String groupTitle = statement.getString(groupTitleColumn);
                int seriesId = (int) statement.getLong(seriesIdColumn);
                String rating;
                if (statement.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = statement.getString(ratingColumn);
                }

                String year;
                if (statement.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = statement.getString(yearColumn);
                }

                String overview;
                if (statement.isNull(overviewColumn)) {
                    overview = null;
                } else {
                    overview = statement.getString(overviewColumn);
                }

                boolean isFavorite;
                // Non-zero after narrowing to int means favourite.
                if ((int) statement.getLong(isFavoriteColumn) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(lastWatchedAtColumn)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(lastWatchedAtColumn);
                }

                String backdropUrl;
                if (statement.isNull(backdropUrlColumn)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(backdropUrlColumn);
                }

                String titleKey = statement.getString(titleKeyColumn);
                String groupTitles = statement.getString(groupTitlesColumn);
                // Same argument order as the other SeriesEntity builders.
                rows.add(
                        new SeriesEntity(id, playlistId, name, logo, groupTitle, seriesId, rating, year, overview,
                                isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads a fixed layout at indices 0–13: position, id, playlistId, name, logo, groupTitle,
     * seriesId, rating, year, isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles. There
     * is no overview column, so the SELECT order has to match exactly.
     */
    private final Object loadSeriesRows(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                statement.bindString((String) argIterator.next(), argIndex);
                ++argIndex;
            }

            ArrayList rows = new ArrayList();

            while (statement.step()) {
                // The leading position column becomes the last SeriesRow argument.
                long rowPosition = statement.getLong(0);
                String id = statement.getString(1);
                String playlistId = statement.getString(2);
                String name = statement.getString(3);
                String logo;
                if (statement.isNull(4)) {
                    logo = null;
                } else {
                    logo = statement.getString(4);
                }

                String groupTitle = statement.getString(5);
                // Index 6 is seriesId as an int, with no null check. 2^32 + 7 would narrow to 7.
                int seriesId = (int) statement.getLong(6);
                String rating;
                if (statement.isNull(7)) {
                    rating = null;
                } else {
                    rating = statement.getString(7);
                }

                String year;
                if (statement.isNull(8)) {
                    year = null;
                } else {
                    year = statement.getString(8);
                }

                // Index 9 holds the flag because overview is absent; non-zero means true.
                boolean isFavorite;
                if ((int) statement.getLong(9) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(10)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(10);
                }

                String backdropUrl;
                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                // Indices 12 and 13 are read without null checks.
                String titleKey = statement.getString(12);
                String groupTitles = statement.getString(13);
                // rowPosition goes last, after groupTitles, matching the order SeriesRow takes.
                rows.add(
                        new SeriesRow(id, playlistId, name, logo, groupTitle, seriesId, rating, year, isFavorite,
                                lastWatchedAt, backdropUrl, titleKey, groupTitles, rowPosition));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Same fourteen-column positional series layout as loadSeriesRows, but the arguments are bound
     * as longs through Number.longValue, so ids can be passed as Integer or Long.
     */
    private final Object loadSeriesRowsByIds(Object connection) throws Exception {
        SqlDatabase database = (SqlDatabase) connection;
        SqlStatement statement = database.prepare(this.$sql);

        try {
            Iterator argIterator = this.$args.iterator();
            int argIndex = 1;

            while (argIterator.hasNext()) {
                // A null element throws NullPointerException on longValue, and that exception goes
                // through invoke's catch and rethrow unchanged.
                statement.bindLong(argIndex, ((Number) argIterator.next()).longValue());
                ++argIndex;
            }

            ArrayList rows = new ArrayList();

            while (statement.step()) {
                // Position from column 0, passed last to SeriesRow as in loadSeriesRows.
                long rowPosition = statement.getLong(0);
                String id = statement.getString(1);
                String playlistId = statement.getString(2);
                String name = statement.getString(3);
                String logo;
                if (statement.isNull(4)) {
                    logo = null;
                } else {
                    logo = statement.getString(4);
                }

                String groupTitle = statement.getString(5);
                int seriesId = (int) statement.getLong(6);
                String rating;
                if (statement.isNull(7)) {
                    rating = null;
                } else {
                    rating = statement.getString(7);
                }

                String year;
                if (statement.isNull(8)) {
                    year = null;
                } else {
                    year = statement.getString(8);
                }

                boolean isFavorite;
                if ((int) statement.getLong(9) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }

                Long lastWatchedAt;
                if (statement.isNull(10)) {
                    lastWatchedAt = null;
                } else {
                    lastWatchedAt = statement.getLong(10);
                }

                String backdropUrl;
                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                String titleKey = statement.getString(12);
                String groupTitles = statement.getString(13);
                // Same SeriesRow argument order as loadSeriesRows.
                rows.add(
                        new SeriesRow(id, playlistId, name, logo, groupTitle, seriesId, rating, year, isFavorite,
                                lastWatchedAt, backdropUrl, titleKey, groupTitles, rowPosition));
            }

            return rows;
        } finally {
            statement.close();
        }
    }

    // Rethrows any throwable unchecked, so invoke need not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is converted or wrapped at run
        // time and the original throwable object is what propagates. At the call in invoke, T has
        // no other bound and is inferred as RuntimeException, which is why no throws clause is
        // needed there.
        throw (T) thrown;
    }
}
