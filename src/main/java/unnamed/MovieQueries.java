/*
 * Runs one of many small database reads, writes and in-memory checks over movies, favorites,
 * series and content metadata, chosen by a code byte and fed by a single string. Each instance
 * holds that code and that string; invoke switches on the code, casts the receiver to what the
 * chosen branch needs, and returns a list, a single row object, a number, a Boolean or Unit. Most
 * branches use the same steps: prepare one SQL statement, bind the string to every placeholder,
 * step through the result while mapping columns into row objects, and close the statement in a
 * finally block. The larger full-row movie queries live in private helpers that invoke calls
 * directly. Any failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity;
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.ArrayList;

/**
 * Instances are immutable, so one instance can be invoked again and again. Each call prepares a
 * fresh statement against the receiver passed in and closes it before returning, so no statement
 * or cursor is kept between calls.
 */
public final class MovieQueries implements SuspendFunction1 {
   /**
    * Picks the branch in invoke. Values 0 through 28 have their own cases. Every other byte value,
    * negative ones included, falls to the default branch, which lists series title keys.
    */
   public final byte queryType;
   /**
    * The only input any branch reads. Depending on queryType it is a playlist id, profile id,
    * movie id, stream URL, LIKE pattern, IMDb id, media type or search text. It is bound to every
    * placeholder the chosen statement has.
    */
   public final String argument;

   /**
    * The string comes first and the code second, the reverse of the field order; the differing
    * types keep a swapped call from compiling.
    */
   public MovieQueries(String argument, byte queryType) {
      this.queryType = queryType;
      this.argument = argument;
   }

