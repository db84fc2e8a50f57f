/*
 * Runs one of a fixed set of SQL reads and writes on the DatabaseConnection passed to invoke,
 * binding the single string argument as the only query parameter. The byte kind set at
 * construction picks the query. Each branch prepares a statement, binds argument at position 1,
 * steps through the result to map columns into playlist, profile, movie or series objects, and
 * closes the statement in a finally block. Writes return UnitResult.INSTANCE, single-row reads
 * return an object or null, and list reads return an ArrayList that may be empty. Kinds 22 to 28
 * go to private helper methods, and any exception is passed up unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance holds only two final fields and no other state, so each invoke call prepares, runs
 * and closes a new statement against the receiver it is given.
 */
public final class IdWriteBlock implements SuspendFunction1 {
    // Selects which query invoke runs.
    public final byte kind;
    /**
     * Bound as parameter 1 in every query. Depending on kind it is matched as a playlist id, a
     * profile id (named stateId in kinds 3 and 12), a series or playlist row id, a Preference key,
     * or a LIKE pattern.
     */
    public final String argument;

    /**
     * The parameters come in the order (argument, kind), the reverse of the field order, so a call
     * site that swaps them will not compile because the types differ.
     */
    public IdWriteBlock(String argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
        // This one catch covers every branch and the delegated helpers, so any Throwable from
        // prepare, bind, step or a getter leaves invoke unchanged and unwrapped.
        try {
            // Each case returns from inside its own block, so no case falls through into the next
            // one.
            switch (this.kind) {
                // Lists movies in the playlist whose titleKey is still the empty string, giving
                // each one's id, name and year.
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The condition titleKey = '' matches only a stored empty string. Rows whose
                    // titleKey is NULL fail the comparison and are left out.
                    String sql = "SELECT id, name, year FROM movies WHERE playlistId = ? AND titleKey = ''";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        // bindString takes the value first and the 1-based parameter position
                        // second; position 1 is the only ? in the query.
                        statement.bindString(this.argument, 1);

                        List<MovieTitle> out = new ArrayList<MovieTitle>();

                        // step moves to the next row and returns false once the rows run out, so a
                        // playlist with no matching movies gives an empty list, never null.
                        while (statement.step()) {
                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            String column3;

                            // year is checked with isNull before it is read, so a NULL year
                            // becomes an explicit Java null in MovieTitle. id and name are read
                            // without that check.
                            if (statement.isNull(2)) {
                                column3 = null;
                            } else {
                                column3 = statement.getString(2);
                            }

                            MovieTitle item = new MovieTitle(column1, column2, column3);

                            out.add(item);
                        }

                        // The return value is already fully built when finally closes the
                        // statement, so closing does not affect the list that is returned.
                        return out;
                    } finally {
                        // Closing in finally releases the statement on every path, including when
                        // bindString, step or a getter throws partway through the rows.
                        statement.close();
                    }
                }
                // Lists every movie in the playlist as MovieSummary, with no ordering and no
                // limit.
                case 1: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // There is no ORDER BY, so rows arrive in whatever order the database returns
                    // them, and callers must sort if they need an order.
                    String sql = "SELECT id, name, originalTitle, year, logo FROM movies WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        List<MovieSummary> out = new ArrayList<MovieSummary>();

                        while (statement.step()) {
                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            String column3;

                            // The getter indices follow the select list: 0 id, 1 name, 2
                            // originalTitle, 3 year, 4 logo. Only the last three are checked for
                            // NULL.
                            if (statement.isNull(2)) {
                                column3 = null;
                            } else {
                                column3 = statement.getString(2);
                            }

                            String column4;

                            if (statement.isNull(3)) {
                                column4 = null;
                            } else {
                                column4 = statement.getString(3);
                            }

                            String column5;

                            if (statement.isNull(4)) {
                                column5 = null;
                            } else {
                                column5 = statement.getString(4);
                            }

                            MovieSummary item = new MovieSummary(column1, column2, column3, column4, column5);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes every movie row whose playlistId equals the argument.
                case 2: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "DELETE FROM movies WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        // A single step runs the DELETE. It produces no rows to read, and zero
                        // matching rows is not treated as an error.
                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Recomputes isFavorite on the movies table for the profile given as stateId.
                case 3: {
                    final String stateId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The outer UPDATE has no WHERE, so every movie row in every playlist is
                    // rewritten. Each flag becomes 1 when a MOVIE favorite for that profile points
                    // at the row's id, and 0 otherwise. For example, with favorites only for
                    // streams m1 and m3, movies m1, m2 and m3 end up as 1, 0 and 1.
                    String sql = "UPDATE movies SET isFavorite = EXISTS(SELECT 1 FROM favorites f WHERE f.profileId = ? AND f.streamId = movies.id AND f.type = 'MOVIE')";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(stateId, 1);

                        // Running the statement once updates all rows. Any isFavorite value set
                        // earlier is replaced, not merged.
                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Makes one playlist the active one by rewriting isActive on every row in a single
                // statement.
                case 4: {
                    String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The CASE gives 1 to the row whose id matches and 0 to all others. With
                    // playlists A, B and C and argument B, the result is A=0, B=1, C=0. An id that
                    // matches nothing clears isActive on every playlist.
                    String sql = "UPDATE playlists SET isActive = CASE WHEN id = ? THEN 1 ELSE 0 END";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the playlist row with this id. Kinds 2 and 11 are the ones that delete
                // movies and series by playlistId.
                case 5: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "DELETE FROM playlists WHERE id = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Loads a single PlaylistEntity by id, or null when no row has that id.
                case 6: {
                    final String id = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT * FROM playlists WHERE id = ? LIMIT 1";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(id, 1);

                        // SELECT * gives columns in table-definition order, so each position is
                        // looked up by name once, before stepping, and then used for the getters
                        // below.
                        int idx1 = StatementUtil.columnIndex(statement, "id");

                        int idx2 = StatementUtil.columnIndex(statement, "name");

                        int idx3 = StatementUtil.columnIndex(statement, "type");

                        int idx4 = StatementUtil.columnIndex(statement, "url");

                        int idx5 = StatementUtil.columnIndex(statement, "username");

                        int idx6 = StatementUtil.columnIndex(statement, "password");

                        int idx7 = StatementUtil.columnIndex(statement, "epgUrl");

                        int idx8 = StatementUtil.columnIndex(statement, "createdAt");

                        int idx9 = StatementUtil.columnIndex(statement, "updatedAt");

                        int idx10 = StatementUtil.columnIndex(statement, "isActive");

                        PlaylistEntity playlist;

                        // Only one step is taken. LIMIT 1 means at most one row comes back, and a
                        // second row would not be read anyway.
                        if (statement.step()) {
                            String column1 = statement.getString(idx1);

                            String column2 = statement.getString(idx2);

                            String column3 = statement.getString(idx3);

                            String url;

                            // url, username, password and epgUrl are the nullable playlist
                            // columns. id, name and type are read without a null check.
                            if (statement.isNull(idx4)) {
                                url = null;
                            } else {
                                url = statement.getString(idx4);
                            }

                            String username;

                            if (statement.isNull(idx5)) {
                                username = null;
                            } else {
                                username = statement.getString(idx5);
                            }

                            String password;

                            if (statement.isNull(idx6)) {
                                password = null;
                            } else {
                                password = statement.getString(idx6);
                            }

                            String epgUrl;

                            if (statement.isNull(idx7)) {
                                epgUrl = null;
                            } else {
                                epgUrl = statement.getString(idx7);
                            }

                            // createdAt and updatedAt are read as raw longs and passed to the
                            // entity without conversion.
                            long column8 = statement.getLong(idx8);

                            long column9 = statement.getLong(idx9);

                            // isActive is stored as an integer and turned into a boolean by
                            // comparing it with zero. 1 gives true and 0 gives false. The long is
                            // narrowed to int first, so only its low 32 bits take part in the
                            // test.
                            boolean column10 = (int) statement.getLong(idx10) != 0;

                            playlist = new PlaylistEntity(column1, column2, column3, url, username, password, epgUrl, column8, column9, column10);
                        } else {
                            // A missing id gives null rather than an exception, so callers must
                            // handle the null case.
                            playlist = null;
                        }

                        return playlist;
                    } finally {
                        statement.close();
                    }
                }
                // Reads a single nullable long from the Preference table by key.
                case 7: {
                    final String key = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // key is wrapped in backticks so the column name is quoted as an identifier in
                    // the SQL.
                    String sql = "SELECT long_value FROM Preference where `key`=?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(key, 1);

                        Long value;

                        // No matching row and a stored NULL both give null, so a caller cannot
                        // tell the two apart. A present value is boxed into a Long.
                        if (statement.step()) {
                            if (statement.isNull(0)) {
                                value = null;
                            } else {
                                value = statement.getLong(0);
                            }
                        } else {
                            value = null;
                        }

                        return value;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the profile row with this id. The single step runs the statement, and a
                // missing id changes nothing.
                case 8: {
                    final String profileId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "DELETE FROM profiles WHERE id = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(profileId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Loads a single ProfileEntity by id, or null when none matches. Column positions
                // are looked up by name because of SELECT *.
                case 9: {
                    final String id = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT * FROM profiles WHERE id = ? LIMIT 1";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(id, 1);

                        int idx1 = StatementUtil.columnIndex(statement, "id");

                        int idx2 = StatementUtil.columnIndex(statement, "name");

                        int idx3 = StatementUtil.columnIndex(statement, "avatar");

                        int idx4 = StatementUtil.columnIndex(statement, "isKids");

                        int idx5 = StatementUtil.columnIndex(statement, "settingsJson");

                        int idx6 = StatementUtil.columnIndex(statement, "updatedAt");

                        int idx7 = StatementUtil.columnIndex(statement, "removed");

                        ProfileEntity profile;

                        if (statement.step()) {
                            String column1 = statement.getString(idx1);

                            String column2 = statement.getString(idx2);

                            String column3 = statement.getString(idx3);

                            // isKids and, below, removed are stored as integers. Any nonzero value
                            // reads as true.
                            boolean column4 = (int) statement.getLong(idx4) != 0;

                            String settingsJson;

                            // settingsJson is the only nullable profile column here. It is passed
                            // through as text, with no parsing in this branch.
                            if (statement.isNull(idx5)) {
                                settingsJson = null;
                            } else {
                                settingsJson = statement.getString(idx5);
                            }

                            long column6 = statement.getLong(idx6);

                            boolean column7 = (int) statement.getLong(idx7) != 0;

                            profile = new ProfileEntity(column1, column2, column3, column4, settingsJson, column6, column7);
                        } else {
                            profile = null;
                        }

                        return profile;
                    } finally {
                        statement.close();
                    }
                }
                // The series version of kind 0: series in the playlist whose titleKey is the empty
                // string, giving id, name and year.
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT id, name, year FROM series WHERE playlistId = ? AND titleKey = ''";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(this.argument, 1);

                        List<SeriesTitle> out = new ArrayList<SeriesTitle>();

                        while (statement.step()) {
                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            String column3;

                            if (statement.isNull(2)) {
                                column3 = null;
                            } else {
                                column3 = statement.getString(2);
                            }

                            SeriesTitle item = new SeriesTitle(column1, column2, column3);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes every series row for the playlist. It pairs with kind 2, which does the
                // same for movies.
                case 11: {
                    String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "DELETE FROM series WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // The series version of kind 3. It rewrites isFavorite on every series row from
                // favorites of type SERIES for the profile given as stateId.
                case 12: {
                    String stateId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // As in kind 3 there is no outer WHERE, so series in all playlists are
                    // recomputed, and the correlated subquery matches f.streamId against
                    // series.id.
                    String sql = "UPDATE series SET isFavorite = EXISTS(SELECT 1 FROM favorites f WHERE f.profileId = ? AND f.streamId = series.id AND f.type = 'SERIES')";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(stateId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Loads a single full SeriesEntity by its id, or null when none matches.
                case 13: {
                    final String seriesId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT * FROM series WHERE id = ? LIMIT 1";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(seriesId, 1);

                        // backdropUrl is declared outside the row branch but is assigned on both
                        // sides of its null check before it is used, so it never holds a value
                        // from elsewhere.
                        String backdropUrl;

                        int idx1 = StatementUtil.columnIndex(statement, "id");

                        int idx2 = StatementUtil.columnIndex(statement, "playlistId");

                        int idx3 = StatementUtil.columnIndex(statement, "name");

                        int idx4 = StatementUtil.columnIndex(statement, "logo");

                        int idx5 = StatementUtil.columnIndex(statement, "groupTitle");

                        int idx6 = StatementUtil.columnIndex(statement, "seriesId");

                        int idx7 = StatementUtil.columnIndex(statement, "rating");

                        int idx8 = StatementUtil.columnIndex(statement, "year");

                        int idx9 = StatementUtil.columnIndex(statement, "overview");

                        int idx10 = StatementUtil.columnIndex(statement, "isFavorite");

                        int idx11 = StatementUtil.columnIndex(statement, "lastWatchedAt");

                        int idx12 = StatementUtil.columnIndex(statement, "backdropUrl");

                        int idx13 = StatementUtil.columnIndex(statement, "titleKey");

                        int idx14 = StatementUtil.columnIndex(statement, "groupTitles");

                        // result starts as null and is replaced only when step finds a row.
                        SeriesEntity result = null;

                        if (statement.step()) {
                            String column1 = statement.getString(idx1);

                            String column2 = statement.getString(idx2);

                            String column3 = statement.getString(idx3);

                            String column4;
                            if (statement.isNull(idx4)) {
                                column4 = null;
                            } else {
                                column4 = statement.getString(idx4);
                            }

                            String column5 = statement.getString(idx5);

                            // seriesId is read as a long and narrowed to int. A stored value
                            // within int range is kept as it is. A larger one keeps only its low
                            // 32 bits, so 4294967297 becomes 1.
                            int column6 = (int) statement.getLong(idx6);

                            String column7;
                            if (statement.isNull(idx7)) {
                                column7 = null;
                            } else {
                                column7 = statement.getString(idx7);
                            }

                            String column8;
                            if (statement.isNull(idx8)) {
                                column8 = null;
                            } else {
                                column8 = statement.getString(idx8);
                            }

                            String column9;
                            if (statement.isNull(idx9)) {
                                column9 = null;
                            } else {
                                column9 = statement.getString(idx9);
                            }

                            boolean column10 = (int) statement.getLong(idx10) != 0;

                            Long column11;
                            if (statement.isNull(idx11)) {
                                column11 = null;
                            } else {
                                // lastWatchedAt is boxed into a Long so that NULL can stay null. A
                                // primitive long would have no null value.
                                column11 = statement.getLong(idx11);
                            }

                            if (statement.isNull(idx12)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = statement.getString(idx12);
                            }

                            // titleKey and groupTitles are read without a null check, unlike logo,
                            // rating, year, overview, lastWatchedAt and backdropUrl.
                            String column13 = statement.getString(idx13);

                            String column14 = statement.getString(idx14);

                            result = new SeriesEntity(column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, backdropUrl, column13, column14);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Lists full SeriesEntity objects for every series in the playlist, unordered and
                // unlimited.
                case 14: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT * FROM series WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        // Despite its name, column2 holds the logo value. It and the two variables
                        // below are declared outside the loop but are reassigned on every row
                        // before use, so no value carries over from the previous row.
                        String column2;

                        String backdropUrl;

                        Long lastWatchedAt;

                        int idx1 = StatementUtil.columnIndex(statement, "id");

                        int idx2 = StatementUtil.columnIndex(statement, "playlistId");

                        int idx3 = StatementUtil.columnIndex(statement, "name");

                        int idx4 = StatementUtil.columnIndex(statement, "logo");

                        int idx5 = StatementUtil.columnIndex(statement, "groupTitle");

                        int idx6 = StatementUtil.columnIndex(statement, "seriesId");

                        int idx7 = StatementUtil.columnIndex(statement, "rating");

                        int idx8 = StatementUtil.columnIndex(statement, "year");

                        int idx9 = StatementUtil.columnIndex(statement, "overview");

                        int idx10 = StatementUtil.columnIndex(statement, "isFavorite");

                        int idx11 = StatementUtil.columnIndex(statement, "lastWatchedAt");

                        int idx12 = StatementUtil.columnIndex(statement, "backdropUrl");

                        int idx13 = StatementUtil.columnIndex(statement, "titleKey");

                        int idx14 = StatementUtil.columnIndex(statement, "groupTitles");

                        List<SeriesEntity> out = new ArrayList<SeriesEntity>();

                        while (statement.step()) {

                            String column1 = statement.getString(idx1);

                            // column2_1 holds playlistId, and column2 (assigned just below) holds
                            // logo, which matches their positions in the constructor call.
                            String column2_1 = statement.getString(idx2);

                            String column3 = statement.getString(idx3);

                            if (statement.isNull(idx4)) {
                                column2 = null;
                            } else {
                                column2 = statement.getString(idx4);
                            }

                            String column4 = statement.getString(idx5);

                            int column5 = (int) statement.getLong(idx6);

                            String column6;
                            if (statement.isNull(idx7)) {
                                column6 = null;
                            } else {
                                column6 = statement.getString(idx7);
                            }

                            String column7;
                            if (statement.isNull(idx8)) {
                                column7 = null;
                            } else {
                                column7 = statement.getString(idx8);
                            }

                            String column8;
                            if (statement.isNull(idx9)) {
                                column8 = null;
                            } else {
                                column8 = statement.getString(idx9);
                            }

                            boolean column9 = (int) statement.getLong(idx10) != 0;

                            if (statement.isNull(idx11)) {
                                lastWatchedAt = null;
                            } else {
                                lastWatchedAt = statement.getLong(idx11);
                            }

                            if (statement.isNull(idx12)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = statement.getString(idx12);
                            }

                            String column13 = statement.getString(idx13);

                            String column14 = statement.getString(idx14);

                            // The constructor order is id, playlistId, name, logo, groupTitle,
                            // seriesId, rating, year, overview, isFavorite, lastWatchedAt,
                            // backdropUrl, titleKey, groupTitles. That is the same order as the
                            // idx1 to idx14 lookups above.
                            SeriesEntity item = new SeriesEntity(column1, column2_1, column3, column2, column4, column5, column6, column7, column8, column9, lastWatchedAt, backdropUrl, column13, column14);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Clears rating on series in the playlist that have no content_metadata row with a
                // positive tmdbId.
                case 15: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // A series is kept only if some metadata row for its id has tmdbId > 0. A
                    // series with no metadata row, or whose rows all have tmdbId 0 or less, gets
                    // rating NULL. For example, s1 with tmdbId 42 keeps its rating, while s2 with
                    // tmdbId 0 and s3 with no row are cleared.
                    String sql = "UPDATE series SET rating = NULL WHERE playlistId = ?\n        AND NOT EXISTS (SELECT 1 FROM content_metadata\n                        WHERE content_metadata.contentId = series.id AND content_metadata.tmdbId > 0)";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        statement.step();

                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Counts series in the playlist whose titleKey is still the empty string.
                case 16: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT COUNT(*) FROM series WHERE playlistId = ? AND titleKey = ''";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        int count = 0;

                        // COUNT(*) always returns exactly one row, even when nothing matches, so
                        // the zero default only covers a step that finds no row. The count is
                        // narrowed to int.
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        }

                        // The int is boxed to Integer because invoke returns Object.
                        return count;
                    } finally {
                        statement.close();
                    }
                }
                // Lists SeriesSummary rows (id, name, year, logo, rating, groupTitle) for the
                // playlist, unordered.
                case 17: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT id, name, year, logo, rating, groupTitle FROM series WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        List<SeriesSummary> out = new ArrayList<SeriesSummary>();

                        while (statement.step()) {
                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            String column3;

                            if (statement.isNull(2)) {
                                column3 = null;
                            } else {
                                column3 = statement.getString(2);
                            }

                            String column4;

                            if (statement.isNull(3)) {
                                column4 = null;
                            } else {
                                column4 = statement.getString(3);
                            }

                            String column5;

                            if (statement.isNull(4)) {
                                column5 = null;
                            } else {
                                column5 = statement.getString(4);
                            }

                            // groupTitle at position 5 is read without a null check, while year,
                            // logo and rating at positions 2 to 4 are checked.
                            String column6 = statement.getString(5);

                            SeriesSummary item = new SeriesSummary(column1, column2, column3, column4, column5, column6);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Runs the same query and column mapping as kind 13 and returns a SeriesEntity or
                // null. Only the way the null checks are written differs.
                case 18: {
                    final String id = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    String sql = "SELECT * FROM series WHERE id = ? LIMIT 1";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(id, 1);

                        int idx1 = StatementUtil.columnIndex(statement, "id");

                        int idx2 = StatementUtil.columnIndex(statement, "playlistId");

                        int idx3 = StatementUtil.columnIndex(statement, "name");

                        int idx4 = StatementUtil.columnIndex(statement, "logo");

                        int idx5 = StatementUtil.columnIndex(statement, "groupTitle");

                        int idx6 = StatementUtil.columnIndex(statement, "seriesId");

                        int idx7 = StatementUtil.columnIndex(statement, "rating");

                        int idx8 = StatementUtil.columnIndex(statement, "year");

                        int idx9 = StatementUtil.columnIndex(statement, "overview");

                        int idx10 = StatementUtil.columnIndex(statement, "isFavorite");

                        int idx11 = StatementUtil.columnIndex(statement, "lastWatchedAt");

                        int idx12 = StatementUtil.columnIndex(statement, "backdropUrl");

                        int idx13 = StatementUtil.columnIndex(statement, "titleKey");

                        int idx14 = StatementUtil.columnIndex(statement, "groupTitles");

                        SeriesEntity result = null;

                        if (statement.step()) {

                            String column1 = statement.getString(idx1);

                            String column2 = statement.getString(idx2);

                            String column3 = statement.getString(idx3);

                            // The ternary gives the same result as the if/else form used for the
                            // other nullable columns: null when the column is NULL, its text
                            // otherwise.
                            String column4 = statement.isNull(idx4) ? null : statement.getString(idx4);

                            String column5 = statement.getString(idx5);

                            int column6 = (int) statement.getLong(idx6);

                            String column7;
                            if (statement.isNull(idx7)) {
                                column7 = null;
                            } else {
                                column7 = statement.getString(idx7);
                            }

                            String column8 = statement.isNull(idx8) ? null : statement.getString(idx8);

                            String column9 = statement.isNull(idx9) ? null : statement.getString(idx9);

                            boolean column10 = (int) statement.getLong(idx10) != 0;

                            Long column11;
                            if (statement.isNull(idx11)) {
                                column11 = null;
                            } else {
                                column11 = statement.getLong(idx11);
                            }

                            String column12;
                            if (statement.isNull(idx12)) {
                                column12 = null;
                            } else {
                                column12 = statement.getString(idx12);
                            }

                            String column13 = statement.getString(idx13);

                            String column14 = statement.getString(idx14);

                            result = new SeriesEntity(column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Builds one search row per series in the playlist: the series id, its genres from
                // content_metadata, and a single text that joins both group title columns.
                case 19: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The LEFT JOIN keeps series that have no metadata, and COALESCE turns their
                    // genres into ''. Character code 31 in groupTitles is replaced by a space. For
                    // example, groupTitle Drama with groupTitles A<31>B gives Drama A B, and a
                    // NULL groupTitles gives Drama followed by a space. A series with several
                    // metadata rows appears once for each of them.
                    String sql = "SELECT s.id, COALESCE(cm.genres, '') AS genres,\n        (s.groupTitle || ' ' || REPLACE(IFNULL(s.groupTitles, ''), char(31), ' ')) AS groupTitle\n        FROM series s LEFT JOIN content_metadata cm ON cm.contentId = s.id\n        WHERE s.playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        List<SeriesSearchRow> out = new ArrayList<SeriesSearchRow>();

                        while (statement.step()) {
                            String groupTitle;

                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            groupTitle = statement.getString(2);

                            // The three columns are read by position (0 id, 1 genres, 2 the joined
                            // groupTitle) with no null checks.
                            out.add(new SeriesSearchRow(column1, column2, groupTitle));
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Finds series whose titleKey matches a LIKE pattern and returns each one's id and
                // playlistId.
                case 20: {

                    final String titleKeyPattern = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The argument is used as the LIKE pattern itself, so the caller supplies any
                    // % or _ wildcards. For example, abc% matches abc and abcd. Empty titleKeys
                    // are left out by the second condition, and NULL titleKeys fail both
                    // conditions.
                    String sql = "SELECT id, playlistId FROM series WHERE titleKey LIKE ? AND titleKey != ''";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(titleKeyPattern, 1);

                        List<MovieKeyRef> out = new ArrayList<MovieKeyRef>();

                        while (statement.step()) {
                            MovieKeyRef item;

                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            // Although the type is named MovieKeyRef, each item here holds a
                            // series id and that series' playlistId, read from the series table.
                            item = new MovieKeyRef(column1, column2);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Returns the distinct raw groupTitles strings for the playlist, without splitting
                // them on any separator.
                case 21: {
                    final String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // The condition != '' also removes rows where groupTitles is NULL, because
                    // comparing NULL with anything is never true in SQL.
                    String sql = "SELECT DISTINCT groupTitles FROM series WHERE playlistId = ? AND groupTitles != ''";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        List<String> out = new ArrayList<String>();

                        while (statement.step()) {
                            String value = statement.getString(0);

                            out.add(value);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 22 to 28 run in separate private methods. Each of them reads this.argument
                // itself and is also covered by the surrounding catch.
                case 22:
                    return this.getTopRatedSeries(receiver);
                case 23:
                    return this.getAllSeries(receiver);
                case 24:
                    return this.getRecentSeries(receiver);
                case 25:
                    return this.getSeriesSortedByName(receiver);
                case 26:
                    return this.getSeriesGroupTitles(receiver);
                case 27:
                    return this.getSeriesTableStamp(receiver);
                case 28:
                    return this.getSeriesById(receiver);
                // Any kind not listed above ends up here, which includes every byte outside 0 to
                // 28.
                default: {
                    String playlistId = this.argument;

                    DatabaseConnection connection = (DatabaseConnection) receiver;

                    // Gives SeriesBrief rows of id, name, year and logo. year and logo are
                    // nullable, and there is no ordering.
                    String sql = "SELECT id, name, year, logo FROM series WHERE playlistId = ?";

                    DatabaseStatement statement = connection.prepare(sql);

                    try {
                        statement.bindString(playlistId, 1);

                        List<SeriesBrief> out = new ArrayList<SeriesBrief>();

                        while (statement.step()) {
                            String column1 = statement.getString(0);

                            String column2 = statement.getString(1);

                            String column3;

                            if (statement.isNull(2)) {
                                column3 = null;
                            } else {
                                column3 = statement.getString(2);
                            }

                            String column4;

                            if (statement.isNull(3)) {
                                column4 = null;
                            } else {
                                column4 = statement.getString(3);
                            }

                            SeriesBrief item = new SeriesBrief(column1, column2, column3, column4);

                            out.add(item);
                        }

                        return out;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable t) {
            // rethrow never returns normally. The throw keyword is there only because the compiler
            // needs a throw statement to see that this path ends.
            throw rethrow(t);
        }
    }

    /**
     * Returns a SeriesTableStamp holding the playlist's series row count and its highest rowid,
     * and throws if the query gives no row.
     */
    private final Object getSeriesTableStamp(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        // For an empty playlist COALESCE turns MAX(rowid) from NULL into 0, so the result is (0,
        // 0). For rows with rowids 5 and 9 the result is (2, 9).
        String sql = "SELECT COUNT(*) AS count, COALESCE(MAX(rowid), 0) AS maxRowId FROM series WHERE playlistId = ?";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            // An aggregate query without GROUP BY always returns one row, so this exception fires
            // only if step finds no row at all.
            if (!statement.step()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdadex.iptvstream.`data`.local.dao.SeriesTableStamp>.");
            }

            // The count is narrowed to int, and maxRowId stays a full long.
            int column1 = (int) statement.getLong(0);

            long column2 = statement.getLong(1);

            return new SeriesTableStamp(column1, column2);
        } finally {
            statement.close();
        }
    }

    /**
     * Returns at most 50 series from the playlist that have a non-blank, non-'0' rating, highest
     * rating first.
     */
    private final Object getTopRatedSeries(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        // The ratings are text and are cast to REAL for sorting, so 9 comes before 8.5, which
        // comes before 7.0, and equal ratings are sorted by name. Values that are only spaces are
        // removed by TRIM. The filter compares text with '0', so a rating written as 0.0 still
        // passes.
        String sql = "SELECT rowid, id, playlistId, name, logo, groupTitle, seriesId, rating, year,\n        isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles\n        FROM series WHERE playlistId = ?\n        AND rating IS NOT NULL AND TRIM(rating) != '' AND rating != '0'\n        ORDER BY CAST(rating AS REAL) DESC, name ASC LIMIT 50";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            String backdropUrl;

            long column0;

            List<SeriesRow> out = new ArrayList<SeriesRow>();

            while (statement.step()) {

                // rowid is selected first but passed last to SeriesRow. overview is not selected
                // at all, so SeriesRow carries no overview.
                column0 = statement.getLong(0);

                String column1 = statement.getString(1);

                String column2 = statement.getString(2);

                String column3 = statement.getString(3);

                String column4;
                if (statement.isNull(4)) {
                    column4 = null;
                } else {
                    column4 = statement.getString(4);
                }

                String column5 = statement.getString(5);

                int column6 = (int) statement.getLong(6);

                String column7;
                if (statement.isNull(7)) {
                    column7 = null;
                } else {
                    column7 = statement.getString(7);
                }

                String column8;
                if (statement.isNull(8)) {
                    column8 = null;
                } else {
                    column8 = statement.getString(8);
                }

                boolean column9 = (int) statement.getLong(9) != 0;

                Long column10;
                if (statement.isNull(10)) {
                    column10 = null;
                } else {
                    column10 = statement.getLong(10);
                }

                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                String column12 = statement.getString(12);

                String column13 = statement.getString(13);

                // SeriesRow takes id, playlistId, name, logo, groupTitle, seriesId, rating, year,
                // isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles and then rowid.
                // That follows select positions 1 to 13 and then 0.
                SeriesRow item = new SeriesRow(column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, backdropUrl, column12, column13, column0);

                out.add(item);
            }

            return out;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns up to 400 full SeriesEntity rows for the playlist, sorted by name.
     */
    private final Object getAllSeries(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        String sql = "SELECT * FROM series WHERE playlistId = ? ORDER BY name ASC LIMIT 400";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            // These outer variables hold overview (column14), year (column10) and rating
            // (column7), despite their names. Each is assigned on every row before use.
            String column14;

            String column10;

            String column7;

            int idx1 = StatementUtil.columnIndex(statement, "id");

            int idx2 = StatementUtil.columnIndex(statement, "playlistId");

            int idx3 = StatementUtil.columnIndex(statement, "name");

            int idx4 = StatementUtil.columnIndex(statement, "logo");

            int idx5 = StatementUtil.columnIndex(statement, "groupTitle");

            int idx6 = StatementUtil.columnIndex(statement, "seriesId");

            int idx7 = StatementUtil.columnIndex(statement, "rating");

            int idx8 = StatementUtil.columnIndex(statement, "year");

            int idx9 = StatementUtil.columnIndex(statement, "overview");

            int idx10 = StatementUtil.columnIndex(statement, "isFavorite");

            int idx11 = StatementUtil.columnIndex(statement, "lastWatchedAt");

            int idx12 = StatementUtil.columnIndex(statement, "backdropUrl");

            int idx13 = StatementUtil.columnIndex(statement, "titleKey");

            int idx14 = StatementUtil.columnIndex(statement, "groupTitles");

            List<SeriesEntity> out = new ArrayList<SeriesEntity>();

            while (statement.step()) {
                String column3;

                String column1 = statement.getString(idx1);

                String column2 = statement.getString(idx2);

                // column21 holds name, and column3 (assigned below) holds logo.
                String column21 = statement.getString(idx3);

                if (statement.isNull(idx4)) {
                    column3 = null;
                } else {
                    column3 = statement.getString(idx4);
                }

                String column4 = statement.getString(idx5);

                int column5 = (int) statement.getLong(idx6);

                if (statement.isNull(idx7)) {
                    column7 = null;
                } else {
                    column7 = statement.getString(idx7);
                }

                if (statement.isNull(idx8)) {
                    column10 = null;
                } else {
                    column10 = statement.getString(idx8);
                }

                if (statement.isNull(idx9)) {
                    column14 = null;
                } else {
                    column14 = statement.getString(idx9);
                }

                boolean column9 = (int) statement.getLong(idx10) != 0;

                Long column10_1;
                if (statement.isNull(idx11)) {
                    column10_1 = null;
                } else {
                    column10_1 = statement.getLong(idx11);
                }

                String column12 = statement.isNull(idx12) ? null : statement.getString(idx12);

                String column13 = statement.getString(idx13);

                String column14_1 = statement.getString(idx14);

                // The names do not follow positions, but the values land in SeriesEntity order:
                // id, playlistId, name, logo, groupTitle, seriesId, rating, year, overview,
                // isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles.
                SeriesEntity item = new SeriesEntity(column1, column2, column21, column3, column4, column5, column7, column10, column14, column9, column10_1, column12, column13, column14_1);

                out.add(item);
            }

            return out;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the 100 series with the highest rowids in the playlist as SeriesRow, highest first.
     */
    private final Object getRecentSeries(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        // The order uses rowid, not any timestamp column. With rowids 3, 7 and 12 the result order
        // is 12, 7, 3, and the limit keeps only the top 100.
        String sql = "SELECT rowid, id, playlistId, name, logo, groupTitle, seriesId, rating, year,\n        isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles\n        FROM series WHERE playlistId = ?\n        ORDER BY rowid DESC LIMIT 100";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            String backdropUrl;

            long column0;

            List<SeriesRow> out = new ArrayList<SeriesRow>();

            // Each row is mapped exactly as in getTopRatedSeries, with rowid read from position 0
            // and passed last.
            while (statement.step()) {
                column0 = statement.getLong(0);

                String column1 = statement.getString(1);

                String column2 = statement.getString(2);

                String column3 = statement.getString(3);

                String column4;
                if (statement.isNull(4)) {
                    column4 = null;
                } else {
                    column4 = statement.getString(4);
                }

                String column5 = statement.getString(5);

                int column6 = (int) statement.getLong(6);

                String column7;
                if (statement.isNull(7)) {
                    column7 = null;
                } else {
                    column7 = statement.getString(7);
                }

                String column8;
                if (statement.isNull(8)) {
                    column8 = null;
                } else {
                    column8 = statement.getString(8);
                }

                boolean column9 = (int) statement.getLong(9) != 0;

                Long column10;
                if (statement.isNull(10)) {
                    column10 = null;
                } else {
                    column10 = statement.getLong(10);
                }

                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                String column12 = statement.getString(12);

                String column13 = statement.getString(13);

                SeriesRow item = new SeriesRow(column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, backdropUrl, column12, column13, column0);

                out.add(item);
            }

            return out;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every series in the playlist as SeriesRow, sorted by name. Unlike getAllSeries it
     * has no row limit and does not select overview.
     */
    private final Object getSeriesSortedByName(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        String sql = "SELECT rowid, id, playlistId, name, logo, groupTitle, seriesId, rating, year,\n        isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles\n        FROM series WHERE playlistId = ? ORDER BY name ASC";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            String backdropUrl;

            long column0;

            List<SeriesRow> out = new ArrayList<SeriesRow>();

            while (statement.step()) {
                // The mapping from positions to the SeriesRow constructor is the same as in
                // getTopRatedSeries and getRecentSeries.
                column0 = statement.getLong(0);

                String column1 = statement.getString(1);

                String column2 = statement.getString(2);

                String column3 = statement.getString(3);

                String column4;
                if (statement.isNull(4)) {
                    column4 = null;
                } else {
                    column4 = statement.getString(4);
                }

                String column5 = statement.getString(5);

                int column6 = (int) statement.getLong(6);

                String column7;
                if (statement.isNull(7)) {
                    column7 = null;
                } else {
                    column7 = statement.getString(7);
                }

                String column8;
                if (statement.isNull(8)) {
                    column8 = null;
                } else {
                    column8 = statement.getString(8);
                }

                boolean column9 = (int) statement.getLong(9) != 0;

                Long column10;
                if (statement.isNull(10)) {
                    column10 = null;
                } else {
                    column10 = statement.getLong(10);
                }

                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                String column12 = statement.getString(12);

                String column13 = statement.getString(13);

                SeriesRow item = new SeriesRow(column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, backdropUrl, column12, column13, column0);

                out.add(item);
            }

            return out;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the distinct groupTitle values for the playlist in ascending order, one string each.
     */
    private final Object getSeriesGroupTitles(Object receiver) throws Exception {
        final String playlistId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        String sql = "SELECT DISTINCT groupTitle FROM series WHERE playlistId = ? ORDER BY groupTitle ASC";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(playlistId, 1);

            List<String> out = new ArrayList<String>();

            while (statement.step()) {
                String value = statement.getString(0);

                out.add(value);
            }

            return out;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one series by id and returns it as SeriesRow with its rowid, or null when there is
     * no match.
     */
    private final Object getSeriesById(Object receiver) throws Exception {
        final String seriesId = this.argument;

        DatabaseConnection connection = (DatabaseConnection) receiver;

        String sql = "SELECT rowid, id, playlistId, name, logo, groupTitle, seriesId, rating, year,\n        isFavorite, lastWatchedAt, backdropUrl, titleKey, groupTitles\n        FROM series WHERE id = ? LIMIT 1";

        DatabaseStatement statement = connection.prepare(sql);

        try {
            statement.bindString(seriesId, 1);

            SeriesRow result = null;

            if (statement.step()) {
                String backdropUrl;

                String column4;

                // Despite their names, idx1 to idx4 hold values, not column positions: idx1 is the
                // rowid, and idx2 to idx4 are id, playlistId and name.
                long idx1 = statement.getLong(0);

                String idx2 = statement.getString(1);

                String idx3 = statement.getString(2);

                String idx4 = statement.getString(3);

                if (statement.isNull(4)) {
                    column4 = null;
                } else {
                    column4 = statement.getString(4);
                }

                String column5 = statement.getString(5);

                int column6 = (int) statement.getLong(6);

                String column7;
                if (statement.isNull(7)) {
                    column7 = null;
                } else {
                    column7 = statement.getString(7);
                }

                String column8;
                if (statement.isNull(8)) {
                    column8 = null;
                } else {
                    column8 = statement.getString(8);
                }

                boolean column9 = (int) statement.getLong(9) != 0;

                Long column10;
                if (statement.isNull(10)) {
                    column10 = null;
                } else {
                    column10 = statement.getLong(10);
                }

                if (statement.isNull(11)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = statement.getString(11);
                }

                String column12 = statement.getString(12);

                String column13 = statement.getString(13);

                // The rowid in idx1 goes in the last position, following the same constructor
                // order used by the other SeriesRow queries.
                result = new SeriesRow(idx2, idx3, idx4, column4, column5, column6, column7, column8, column9, column10, backdropUrl, column12, column13, idx1);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    // Rethrows any throwable unchecked so invoke need not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because of type erasure the cast to T is never checked at runtime, so the original
        // throwable, checked or not, is thrown as it is, with no wrapper.
        throw (T) t;
    }
}