   /**
    * Returns the second window of the top-rated list. It uses the same filter and ordering as
    * queryTopRatedMovies, skips the 50 rows that query returns and takes the next 250, so the two
    * together cover ranks 1 to 300 without overlap as long as the table does not change between
    * calls. Example: a playlist with 120 rated movies yields ranks 51 to 120 here, which is 70
    * rows.
    */
   private final Object queryTopRatedPage(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      // OFFSET 50 must stay equal to the LIMIT in queryTopRatedMovies, or the two windows overlap
      // or leave a gap.
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ?\n        AND rating IS NOT NULL AND TRIM(rating) != '' AND rating != '0'\n        ORDER BY CAST(rating AS REAL) DESC, name ASC LIMIT 250 OFFSET 50");
      ArrayList arrayList;
      try {
         // Binding takes the value first and the 1-based placeholder index second, while the
         // getters below read 0-based result columns.
         sqlStatement.bindString(argument, 1);
         arrayList = new ArrayList<>();
         // step() advances one row and returns false once the result is used up, so an unknown
         // playlist just leaves the list empty.
         while (sqlStatement.step()) {
            // Column positions follow the explicit SELECT list, so adding or reordering a column
            // in the SQL means shifting every index after it. rowid is read first here but passed
            // last to the MovieRow constructor.
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            // Nullable columns are checked with isNull before they are read. The columns read
            // without a check (id, playlistId, name, groupTitle, streamUrl, titleKey, groupTitles)
            // are treated as always holding text.
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            // The flag is stored as an integer. Any value that is non-zero after narrowing to int
            // becomes true.
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            // Runtime is read as a long and narrowed to int before boxing. A NULL column gives a
            // null Integer, not 0.
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            // Every argument but rowId follows the SELECT order. A query that drops a column from
            // its SELECT list can no longer use this constructor call unchanged.
            arrayList.add(new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId));
         }
      } finally {
         // Runs whether the loop finishes or a getter throws, so the prepared statement is always
         // released; an exception still propagates after the close.
         sqlStatement.close();
      }
      // The list is raw and returned as Object; the caller has to cast it back to a list of
      // MovieRow.
      return arrayList;
   }

   /**
    * Returns every movie of the playlist as MovieRow in ascending rowid order, with no limit, so
    * the whole playlist is held in memory at once.
    */
   private final Object queryMoviesInRowOrder(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      // Apart from playlistId there is no filter, and ordering by rowid gives a stable order for
      // the same table contents.
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ? ORDER BY rowid");
      ArrayList arrayList;
      try {
         sqlStatement.bindString(argument, 1);
         arrayList = new ArrayList<>();
         while (sqlStatement.step()) {
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            arrayList.add(new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId));
         }
      } finally {
         sqlStatement.close();
      }
      return arrayList;
   }

   /**
    * Returns ranks 1 to 50 of the top-rated list. queryTopRatedPage continues from rank 51 with
    * the same filter and sort.
    */
   private final Object queryTopRatedMovies(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      // Only NULL, text that is blank after TRIM, and the exact text '0' are left out, so a value
      // like '0.0' stays in. Sorting goes through the REAL cast, so '10' ranks above '9.5', where
      // a plain text sort would put it below. Equal ratings fall back to name order, which keeps
      // the ranking the same from call to call.
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ?\n        AND rating IS NOT NULL AND TRIM(rating) != '' AND rating != '0'\n        ORDER BY CAST(rating AS REAL) DESC, name ASC LIMIT 50");
      ArrayList arrayList;
      try {
         // One placeholder, one bind. An unbound placeholder would compare playlistId with NULL
         // and match no row.
         sqlStatement.bindString(argument, 1);
         arrayList = new ArrayList<>();
         while (sqlStatement.step()) {
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            // Same integer-to-boolean rule as the other full-row queries, so a stored 1 and a
            // stored 2 both give true.
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            arrayList.add(new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId));
         }
      } finally {
         // Closing here also covers a failed bind or a failed getter, not only a normal end of the
         // loop.
         sqlStatement.close();
      }
      return arrayList;
   }

   /**
    * Returns up to 400 movies of the playlist, by name, leaving out any movie whose non-empty
    * titleKey also appears among the series of the same playlist. Movies with an empty titleKey
    * are always kept. Rows come back as MovieEntity with description and without rowid.
    */
   private final Object queryMoviesNotInSeries(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      // The subquery's titleKey != '' also drops NULL keys. That matters because a single NULL in
      // a NOT IN list makes the test unknown for every movie, which would empty the result.
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT * FROM movies WHERE playlistId = ?\n        AND (titleKey = '' OR titleKey NOT IN (\n            SELECT titleKey FROM series WHERE playlistId = ? AND titleKey != ''))\n        ORDER BY name ASC LIMIT 400");
      ArrayList arrayList;
      try {
         sqlStatement.bindString(argument, 1);
         // The same playlist id fills both placeholders, once for the movies and once for the
         // series subquery. Skipping the second bind would leave the subquery matching no series,
         // so nothing would be excluded.
         sqlStatement.bindString(argument, 2);
         // SELECT * takes its column order from the table definition, so each index is looked up
         // by name once before the loop instead of being hard-coded. Reordering the table's
         // columns then cannot shift the values.
         int idIndex = CursorUtil.columnIndex(sqlStatement, "id");
         int playlistIdIndex = CursorUtil.columnIndex(sqlStatement, "playlistId");
         int nameIndex = CursorUtil.columnIndex(sqlStatement, "name");
         int logoIndex = CursorUtil.columnIndex(sqlStatement, "logo");
         int groupTitleIndex = CursorUtil.columnIndex(sqlStatement, "groupTitle");
         int streamUrlIndex = CursorUtil.columnIndex(sqlStatement, "streamUrl");
         int containerExtensionIndex = CursorUtil.columnIndex(sqlStatement, "containerExtension");
         int ratingIndex = CursorUtil.columnIndex(sqlStatement, "rating");
         int yearIndex = CursorUtil.columnIndex(sqlStatement, "year");
         // description is part of SELECT *, but not of the explicit column lists used for
         // MovieRow.
         int descriptionIndex = CursorUtil.columnIndex(sqlStatement, "description");
         int isFavoriteIndex = CursorUtil.columnIndex(sqlStatement, "isFavorite");
         int lastWatchedAtIndex = CursorUtil.columnIndex(sqlStatement, "lastWatchedAt");
         int runtimeIndex = CursorUtil.columnIndex(sqlStatement, "runtime");
         int imdbIdIndex = CursorUtil.columnIndex(sqlStatement, "imdbId");
         int backdropUrlIndex = CursorUtil.columnIndex(sqlStatement, "backdropUrl");
         int originalTitleIndex = CursorUtil.columnIndex(sqlStatement, "originalTitle");
         int titleKeyIndex = CursorUtil.columnIndex(sqlStatement, "titleKey");
         int groupTitlesIndex = CursorUtil.columnIndex(sqlStatement, "groupTitles");
         arrayList = new ArrayList<>();
         // The column indexes found above are reused for every row, so the name lookup runs once
         // per call, not once per row.
         while (sqlStatement.step()) {
            String id = sqlStatement.getString(idIndex);
            String playlistId = sqlStatement.getString(playlistIdIndex);
            String name = sqlStatement.getString(nameIndex);
            String logo = sqlStatement.isNull(logoIndex) ? null : sqlStatement.getString(logoIndex);
            String groupTitle = sqlStatement.getString(groupTitleIndex);
            String streamUrl = sqlStatement.getString(streamUrlIndex);
            String containerExtension = sqlStatement.isNull(containerExtensionIndex) ? null : sqlStatement.getString(containerExtensionIndex);
            String rating = sqlStatement.isNull(ratingIndex) ? null : sqlStatement.getString(ratingIndex);
            String year = sqlStatement.isNull(yearIndex) ? null : sqlStatement.getString(yearIndex);
            String description = sqlStatement.isNull(descriptionIndex) ? null : sqlStatement.getString(descriptionIndex);
            boolean isFavorite = (int) sqlStatement.getLong(isFavoriteIndex) != 0;
            Long lastWatchedAt = sqlStatement.isNull(lastWatchedAtIndex) ? null : Long.valueOf(sqlStatement.getLong(lastWatchedAtIndex));
            Integer runtime = sqlStatement.isNull(runtimeIndex) ? null : Integer.valueOf((int) sqlStatement.getLong(runtimeIndex));
            String imdbId = sqlStatement.isNull(imdbIdIndex) ? null : sqlStatement.getString(imdbIdIndex);
            String backdropUrl = sqlStatement.isNull(backdropUrlIndex) ? null : sqlStatement.getString(backdropUrlIndex);
            String originalTitle = sqlStatement.isNull(originalTitleIndex) ? null : sqlStatement.getString(originalTitleIndex);
            String titleKey = sqlStatement.getString(titleKeyIndex);
            String groupTitles = sqlStatement.getString(groupTitlesIndex);
            // MovieEntity takes description in place of rowId, and it comes tenth, between year
            // and isFavorite.
            arrayList.add(new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  description, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles));
         }
      } finally {
         sqlStatement.close();
      }
      return arrayList;
   }

   /**
    * Returns the 100 movies of the playlist with the highest rowid, highest first. Example: with
    * rowids 1 to 150 this returns 150 down to 51.
    */
   private final Object queryRecentMovies(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ?\n        ORDER BY rowid DESC LIMIT 100");
      ArrayList arrayList;
      try {
         // The only bind; the LIMIT is part of the SQL text, not a parameter.
         sqlStatement.bindString(argument, 1);
         arrayList = new ArrayList<>();
         while (sqlStatement.step()) {
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            arrayList.add(new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId));
         }
      } finally {
         sqlStatement.close();
      }
      return arrayList;
   }

   /**
    * Returns the whole playlist sorted by name, with no limit. Movies with the same name keep
    * whatever relative order the engine produces.
    */
   private final Object queryMoviesByName(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE playlistId = ? ORDER BY name ASC");
      ArrayList arrayList;
      try {
         // The argument is a playlist id here, like in the other list queries, not a movie id.
         sqlStatement.bindString(argument, 1);
         arrayList = new ArrayList<>();
         while (sqlStatement.step()) {
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            arrayList.add(new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId));
         }
      } finally {
         sqlStatement.close();
      }
      return arrayList;
   }

   /**
    * Looks up one movie by id across all playlists and maps it to MovieRow. It returns null when
    * no row matches. If several playlists share the id, only the first row the engine yields is
    * mapped.
    */
   private final Object queryMovieRowById(Object receiver) throws Exception {
      String argument = this.argument;
      SqlDatabase sqlDatabase = (SqlDatabase) receiver;
      SqlStatement sqlStatement = sqlDatabase.prepare("SELECT rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension,\n        rating, year, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles\n        FROM movies WHERE id = ? LIMIT 1");
      MovieRow movieRow;
      try {
         sqlStatement.bindString(argument, 1);
         // if instead of while: at most one row is read, in line with LIMIT 1 in the SQL.
         if (sqlStatement.step()) {
            long rowId = sqlStatement.getLong(0);
            String id = sqlStatement.getString(1);
            String playlistId = sqlStatement.getString(2);
            String name = sqlStatement.getString(3);
            String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
            String groupTitle = sqlStatement.getString(5);
            String streamUrl = sqlStatement.getString(6);
            String containerExtension = sqlStatement.isNull(7) ? null : sqlStatement.getString(7);
            String rating = sqlStatement.isNull(8) ? null : sqlStatement.getString(8);
            String year = sqlStatement.isNull(9) ? null : sqlStatement.getString(9);
            boolean isFavorite = (int) sqlStatement.getLong(10) != 0;
            Long lastWatchedAt = sqlStatement.isNull(11) ? null : Long.valueOf(sqlStatement.getLong(11));
            Integer runtime = sqlStatement.isNull(12) ? null : Integer.valueOf((int) sqlStatement.getLong(12));
            String imdbId = sqlStatement.isNull(13) ? null : sqlStatement.getString(13);
            String backdropUrl = sqlStatement.isNull(14) ? null : sqlStatement.getString(14);
            String originalTitle = sqlStatement.isNull(15) ? null : sqlStatement.getString(15);
            String titleKey = sqlStatement.getString(16);
            String groupTitles = sqlStatement.getString(17);
            movieRow = new MovieRow(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                  isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowId);
         } else {
            // A missing movie gives null instead of an exception, so callers have to handle the
            // absent case.
            movieRow = null;
         }
      } finally {
         // The statement is closed before the row or the null is returned.
         sqlStatement.close();
      }
      return movieRow;
   }

   /**
    * The expected type of the receiver depends on the branch: SqlDatabase for the SQL cases,
    * ResultCallback2 for case 4, ContentMetadataEntity for cases 5 and 6. Passing the wrong type
    * throws ClassCastException, which the catch at the end rethrows unchanged.
    */
   @Override
   public final Object invoke(Object receiver) {
      try {
         byte queryType = this.queryType;
         // Branches that only write to the database return this shared Unit instead of a result.
         Unit unit = Unit.INSTANCE;
         String argument = this.argument;
         switch (queryType) {
            case 0: {
               // Moves favorites without a profile to this profile unless it already holds the same entry
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // A row that the NOT EXISTS guard skips stays exactly as it was; it is not deleted.
               // So after the call the source value can still hold entries that the target profile
               // also holds, and running the update again moves nothing more for those entries.
               SqlStatement sqlStatement = sqlDatabase.prepare("UPDATE favorites SET profileId = ? WHERE profileId = ? AND NOT EXISTS (SELECT 1 FROM favorites f2 WHERE f2.profileId = ? AND f2.playlistId = favorites.playlistId AND f2.streamId = favorites.streamId AND f2.type = favorites.type)");
               try {
                  // Placeholders 1 and 3 both get the target profile, and placeholder 2 gets the
                  // source profile value. All three binds are needed so that the guard checks the
                  // same profile the rows are moved to.
                  sqlStatement.bindString(argument, 1);
                  sqlStatement.bindString("", 2);
                  sqlStatement.bindString(argument, 3);
                  // A single step runs the update. No rows are read back, and the number of rows
                  // changed is not reported.
                  sqlStatement.step();
               } finally {
                  sqlStatement.close();
               }
               return unit;
            }
            case 1: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Deletes the favorites recorded under this playlist id, for every profile at once.
               SqlStatement sqlStatement = sqlDatabase.prepare("DELETE FROM favorites WHERE playlistId = ?");
               try {
                  sqlStatement.bindString(argument, 1);
                  sqlStatement.step();
               } finally {
                  sqlStatement.close();
               }
               return unit;
            }
            case 2: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Matches favorites only by streamId against the ids of the playlist's channels,
               // movies and series, whatever the favorite's own playlistId or type. UNION removes
               // ids that appear in more than one table. The subqueries read the content tables,
               // so this has to run before that content is deleted, or nothing matches.
               SqlStatement sqlStatement = sqlDatabase.prepare("DELETE FROM favorites WHERE streamId IN (\n        SELECT id FROM channels WHERE playlistId = ?\n        UNION SELECT id FROM movies WHERE playlistId = ?\n        UNION SELECT id FROM series WHERE playlistId = ?)");
               try {
                  sqlStatement.bindString(argument, 1);
                  sqlStatement.bindString(argument, 2);
                  sqlStatement.bindString(argument, 3);
                  // All three placeholders take the same playlist id; one for each table in the
                  // UNION.
                  sqlStatement.step();
               } finally {
                  sqlStatement.close();
               }
               return unit;
            }
            case 3: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // All favorites of one profile, in no set order, since the SQL has no ORDER BY.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT * FROM favorites WHERE profileId = ?");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  // SELECT * again, so each column index is looked up by name before any row is
                  // read.
                  int idIndex = CursorUtil.columnIndex(sqlStatement, "id");
                  int profileIdIndex = CursorUtil.columnIndex(sqlStatement, "profileId");
                  int playlistIdIndex = CursorUtil.columnIndex(sqlStatement, "playlistId");
                  int streamIdIndex = CursorUtil.columnIndex(sqlStatement, "streamId");
                  int typeIndex = CursorUtil.columnIndex(sqlStatement, "type");
                  int addedAtIndex = CursorUtil.columnIndex(sqlStatement, "addedAt");
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(idIndex);
                     String profileId = sqlStatement.getString(profileIdIndex);
                     String playlistId = sqlStatement.getString(playlistIdIndex);
                     String streamId = sqlStatement.getString(streamIdIndex);
                     String type = sqlStatement.getString(typeIndex);
                     // addedAt is read as a plain long without a NULL check, and a NULL would come
                     // back as 0.
                     long addedAt = sqlStatement.getLong(addedAtIndex);
                     arrayList.add(new FavoriteEntity(id, profileId, playlistId, streamId, type, addedAt));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 4: {
               // The receiver here is a ResultCallback2, not a database. The branch passes it the
               // argument as text and then the constant 5, through the ResultCallbacks helpers and
               // in that order, and returns Unit.
               SemanticsPropertyReceiver resultCallback2 = (SemanticsPropertyReceiver) receiver;
               SemanticsSetters.setContentDescription(resultCallback2, argument);
               SemanticsSetters.setRole(resultCallback2, 5);
               return unit;
            }
            case 5: {
               ContentMetadataEntity contentMetadataEntity = (ContentMetadataEntity) receiver;
               // An in-memory test, no SQL: exact, case-sensitive equality of the media type with
               // the argument, returned as a boxed Boolean. Intrinsics.areEqual is null-safe, so a
               // null on either side does not throw.
               return Intrinsics.areEqual(contentMetadataEntity.getMediaType(), argument);
            }
            case 6: {
               ContentMetadataEntity contentMetadataEntity = (ContentMetadataEntity) receiver;
               // true when matchesAnyTerm accepts the argument against the cast. Because of the
               // short-circuit in ||, the director is only checked when the cast does not match.
               return IptvRepositoryImpl.Companion.matchesAnyTag(argument, contentMetadataEntity.getCast())
                     || IptvRepositoryImpl.Companion.matchesAnyTag(argument, contentMetadataEntity.getDirector());
            }
            case 7: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // COUNT(*) with no GROUP BY always returns exactly one row, so the fallback to 0
               // after a failed step only guards the mapping. The long is narrowed to int.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT COUNT(*) FROM movies WHERE playlistId = ?");
               int count;
               try {
                  sqlStatement.bindString(argument, 1);
                  count = sqlStatement.step() ? (int) sqlStatement.getLong(0) : 0;
               } finally {
                  sqlStatement.close();
               }
               return count;
            }
            case 8: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // The lookup is by id alone, with no playlist filter, and returns null when nothing
               // matches; case 18 runs the same SQL.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT * FROM movies WHERE id = ? LIMIT 1");
               MovieEntity movieEntity = null;
               try {
                  sqlStatement.bindString(argument, 1);
                  int idIndex = CursorUtil.columnIndex(sqlStatement, "id");
                  int playlistIdIndex = CursorUtil.columnIndex(sqlStatement, "playlistId");
                  int nameIndex = CursorUtil.columnIndex(sqlStatement, "name");
                  int logoIndex = CursorUtil.columnIndex(sqlStatement, "logo");
                  int groupTitleIndex = CursorUtil.columnIndex(sqlStatement, "groupTitle");
                  int streamUrlIndex = CursorUtil.columnIndex(sqlStatement, "streamUrl");
                  int containerExtensionIndex = CursorUtil.columnIndex(sqlStatement, "containerExtension");
                  int ratingIndex = CursorUtil.columnIndex(sqlStatement, "rating");
                  int yearIndex = CursorUtil.columnIndex(sqlStatement, "year");
                  int descriptionIndex = CursorUtil.columnIndex(sqlStatement, "description");
                  int isFavoriteIndex = CursorUtil.columnIndex(sqlStatement, "isFavorite");
                  int lastWatchedAtIndex = CursorUtil.columnIndex(sqlStatement, "lastWatchedAt");
                  int runtimeIndex = CursorUtil.columnIndex(sqlStatement, "runtime");
                  int imdbIdIndex = CursorUtil.columnIndex(sqlStatement, "imdbId");
                  int backdropUrlIndex = CursorUtil.columnIndex(sqlStatement, "backdropUrl");
                  int originalTitleIndex = CursorUtil.columnIndex(sqlStatement, "originalTitle");
                  int titleKeyIndex = CursorUtil.columnIndex(sqlStatement, "titleKey");
                  int groupTitlesIndex = CursorUtil.columnIndex(sqlStatement, "groupTitles");
                  // Only the first row is mapped, and movieEntity keeps its null start value when
                  // there is none.
                  if (sqlStatement.step()) {
                     String id = sqlStatement.getString(idIndex);
                     String playlistId = sqlStatement.getString(playlistIdIndex);
                     String name = sqlStatement.getString(nameIndex);
                     String logo = sqlStatement.isNull(logoIndex) ? null : sqlStatement.getString(logoIndex);
                     String groupTitle = sqlStatement.getString(groupTitleIndex);
                     String streamUrl = sqlStatement.getString(streamUrlIndex);
                     String containerExtension = sqlStatement.isNull(containerExtensionIndex) ? null : sqlStatement.getString(containerExtensionIndex);
                     String rating = sqlStatement.isNull(ratingIndex) ? null : sqlStatement.getString(ratingIndex);
                     String year = sqlStatement.isNull(yearIndex) ? null : sqlStatement.getString(yearIndex);
                     String description = sqlStatement.isNull(descriptionIndex) ? null : sqlStatement.getString(descriptionIndex);
                     boolean isFavorite = (int) sqlStatement.getLong(isFavoriteIndex) != 0;
                     Long lastWatchedAt = sqlStatement.isNull(lastWatchedAtIndex) ? null : Long.valueOf(sqlStatement.getLong(lastWatchedAtIndex));
                     Integer runtime = sqlStatement.isNull(runtimeIndex) ? null : Integer.valueOf((int) sqlStatement.getLong(runtimeIndex));
                     String imdbId = sqlStatement.isNull(imdbIdIndex) ? null : sqlStatement.getString(imdbIdIndex);
                     String backdropUrl = sqlStatement.isNull(backdropUrlIndex) ? null : sqlStatement.getString(backdropUrlIndex);
                     String originalTitle = sqlStatement.isNull(originalTitleIndex) ? null : sqlStatement.getString(originalTitleIndex);
                     String titleKey = sqlStatement.getString(titleKeyIndex);
                     String groupTitles = sqlStatement.getString(groupTitlesIndex);
                     movieEntity = new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                           description, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles);
                  }
               } finally {
                  sqlStatement.close();
               }
               return movieEntity;
            }
            case 9: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Finds a movie by its stream URL, which must match exactly. If several rows share
               // the URL, only the first one returned is mapped.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT * FROM movies WHERE streamUrl = ? LIMIT 1");
               MovieEntity movieEntity = null;
               try {
                  sqlStatement.bindString(argument, 1);
                  int idIndex = CursorUtil.columnIndex(sqlStatement, "id");
                  int playlistIdIndex = CursorUtil.columnIndex(sqlStatement, "playlistId");
                  int nameIndex = CursorUtil.columnIndex(sqlStatement, "name");
                  int logoIndex = CursorUtil.columnIndex(sqlStatement, "logo");
                  int groupTitleIndex = CursorUtil.columnIndex(sqlStatement, "groupTitle");
                  int streamUrlIndex = CursorUtil.columnIndex(sqlStatement, "streamUrl");
                  int containerExtensionIndex = CursorUtil.columnIndex(sqlStatement, "containerExtension");
                  int ratingIndex = CursorUtil.columnIndex(sqlStatement, "rating");
                  int yearIndex = CursorUtil.columnIndex(sqlStatement, "year");
                  int descriptionIndex = CursorUtil.columnIndex(sqlStatement, "description");
                  int isFavoriteIndex = CursorUtil.columnIndex(sqlStatement, "isFavorite");
                  int lastWatchedAtIndex = CursorUtil.columnIndex(sqlStatement, "lastWatchedAt");
                  int runtimeIndex = CursorUtil.columnIndex(sqlStatement, "runtime");
                  int imdbIdIndex = CursorUtil.columnIndex(sqlStatement, "imdbId");
                  int backdropUrlIndex = CursorUtil.columnIndex(sqlStatement, "backdropUrl");
                  int originalTitleIndex = CursorUtil.columnIndex(sqlStatement, "originalTitle");
                  int titleKeyIndex = CursorUtil.columnIndex(sqlStatement, "titleKey");
                  int groupTitlesIndex = CursorUtil.columnIndex(sqlStatement, "groupTitles");
                  if (sqlStatement.step()) {
                     String id = sqlStatement.getString(idIndex);
                     String playlistId = sqlStatement.getString(playlistIdIndex);
                     String name = sqlStatement.getString(nameIndex);
                     String logo = sqlStatement.isNull(logoIndex) ? null : sqlStatement.getString(logoIndex);
                     String groupTitle = sqlStatement.getString(groupTitleIndex);
                     String streamUrl = sqlStatement.getString(streamUrlIndex);
                     String containerExtension = sqlStatement.isNull(containerExtensionIndex) ? null : sqlStatement.getString(containerExtensionIndex);
                     String rating = sqlStatement.isNull(ratingIndex) ? null : sqlStatement.getString(ratingIndex);
                     String year = sqlStatement.isNull(yearIndex) ? null : sqlStatement.getString(yearIndex);
                     String description = sqlStatement.isNull(descriptionIndex) ? null : sqlStatement.getString(descriptionIndex);
                     boolean isFavorite = (int) sqlStatement.getLong(isFavoriteIndex) != 0;
                     Long lastWatchedAt = sqlStatement.isNull(lastWatchedAtIndex) ? null : Long.valueOf(sqlStatement.getLong(lastWatchedAtIndex));
                     Integer runtime = sqlStatement.isNull(runtimeIndex) ? null : Integer.valueOf((int) sqlStatement.getLong(runtimeIndex));
                     String imdbId = sqlStatement.isNull(imdbIdIndex) ? null : sqlStatement.getString(imdbIdIndex);
                     String backdropUrl = sqlStatement.isNull(backdropUrlIndex) ? null : sqlStatement.getString(backdropUrlIndex);
                     String originalTitle = sqlStatement.isNull(originalTitleIndex) ? null : sqlStatement.getString(originalTitleIndex);
                     String titleKey = sqlStatement.getString(titleKeyIndex);
                     String groupTitles = sqlStatement.getString(groupTitlesIndex);
                     movieEntity = new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                           description, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles);
                  }
               } finally {
                  sqlStatement.close();
               }
               return movieEntity;
            }
            case 10: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // MAX over no rows gives NULL, and COALESCE turns that into 0. Example: rowids 5, 9
               // and 12 give 12, and an empty playlist gives 0.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT COALESCE(MAX(rowid), 0) FROM movies WHERE playlistId = ?");
               long maxRowId;
               try {
                  sqlStatement.bindString(argument, 1);
                  // The long is returned without narrowing, unlike the counts, which are cast to
                  // int.
                  maxRowId = sqlStatement.step() ? sqlStatement.getLong(0) : 0L;
               } finally {
                  sqlStatement.close();
               }
               return maxRowId;
            }
            case 11: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Sets rating to NULL for every movie of the playlist that has no content_metadata
               // row with tmdbId above 0. A metadata row whose tmdbId is 0, negative or NULL does
               // not count. The top-rated queries require a non-null rating, so the cleared movies
               // drop out of them until a rating is stored again.
               SqlStatement sqlStatement = sqlDatabase.prepare("UPDATE movies SET rating = NULL WHERE playlistId = ?\n        AND NOT EXISTS (SELECT 1 FROM content_metadata\n                        WHERE content_metadata.contentId = movies.id AND content_metadata.tmdbId > 0)");
               try {
                  sqlStatement.bindString(argument, 1);
                  // One step runs the update for all matching rows together.
                  sqlStatement.step();
               } finally {
                  sqlStatement.close();
               }
               return unit;
            }
            case 12: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // A slim seven-column projection with no ORDER BY, so the row order is whatever the
               // engine produces.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT id, name, originalTitle, year, logo, rating, groupTitle\n        FROM movies WHERE playlistId = ?");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(0);
                     String name = sqlStatement.getString(1);
                     String originalTitle = sqlStatement.isNull(2) ? null : sqlStatement.getString(2);
                     String year = sqlStatement.isNull(3) ? null : sqlStatement.getString(3);
                     String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
                     String rating = sqlStatement.isNull(5) ? null : sqlStatement.getString(5);
                     String groupTitle = sqlStatement.getString(6);
                     // The CandidateItem arguments follow the SELECT order exactly: id, name,
                     // originalTitle, year, logo, rating, groupTitle.
                     arrayList.add(new CandidateItem(id, name, originalTitle, year, logo, rating, groupTitle));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 13: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // The argument is a LIKE pattern, so % and _ in it act as wildcards, and an
               // argument without them only matches whole keys. The search covers all playlists.
               // Movies with an empty titleKey are left out even for the pattern '%'.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT id, playlistId FROM movies WHERE titleKey LIKE ? AND titleKey != ''");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(0);
                     String playlistId = sqlStatement.getString(1);
                     arrayList.add(new MovieKeyRef(id, playlistId));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 14: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Both aggregates always return one row. Example: a playlist whose rows have rowids
               // 4, 7 and 9 gives count 3 and maxRowId 9, and an empty playlist gives 0 and 0.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT COUNT(*) AS count, COALESCE(MAX(rowid), 0) AS maxRowId FROM movies WHERE playlistId = ?");
               try {
                  sqlStatement.bindString(argument, 1);
                  // This guards the mapping; for this aggregate query a missing row would mean the
                  // engine broke the usual one-row result.
                  if (!sqlStatement.step()) {
                     throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdadex.iptvstream.`data`.local.dao.MovieTableStamp>.");
                  }
                  int count = (int) sqlStatement.getLong(0);
                  long maxRowId = sqlStatement.getLong(1);
                  // The return sits inside try, so the finally block closes the statement before
                  // the stamp reaches the caller.
                  return new MovieTableStamp(count, maxRowId);
               } finally {
                  sqlStatement.close();
               }
            }
            case 15: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // A six-column summary per movie in ascending rowid order, with no limit.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT id, name, groupTitle, year, logo, groupTitles FROM movies WHERE playlistId = ? ORDER BY rowid");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(0);
                     String name = sqlStatement.getString(1);
                     String groupTitle = sqlStatement.getString(2);
                     String year = sqlStatement.isNull(3) ? null : sqlStatement.getString(3);
                     String logo = sqlStatement.isNull(4) ? null : sqlStatement.getString(4);
                     String groupTitles = sqlStatement.getString(5);
                     // year and logo may be null. groupTitle and groupTitles are read as text
                     // without a check.
                     arrayList.add(new MovieSummaryRow(id, name, groupTitle, year, logo, groupTitles));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 16: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // The LEFT JOIN keeps movies that have no metadata, and those get '' as genres. The
               // third column joins groupTitle, a space, and groupTitles with every character code
               // 31 turned into a space; IFNULL makes a NULL groupTitles add nothing but the
               // space. Example: groupTitle 'Action' with groupTitles 'Drama', code 31, 'War'
               // gives 'Action Drama War'.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT m.id, COALESCE(cm.genres, '') AS genres,\n        (m.groupTitle || ' ' || REPLACE(IFNULL(m.groupTitles, ''), char(31), ' ')) AS groupTitle\n        FROM movies m LEFT JOIN content_metadata cm ON cm.contentId = m.id\n        WHERE m.playlistId = ?");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(0);
                     String genres = sqlStatement.getString(1);
                     String groupTitle = sqlStatement.getString(2);
                     // A movie with several content_metadata rows produces one row per match, so
                     // the same id can appear more than once.
                     arrayList.add(new SeriesSearchRow(id, genres, groupTitle));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 17: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Counts the movies of the playlist whose titleKey equals ''. A NULL titleKey does
               // not satisfy = '' and is not counted.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT COUNT(*) FROM movies WHERE playlistId = ? AND titleKey = ''");
               int count;
               try {
                  sqlStatement.bindString(argument, 1);
                  count = sqlStatement.step() ? (int) sqlStatement.getLong(0) : 0;
               } finally {
                  sqlStatement.close();
               }
               return count;
            }
            case 18: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Same SQL and mapping as case 8, so both codes give the same result for the same
               // id.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT * FROM movies WHERE id = ? LIMIT 1");
               MovieEntity movieEntity = null;
               try {
                  sqlStatement.bindString(argument, 1);
                  int idIndex = CursorUtil.columnIndex(sqlStatement, "id");
                  int playlistIdIndex = CursorUtil.columnIndex(sqlStatement, "playlistId");
                  int nameIndex = CursorUtil.columnIndex(sqlStatement, "name");
                  int logoIndex = CursorUtil.columnIndex(sqlStatement, "logo");
                  int groupTitleIndex = CursorUtil.columnIndex(sqlStatement, "groupTitle");
                  int streamUrlIndex = CursorUtil.columnIndex(sqlStatement, "streamUrl");
                  int containerExtensionIndex = CursorUtil.columnIndex(sqlStatement, "containerExtension");
                  int ratingIndex = CursorUtil.columnIndex(sqlStatement, "rating");
                  int yearIndex = CursorUtil.columnIndex(sqlStatement, "year");
                  int descriptionIndex = CursorUtil.columnIndex(sqlStatement, "description");
                  int isFavoriteIndex = CursorUtil.columnIndex(sqlStatement, "isFavorite");
                  int lastWatchedAtIndex = CursorUtil.columnIndex(sqlStatement, "lastWatchedAt");
                  int runtimeIndex = CursorUtil.columnIndex(sqlStatement, "runtime");
                  int imdbIdIndex = CursorUtil.columnIndex(sqlStatement, "imdbId");
                  int backdropUrlIndex = CursorUtil.columnIndex(sqlStatement, "backdropUrl");
                  int originalTitleIndex = CursorUtil.columnIndex(sqlStatement, "originalTitle");
                  int titleKeyIndex = CursorUtil.columnIndex(sqlStatement, "titleKey");
                  int groupTitlesIndex = CursorUtil.columnIndex(sqlStatement, "groupTitles");
                  if (sqlStatement.step()) {
                     String id = sqlStatement.getString(idIndex);
                     String playlistId = sqlStatement.getString(playlistIdIndex);
                     String name = sqlStatement.getString(nameIndex);
                     String logo = sqlStatement.isNull(logoIndex) ? null : sqlStatement.getString(logoIndex);
                     String groupTitle = sqlStatement.getString(groupTitleIndex);
                     String streamUrl = sqlStatement.getString(streamUrlIndex);
                     String containerExtension = sqlStatement.isNull(containerExtensionIndex) ? null : sqlStatement.getString(containerExtensionIndex);
                     String rating = sqlStatement.isNull(ratingIndex) ? null : sqlStatement.getString(ratingIndex);
                     String year = sqlStatement.isNull(yearIndex) ? null : sqlStatement.getString(yearIndex);
                     String description = sqlStatement.isNull(descriptionIndex) ? null : sqlStatement.getString(descriptionIndex);
                     boolean isFavorite = (int) sqlStatement.getLong(isFavoriteIndex) != 0;
                     Long lastWatchedAt = sqlStatement.isNull(lastWatchedAtIndex) ? null : Long.valueOf(sqlStatement.getLong(lastWatchedAtIndex));
                     Integer runtime = sqlStatement.isNull(runtimeIndex) ? null : Integer.valueOf((int) sqlStatement.getLong(runtimeIndex));
                     String imdbId = sqlStatement.isNull(imdbIdIndex) ? null : sqlStatement.getString(imdbIdIndex);
                     String backdropUrl = sqlStatement.isNull(backdropUrlIndex) ? null : sqlStatement.getString(backdropUrlIndex);
                     String originalTitle = sqlStatement.isNull(originalTitleIndex) ? null : sqlStatement.getString(originalTitleIndex);
                     String titleKey = sqlStatement.getString(titleKeyIndex);
                     String groupTitles = sqlStatement.getString(groupTitlesIndex);
                     movieEntity = new MovieEntity(id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year,
                           description, isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles);
                  }
               } finally {
                  sqlStatement.close();
               }
               return movieEntity;
            }
            case 19:
               // Ranks 51 to 300; see queryTopRatedPage.
               return queryTopRatedPage(receiver);
            case 20: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // DISTINCT collapses repeated group titles, and the list is sorted ascending by
               // text.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT DISTINCT groupTitle FROM movies WHERE playlistId = ? ORDER BY groupTitle ASC");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     arrayList.add(sqlStatement.getString(0));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            // Cases 21 to 25 only pass the receiver on to the matching helper, which reads the
            // argument itself.
            case 21:
               return queryMoviesInRowOrder(receiver);
            case 22:
               return queryTopRatedMovies(receiver);
            case 23:
               return queryMoviesNotInSeries(receiver);
            case 24:
               return queryRecentMovies(receiver);
            case 25:
               return queryMoviesByName(receiver);
            case 26: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Each value is the whole stored groupTitles string, not split on separators, so
               // two movies with the same groups in a different order give two entries.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT DISTINCT groupTitles FROM movies WHERE playlistId = ? AND groupTitles != ''");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     arrayList.add(sqlStatement.getString(0));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 27: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Finds movies by IMDb id across all playlists. The extra imdbId != '' condition
               // keeps rows with an empty imdbId out, whatever the argument is.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT id, playlistId FROM movies WHERE imdbId = ? AND imdbId != ''");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     String id = sqlStatement.getString(0);
                     String playlistId = sqlStatement.getString(1);
                     // Only id and playlistId are kept, the same MovieKeyRef shape as the titleKey
                     // lookup in case 13.
                     arrayList.add(new MovieKeyRef(id, playlistId));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
            case 28:
               // Full MovieRow for one id, or null; see queryMovieRowById.
               return queryMovieRowById(receiver);
            default: {
               SqlDatabase sqlDatabase = (SqlDatabase) receiver;
               // Reached by every code not listed above. Returns the non-empty title keys of the
               // playlist's series, with repeats kept because there is no DISTINCT.
               SqlStatement sqlStatement = sqlDatabase.prepare("SELECT titleKey FROM series WHERE playlistId = ? AND titleKey != ''");
               ArrayList arrayList;
               try {
                  sqlStatement.bindString(argument, 1);
                  arrayList = new ArrayList<>();
                  while (sqlStatement.step()) {
                     arrayList.add(sqlStatement.getString(0));
                  }
               } finally {
                  sqlStatement.close();
               }
               return arrayList;
            }
         }
      } catch (Throwable thrown) {
         // Catches everything, including ClassCastException from a wrong receiver, database errors
         // and the checked exceptions the helpers declare, and rethrows the same object without
         // wrapping it, so callers see the original type and stack trace.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the erased T performs no check at run time. At the call site T is inferred as
      // RuntimeException, so invoke needs no throws clause, yet the original Throwable is what
      // propagates. The declared RuntimeException result is never produced; it only lets the
      // caller write throw sneakyThrow(...) so that the compiler sees the branch end.
      throw (T) thrown;
   }
}
