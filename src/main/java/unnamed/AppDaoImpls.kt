/*
 * Written from AppDatabase_Impl's lazies and the DAO callers: the *_Impl classes of AppDaos.kt.
 * Each query runs one of the first commit's generated query blocks (ContentDatabaseQuery,
 * QueryBlock, IdWriteBlock, LocalDatabaseQuery, EntityQuery) through Room 2.7's performSuspending
 * or createFlow (DatabaseCalls / RoomFlows, the block seeing the connection as SqlDatabase). SQL
 * that the first commit holds only in files still pending is used here as it stands there; the
 * inserts, the favourite flags and the profile settings update, which no file holds, are new SQL
 * with parameters.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import kotlinx.coroutines.flow.Flow

// ---- running blocks -------------------------------------------------------------------------

private suspend fun <R> RoomDatabase.read(block: Function1<*, *>): R = DatabaseCalls.perform(this, true, false, block)

/**
 * read and write both hand the block to DatabaseCalls.perform. read passes (true, false) and write
 * (false, true), which the performSuspending path takes as read-only and in-transaction, so every
 * write block commits or rolls back as one unit, even when it runs several statements.
 */
private suspend fun RoomDatabase.write(block: Function1<*, *>) {
    DatabaseCalls.perform<Any?>(this, false, true, block)
}

/**
 * The flow runs block again and emits a fresh result each time Room reports the one named table as
 * changed; the false flag runs the query outside a transaction.
 */
private fun <R> RoomDatabase.watch(table: String, block: Function1<*, *>): Flow<R> =
    RoomFlows.createFlow(this, false, arrayOf(table), block)

/**
 * Binds args in order to SQLite's 1-based parameters: args ("p1", true, 2.5f, 7) bind text at 1,
 * 1L at 2, 2.5 as a double at 3 and 7L at 4.
 */
private fun bindAll(statement: SQLiteStatement, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        val index = i + 1
        // Boolean and Float are matched before the general Number branch, so flags are stored as 0
        // or 1 and floats keep their fraction instead of losing it to toLong; any other type is
        // stored as its toString text.
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindText(index, value)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Float -> statement.bindDouble(index, value.toDouble())
            is Double -> statement.bindDouble(index, value)
            is Number -> statement.bindLong(index, value.toLong())
            else -> statement.bindText(index, value.toString())
        }
    }
}

/**
 * Builds a block that prepares sql, binds args and steps once, discarding the outcome, so it suits
 * UPDATE and DELETE; use closes the statement even when binding or stepping throws.
 */
private fun exec(sql: String, vararg args: Any?): (SQLiteConnection) -> Unit = { connection ->
    connection.prepare(sql).use { bindAll(it, args); it.step() }
}

/**
 * Wraps a query as a block that maps each row through map; the list keeps the order SQLite
 * returns, and no matching row gives an empty list.
 */
private fun <T> rows(sql: String, vararg args: Any?, map: (SQLiteStatement) -> T): (SQLiteConnection) -> List<T> = { connection ->
    connection.prepare(sql).use { statement ->
        bindAll(statement, args)
        val result = ArrayList<T>()
        // step returns true while a row is available, and map must read the current row before the
        // next step moves on.
        while (statement.step()) result.add(map(statement))
        result
    }
}

/**
 * Reads column 0 of the first row as the count; a query that yields no row gives 0, and toInt cuts
 * a value beyond Int range.
 */
private fun count(sql: String, vararg args: Any?): (SQLiteConnection) -> Int = { connection ->
    connection.prepare(sql).use { bindAll(it, args); if (it.step()) it.getLong(0).toInt() else 0 }
}

/**
 * Prepares sql once and reuses that statement for every item, binding values(item) each time; an
 * empty items list steps nothing.
 */
private fun <T> insertAll(sql: String, items: Iterable<T>, values: (T) -> Array<Any?>): (SQLiteConnection) -> Unit = { connection ->
    connection.prepare(sql).use { statement ->
        for (item in items) {
            bindAll(statement, values(item))
            statement.step()
            // reset rewinds the statement so it can be stepped again for the next item, and
            // clearBindings leaves no value from the previous item bound.
            statement.reset()
            statement.clearBindings()
        }
    }
}

/**
 * Columns are found by name through Room's getColumnIndexOrThrow, so a missing column throws
 * rather than reading the wrong index; text and long expect a non-null value.
 */
private fun SQLiteStatement.text(name: String): String = getText(getColumnIndexOrThrow(this, name))
/**
 * isNull is checked first, so a NULL column maps to null instead of being read as text.
 */
private fun SQLiteStatement.textOrNull(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
private fun SQLiteStatement.long(name: String): Long = getLong(getColumnIndexOrThrow(this, name))

/**
 * Argument order follows PlaylistEntity's constructor; isActive is stored as an integer, and any
 * non-zero value reads as true.
 */
private fun playlistRow(s: SQLiteStatement) = PlaylistEntity(
    s.text("id"), s.text("name"), s.text("type"), s.textOrNull("url"), s.textOrNull("username"),
    s.textOrNull("password"), s.textOrNull("epgUrl"), s.long("createdAt"), s.long("updatedAt"), s.long("isActive") != 0L,
)

/**
 * isKids and removed read as true for any non-zero integer; settingsJson may be NULL.
 */
private fun profileRow(s: SQLiteStatement) = ProfileEntity(
    s.text("id"), s.text("name"), s.text("avatar"), s.long("isKids") != 0L, s.textOrNull("settingsJson"),
    s.long("updatedAt"), s.long("removed") != 0L,
)

/**
 * Maps the six favourites columns by name, all of them required.
 */
private fun favoriteRow(s: SQLiteStatement) = FavoriteEntity(
    s.text("id"), s.text("profileId"), s.text("playlistId"), s.text("streamId"), s.text("type"), s.long("addedAt"),
)

/**
 * Returns the first mapped row, or null when the list is empty, which turns a LIMIT 1 query into
 * an optional single result.
 */
private fun <T> List<T>.firstOrNullRow(): T? = firstOrNull()

// ---- DAOs -----------------------------------------------------------------------------------

class PlaylistDao_Impl(override val database: RoomDatabase) : PlaylistDao {
    /** The insert and update statement binders (PlaylistUpsertAction's write blocks use them). */
    @JvmField val insertPlaylistAdapter = PlaylistStatementBinder(false)
    @JvmField val updatePlaylistAdapter = PlaylistStatementBinder(true)

    // Newest playlist first by createdAt; the flow emits again whenever the playlists table
    // changes.
    override fun observeAll(): Flow<List<PlaylistEntity>> =
        database.watch("playlists", rows("SELECT * FROM playlists ORDER BY createdAt DESC", map = ::playlistRow))

    // LIMIT 1 has no ORDER BY, so if several rows have isActive = 1, SQLite decides which one
    // comes back; no active row gives null.
    override suspend fun getActive(): PlaylistEntity? =
        database.read<List<PlaylistEntity>>(rows("SELECT * FROM playlists WHERE isActive = 1 LIMIT 1", map = ::playlistRow)).firstOrNullRow()

    // IdWriteBlock's second argument selects which of its statements runs; read's type parameter
    // is inferred from this method's return type, and the block's result is taken as that type.
    override suspend fun getById(id: String): PlaylistEntity? = database.read(IdWriteBlock(id, 6))

    /** Inserts or replaces the row and returns its row id, as Room's generated upsert does. */
    override suspend fun upsert(playlist: PlaylistEntity): Long = DatabaseCalls.perform(database, false, true) { connection: SQLiteConnection ->
        insertAll("INSERT OR REPLACE INTO `playlists` (`id`,`name`,`type`,`url`,`username`,`password`,`epgUrl`,`createdAt`,`updatedAt`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?)", listOf(playlist), ::playlistValues)(connection)
        // last_insert_rowid is read on the same connection, inside the same write, as the insert
        // above, so it reports this insert's row id.
        connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    // playlistValues fills the ten SET placeholders and playlist.id fills the eleventh in WHERE;
    // UPDATE OR ABORT fails the statement, and with it this write, on a constraint clash.
    override suspend fun update(playlist: PlaylistEntity) = database.write(
        exec("UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`username` = ?,`password` = ?,`epgUrl` = ?,`createdAt` = ?,`updatedAt` = ?,`isActive` = ? WHERE `id` = ?", *playlistValues(playlist), playlist.id),
    )

    // deleteById and setActive run the same IdWriteBlock with different selectors, 5 and 4, on one
    // id.
    override suspend fun deleteById(id: String) = database.write(IdWriteBlock(id, 5))
    override suspend fun setActive(id: String) = database.write(IdWriteBlock(id, 4))
    override suspend fun deactivateAll() = database.write(exec("UPDATE playlists SET isActive = 0"))

    // The order must match both the column list of the insert in upsert and the SET clause of
    // update.
    private fun playlistValues(p: PlaylistEntity): Array<Any?> =
        arrayOf(p.id, p.name, p.type, p.url, p.username, p.password, p.epgUrl, p.createdAt, p.updatedAt, p.isActive)
}

/**
 * Channel rows, mapped by name through channelRow or read through the shared query blocks.
 */
class ChannelDao_Impl(override val database: RoomDatabase) : ChannelDao {
    /**
     * Splits ids into chunks of at most 900 so each query binds at most 900 values; 2000 ids run
     * three queries (900, 900, 200), and the results are joined in chunk order.
     */
    override suspend fun getByIds(ids: List<String>): List<ChannelEntity> =
        ids.chunked(900).flatMap { chunk -> database.read<List<ChannelEntity>>(rows("SELECT * FROM channels WHERE id IN (${marks(chunk.size)})", *chunk.toTypedArray(), map = ::channelRow)) }
    override suspend fun updateLogo(id: String, logo: String?) = database.write(exec("UPDATE channels SET logo = ? WHERE id = ?", logo, id))

    /**
     * A call with SQL, list and lambda resolves to the file's top-level insertAll builder, since
     * this member takes only the list; INSERT OR REPLACE lets an incoming row that clashes on a
     * unique key replace the stored one.
     */
    override suspend fun insertAll(channels: List<ChannelEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `channels` (`id`,`playlistId`,`name`,`logo`,`groupTitle`,`streamUrl`,`tvgId`,`tvgName`,`channelNumber`,`customOrder`,`isFavorite`,`lastWatchedAt`,`groupTitles`,`catchupType`,`archiveDays`,`archiveHours`,`catchupFromMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", channels) { c ->
            arrayOf(c.id, c.playlistId, c.name, c.logo, c.groupTitle, c.streamUrl, c.tvgId, c.tvgName, c.channelNumber, c.customOrder, c.isFavorite, c.lastWatchedAt, c.groupTitles, c.catchupType, c.archiveDays, c.archiveHours, c.catchupFromMs)
        },
    )

    /**
     * ContentDatabaseQuery takes one text and a selector; selector 3 in observeByPlaylist runs as
     * a flow that emits again on changes to channels.
     */
    override suspend fun getByPlaylist(playlistId: String): List<ChannelEntity> = database.read(ContentDatabaseQuery(playlistId, 1))
    override fun observeByPlaylist(playlistId: String): Flow<List<ChannelEntity>> = database.watch("channels", ContentDatabaseQuery(playlistId, 3))
    override suspend fun getByGroup(playlistId: String, group: String): List<ChannelEntity> = database.read(QueryBlock(playlistId, group, 0))
    override suspend fun getById(id: String): ChannelEntity? = database.read(ContentDatabaseQuery(id, 9))
    override suspend fun findChannelByUrl(url: String): ChannelEntity? = database.read(ContentDatabaseQuery(url, 10))
    override suspend fun getLastWatched(playlistId: String): ChannelEntity? = database.read(ContentDatabaseQuery(playlistId, 2))
    override suspend fun getGroupTitles(playlistId: String): List<String> = database.read(ContentDatabaseQuery(playlistId, 5))
    override suspend fun countByPlaylist(playlistId: String): Int = database.read(ContentDatabaseQuery(playlistId, 8))
    /**
     * favorite binds as 1 or 0 through bindAll's Boolean branch.
     */
    override suspend fun setFavorite(id: String, favorite: Boolean) = database.write(exec("UPDATE channels SET isFavorite = ? WHERE id = ?", favorite, id))
    override suspend fun syncFavorites(profileId: String) = database.write(ContentDatabaseQuery(profileId, 7))
    override suspend fun updateLastWatched(id: String, at: Long) = database.write(exec("UPDATE channels SET lastWatchedAt = ? WHERE id = ?", at, id))
    override suspend fun deleteByPlaylist(playlistId: String) = database.write(ContentDatabaseQuery(playlistId, 6))
}

/**
 * Movie rows: full entities come through EntityQuery, lighter row types through the column
 * constants and positional mappers further down.
 */
class MovieDao_Impl(override val database: RoomDatabase) : MovieDao {
    /**
     * Uses the same 900-id chunking as ChannelDao_Impl.getByIds.
     */
    override suspend fun getByIds(ids: List<String>): List<MovieEntity> =
        ids.chunked(900).flatMap { chunk -> database.read<List<MovieEntity>>(EntityQuery("SELECT * FROM movies WHERE id IN (${marks(chunk.size)})", chunk, 4)) }
    override suspend fun getByPlaylist(playlistId: String): List<MovieEntity> =
        database.read(EntityQuery("SELECT * FROM movies WHERE playlistId = ?", listOf(playlistId), 4))
    /**
     * Unlike getByIds, this builds one IN list over all ids and emits again on any change to the
     * movies table.
     */
    override fun getMoviesByIds(ids: List<String>): Flow<List<MovieEntity>> =
        database.watch("movies", EntityQuery("SELECT * FROM movies WHERE id IN (${marks(ids.size)})", ids, 4))
    /**
     * Matches titleLike anywhere in name. ESCAPE makes the backslash the escape character, so a
     * caller who wants a literal % or _ must put a backslash before it: "50\%" matches names
     * containing "50%".
     */
    override fun findIdsByTitle(playlistId: String, titleLike: String): Flow<List<String>> =
        database.watch("movies", rows("SELECT id FROM movies WHERE playlistId = ? AND name LIKE '%' || ? || '%' ESCAPE '\\'", playlistId, titleLike) { it.getText(0) })
    override fun observeGroupTitles(playlistId: String): Flow<List<String>> =
        database.watch("movies", rows("SELECT DISTINCT groupTitle FROM movies WHERE playlistId = ? ORDER BY groupTitle ASC", playlistId) { it.getText(0) })
    /**
     * One GroupCount per distinct groupTitle in the playlist, carrying its row count, sorted by
     * title.
     */
    override fun observeGroupCounts(playlistId: String): Flow<List<GroupCount>> =
        database.watch("movies", rows("SELECT groupTitle, COUNT(*) FROM movies WHERE playlistId = ? GROUP BY groupTitle ORDER BY groupTitle ASC", playlistId) { GroupCount(it.getText(0), it.getLong(1).toInt()) })
    /**
     * Keyset paging on rowid: each page holds up to 500 rows after afterRowId, the next call
     * passes the last row's rowid (MovieRow's last field), and a page shorter than 500 is the
     * final one.
     */
    override suspend fun getStampRowsAfter(playlistId: String, afterRowId: Long): List<MovieRow> =
        database.read(rows("SELECT $MOVIE_ROW_COLUMNS FROM movies WHERE playlistId = ? AND rowid > ? ORDER BY rowid LIMIT 500", playlistId, afterRowId, map = ::movieRow))
    /**
     * Returns the subset of rowIds still present in movies.
     */
    override suspend fun getExistingRowIds(rowIds: List<Long>): List<Long> =
        database.read(rows("SELECT rowid FROM movies WHERE rowid IN (${marks(rowIds.size)})", *rowIds.toTypedArray()) { it.getLong(0) })
    override suspend fun getMovieRowsByRowIds(rowIds: List<Long>): List<MovieRow> =
        database.read(rows("SELECT $MOVIE_ROW_COLUMNS FROM movies WHERE rowid IN (${marks(rowIds.size)})", *rowIds.toTypedArray(), map = ::movieRow))
    /**
     * Pages the same way as getStampRowsAfter but reads only rowid, groupTitle and name.
     */
    override suspend fun getSeriesPage(playlistId: String, afterRowId: Long): List<MovieGroupRow> =
        database.read(rows("SELECT rowid, groupTitle, name FROM movies WHERE playlistId = ? AND rowid > ? ORDER BY rowid LIMIT 500", playlistId, afterRowId) {
            MovieGroupRow(it.getLong(0), it.getText(1), it.getText(2))
        })
    /**
     * Pages by id text. A null afterId binds as "", which every non-empty id sorts after, so the
     * first call starts from the beginning; each later call passes the last id of the previous
     * page.
     */
    override suspend fun getVodScanPage(playlistId: String, afterId: String?): List<VodScanRow> =
        database.read(rows("SELECT id, name, groupTitle, groupTitles, streamUrl, year FROM movies WHERE playlistId = ? AND id > ? ORDER BY id LIMIT 500", playlistId, afterId ?: "", map = ::vodScanRow))
    override suspend fun getVodTitleRows(playlistId: String): List<VodScanRow> =
        database.read(rows("SELECT id, name, groupTitle, groupTitles, streamUrl, year FROM movies WHERE playlistId = ? ORDER BY id", playlistId, map = ::vodScanRow))

    /**
     * Binds eighteen values per movie in the listed column order; nullable fields bind NULL when
     * absent.
     */
    override suspend fun insertAll(movies: List<MovieEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `movies` (`id`,`playlistId`,`name`,`logo`,`groupTitle`,`streamUrl`,`containerExtension`,`rating`,`year`,`description`,`isFavorite`,`lastWatchedAt`,`runtime`,`imdbId`,`backdropUrl`,`originalTitle`,`titleKey`,`groupTitles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", movies) { m ->
            arrayOf(m.id, m.playlistId, m.name, m.logo, m.groupTitle, m.streamUrl, m.containerExtension, m.rating, m.year, m.description, m.isFavorite, m.lastWatchedAt, m.runtime, m.imdbId, m.backdropUrl, m.originalTitle, m.titleKey, m.groupTitles)
        },
    )

    /**
     * EntityQuery with selector 4 maps full movie rows; LIMIT 1 keeps at most one, and
     * firstOrNullRow turns none into null.
     */
    override suspend fun getById(id: String): MovieEntity? =
        database.read<List<MovieEntity>>(EntityQuery("SELECT * FROM movies WHERE id = ? LIMIT 1", listOf(id), 4)).firstOrNullRow()

    override suspend fun getByStreamUrl(url: String): MovieEntity? =
        database.read<List<MovieEntity>>(EntityQuery("SELECT * FROM movies WHERE streamUrl = ? LIMIT 1", listOf(url), 4)).firstOrNullRow()

    /**
     * QueryBlock takes two texts and a selector; 9, 6 and 7 pick the category, search and
     * title-key statements here.
     */
    override suspend fun getMoviesByCategory(playlistId: String, category: String): List<MovieEntity> = database.read(QueryBlock(playlistId, category, 9))
    override suspend fun searchMovies(playlistId: String, query: String): List<MovieEntity> = database.read(QueryBlock(playlistId, query, 6))
    override suspend fun queryByTitleKey(playlistId: String, titleKey: String): List<MovieEntity> = database.read(QueryBlock(playlistId, titleKey, 7))
    override suspend fun getGroupTitles(playlistId: String): List<String> =
        database.read(rows("SELECT DISTINCT groupTitle FROM movies WHERE playlistId = ? ORDER BY groupTitle ASC", playlistId) { it.getText(0) })
    override suspend fun countByPlaylist(playlistId: String): Int = database.read(count("SELECT COUNT(*) FROM movies WHERE playlistId = ?", playlistId))
    override suspend fun setFavorite(id: String, favorite: Boolean) = database.write(exec("UPDATE movies SET isFavorite = ? WHERE id = ?", favorite, id))
    override suspend fun syncFavorites(profileId: String) = database.write(IdWriteBlock(profileId, 3))
    override suspend fun deleteAll(playlistId: String) = database.write(IdWriteBlock(playlistId, 2))
    override suspend fun deleteByGroup(playlistId: String, group: String) = database.write(QueryBlock(playlistId, group, 8))

    // RatingEnricher. Blank, zero and non-numeric ratings become NULL (new SQL).
    override suspend fun normalizeRatings() =
        database.write(exec("UPDATE movies SET rating = NULL WHERE rating IS NOT NULL AND (TRIM(rating) = '' OR CAST(rating AS REAL) <= 0)"))
    // Copies metadata backdrops and rated TMDB scores into movies that lack them.
    override suspend fun syncGenresFromMetadata() {
        // Fills an empty backdropUrl from content_metadata.backdropPath. The EXISTS clause limits
        // the update to movies that have a non-blank path, so the subquery never writes NULL over
        // a blank value.
        database.write(exec("UPDATE movies SET backdropUrl = (\n        SELECT backdropPath FROM content_metadata WHERE content_metadata.contentId = movies.id\n    ) WHERE (backdropUrl IS NULL OR TRIM(backdropUrl) = '')\n        AND EXISTS (SELECT 1 FROM content_metadata\n                    WHERE content_metadata.contentId = movies.id AND TRIM(content_metadata.backdropPath) != '')"))
        // Runs as a second write after the backdrop update. A TMDB score is copied only with a
        // rating above 0 and at least 10 votes, formatted to one decimal by printf: 6.78 becomes
        // "6.8", while 9 votes leave the rating empty.
        database.write(exec("UPDATE movies SET rating = (\n        SELECT printf('%.1f', c.tmdbRating) FROM content_metadata c\n        WHERE c.contentId = movies.id AND c.tmdbRating > 0 AND c.tmdbVoteCount >= 10\n    )\n    WHERE (rating IS NULL OR TRIM(rating) = '')\n      AND EXISTS (SELECT 1 FROM content_metadata c\n                  WHERE c.contentId = movies.id AND c.tmdbRating > 0 AND c.tmdbVoteCount >= 10)"))
    }
    /**
     * Clears every rating in the playlist except those of movies whose metadata holds a TMDB match
     * (tmdbId > 0).
     */
    override suspend fun clearRatings(playlistId: String) = database.write(exec("UPDATE movies SET rating = NULL WHERE playlistId = ?\n        AND NOT EXISTS (SELECT 1 FROM content_metadata\n                        WHERE content_metadata.contentId = movies.id AND content_metadata.tmdbId > 0)", playlistId))
    /**
     * A NULL rating becomes "" in the candidate row, and the seventh field is always null here.
     */
    override suspend fun getRatingCandidates(playlistId: String): List<RatingCandidateRow> =
        database.read(rows("SELECT id, name, originalTitle, year, logo, rating, groupTitle\n        FROM movies WHERE playlistId = ?", playlistId) {
            // Columns are read by position in SELECT order (id, name, originalTitle, year, logo,
            // rating); groupTitle at position 6 is selected but not read.
            RatingCandidateRow(it.getText(0), it.getText(1), if (it.isNull(2)) null else it.getText(2), if (it.isNull(3)) null else it.getText(3),
                if (it.isNull(4)) null else it.getText(4), if (it.isNull(5)) "" else it.getText(5), null)
        })
    override suspend fun saveProviderPoster(id: String, posterUrl: String) =
        database.write(exec("UPDATE movies SET logo = ? WHERE id = ?", posterUrl, id))
    /**
     * Each value is bound twice, once for the emptiness test and once as the new value, so the
     * args pair up in SET order and end with id. A column is filled only when it is blank (or, for
     * description, holds the stock "No plot overview available." text) and the new value is
     * non-empty; a null rating keeps the stored one.
     */
    override suspend fun applyTmdbDetails(rating: String?, overview: String, posterUrl: String, backdropUrl: String, year: String, id: String) =
        database.write(exec("UPDATE movies SET\n        rating = CASE WHEN (rating IS NULL OR TRIM(rating) = '') AND ? IS NOT NULL THEN ? ELSE rating END,\n        description = CASE WHEN (description IS NULL OR TRIM(description) = '' OR description = 'No plot overview available.') AND ? != '' THEN ? ELSE description END,\n        logo = CASE WHEN (logo IS NULL OR TRIM(logo) = '') AND ? != '' THEN ? ELSE logo END,\n        backdropUrl = CASE WHEN (backdropUrl IS NULL OR TRIM(backdropUrl) = '') AND ? != '' THEN ? ELSE backdropUrl END,\n        year = CASE WHEN (year IS NULL OR TRIM(year) = '') AND ? != '' THEN ? ELSE year END\n        WHERE id = ?", rating, rating, overview, overview, posterUrl, posterUrl, backdropUrl, backdropUrl, year, year, id))
}

/**
 * Series rows, with paging and rating helpers that match MovieDao_Impl's but act on the series
 * table.
 */
class SeriesDao_Impl(override val database: RoomDatabase) : SeriesDao {
    override suspend fun getByIds(ids: List<String>): List<SeriesEntity> =
        ids.chunked(900).flatMap { chunk -> database.read<List<SeriesEntity>>(rows("SELECT * FROM series WHERE id IN (${marks(chunk.size)})", *chunk.toTypedArray(), map = ::seriesRow)) }
    override suspend fun getGroupTitles(playlistId: String): List<String> =
        database.read(rows("SELECT DISTINCT groupTitle FROM series WHERE playlistId = ? ORDER BY groupTitle ASC", playlistId) { it.getText(0) })
    override fun getSeriesByIds(ids: List<String>): Flow<List<SeriesEntity>> =
        database.watch("series", rows("SELECT * FROM series WHERE id IN (${marks(ids.size)})", *ids.toTypedArray(), map = ::seriesRow))
    override fun findIdsByTitle(playlistId: String, titleLike: String): Flow<List<String>> =
        database.watch("series", rows("SELECT id FROM series WHERE playlistId = ? AND name LIKE '%' || ? || '%' ESCAPE '\\'", playlistId, titleLike) { it.getText(0) })
    /**
     * Keyset paging as in MovieDao_Impl.getStampRowsAfter, mapped by seriesRowOf over
     * SERIES_ROW_COLUMNS.
     */
    override suspend fun getStampRowsAfter(playlistId: String, afterRowId: Long): List<SeriesRow> =
        database.read(rows("SELECT $SERIES_ROW_COLUMNS FROM series WHERE playlistId = ? AND rowid > ? ORDER BY rowid LIMIT 500", playlistId, afterRowId, map = ::seriesRowOf))
    override suspend fun getMetaPage(playlistId: String, afterRowId: Long): List<MovieRow> =
        database.read(rows("SELECT $MOVIE_ROW_COLUMNS FROM movies WHERE playlistId = ? AND rowid > ? ORDER BY rowid LIMIT 500", playlistId, afterRowId, map = ::movieRow))
    override suspend fun getExistingRowIds(rowIds: List<Long>): List<Long> =
        database.read(rows("SELECT rowid FROM series WHERE rowid IN (${marks(rowIds.size)})", *rowIds.toTypedArray()) { it.getLong(0) })
    override suspend fun getRowsByRowIds(rowIds: List<Long>): List<SeriesRow> =
        database.read(rows("SELECT $SERIES_ROW_COLUMNS FROM series WHERE rowid IN (${marks(rowIds.size)})", *rowIds.toTypedArray(), map = ::seriesRowOf))

    /**
     * Binds fourteen values per series in the listed column order; a stored row that clashes on a
     * key is replaced.
     */
    override suspend fun insertAll(series: List<SeriesEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `series` (`id`,`playlistId`,`name`,`logo`,`groupTitle`,`seriesId`,`rating`,`year`,`overview`,`isFavorite`,`lastWatchedAt`,`backdropUrl`,`titleKey`,`groupTitles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)", series) { s ->
            arrayOf(s.id, s.playlistId, s.name, s.logo, s.groupTitle, s.seriesId, s.rating, s.year, s.overview, s.isFavorite, s.lastWatchedAt, s.backdropUrl, s.titleKey, s.groupTitles)
        },
    )

    override suspend fun getById(id: String): SeriesEntity? = database.read(IdWriteBlock(id, 13))
    override suspend fun getSeriesForPlaylist(playlistId: String): List<SeriesEntity> = database.read(IdWriteBlock(playlistId, 14))
    override suspend fun getSeriesByCategory(playlistId: String, category: String): List<SeriesEntity> = database.read(QueryBlock(playlistId, category, 14))
    override suspend fun searchSeries(playlistId: String, query: String): List<SeriesEntity> = database.read(QueryBlock(playlistId, query, 13))
    override suspend fun queryByTitleKey(playlistId: String, titleKey: String): List<SeriesEntity> = database.read(QueryBlock(playlistId, titleKey, 12))
    override suspend fun countByPlaylist(playlistId: String): Int = database.read(count("SELECT COUNT(*) FROM series WHERE playlistId = ?", playlistId))
    override suspend fun setFavorite(id: String, favorite: Boolean) = database.write(exec("UPDATE series SET isFavorite = ? WHERE id = ?", favorite, id))
    override suspend fun syncFavorites(profileId: String) = database.write(IdWriteBlock(profileId, 12))
    override suspend fun deleteAll(playlistId: String) = database.write(IdWriteBlock(playlistId, 11))
    override suspend fun deleteByGroup(playlistId: String, group: String) = database.write(QueryBlock(playlistId, group, 16))

    // RatingEnricher (new SQL except applyTmdbDetails): as MovieDao_Impl's, on the series table.
    override suspend fun normalizeRatings() =
        database.write(exec("UPDATE series SET rating = NULL WHERE rating IS NOT NULL AND (TRIM(rating) = '' OR CAST(rating AS REAL) <= 0)"))
    /**
     * Keeps only ratings backed by a metadata row with tmdbId > 0; every other rating in the
     * playlist becomes NULL.
     */
    override suspend fun clearRatings(playlistId: String) = database.write(
        exec("UPDATE series SET rating = NULL WHERE playlistId = ? AND NOT EXISTS (SELECT 1 FROM content_metadata WHERE content_metadata.contentId = series.id AND content_metadata.tmdbId > 0)", playlistId),
    )
    /**
     * The third field is always null here, and a NULL rating becomes "".
     */
    override suspend fun getRatingCandidates(playlistId: String): List<RatingCandidateRow> =
        database.read(rows("SELECT id, name, year, logo, rating FROM series WHERE playlistId = ?", playlistId) {
            RatingCandidateRow(it.getText(0), it.getText(1), null, if (it.isNull(2)) null else it.getText(2),
                if (it.isNull(3)) null else it.getText(3), if (it.isNull(4)) "" else it.getText(4), null)
        })
    override suspend fun saveProviderPoster(id: String, posterUrl: String) =
        database.write(exec("UPDATE series SET logo = ? WHERE id = ?", posterUrl, id))
    /**
     * Uses the same paired binding as MovieDao_Impl.applyTmdbDetails without backdropUrl: eight
     * values for four columns, then id.
     */
    override suspend fun applyTmdbDetails(rating: String?, overview: String, posterUrl: String, year: String, id: String) =
        database.write(exec("UPDATE series SET\n        rating = CASE WHEN (rating IS NULL OR TRIM(rating) = '') AND ? IS NOT NULL THEN ? ELSE rating END,\n        overview = CASE WHEN (overview IS NULL OR TRIM(overview) = '' OR overview = 'No plot overview available.') AND ? != '' THEN ? ELSE overview END,\n        logo = CASE WHEN (logo IS NULL OR TRIM(logo) = '') AND ? != '' THEN ? ELSE logo END,\n        year = CASE WHEN (year IS NULL OR TRIM(year) = '') AND ? != '' THEN ? ELSE year END\n        WHERE id = ?", rating, rating, overview, overview, posterUrl, posterUrl, year, year, id))
}

/**
 * Episode rows; getByIds uses the same 900-id chunking as the other DAOs.
 */
class EpisodeDao_Impl(override val database: RoomDatabase) : EpisodeDao {
    override suspend fun getByIds(ids: List<String>): List<EpisodeEntity> =
        ids.chunked(900).flatMap { chunk -> database.read<List<EpisodeEntity>>(rows("SELECT * FROM episodes WHERE id IN (${marks(chunk.size)})", *chunk.toTypedArray(), map = ::episodeRow)) }
    override suspend fun getByPlaylist(playlistId: String): List<EpisodeEntity> =
        database.read(rows("SELECT * FROM episodes WHERE playlistId = ?", playlistId, map = ::episodeRow))

    /**
     * Binds fifteen values per episode, including playbackPosition, so an upsert stores whatever
     * position the entity carries.
     */
    override suspend fun upsertEpisodes(episodes: List<EpisodeEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `episodes` (`id`,`playlistId`,`seriesId`,`seasonNumber`,`episodeNumber`,`title`,`containerExtension`,`streamUrl`,`duration`,`plot`,`imageUrl`,`titleLang`,`plotLang`,`rating`,`playbackPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", episodes) { e ->
            arrayOf(e.id, e.playlistId, e.seriesId, e.seasonNumber, e.episodeNumber, e.title, e.containerExtension, e.streamUrl, e.duration, e.plot, e.imageUrl, e.titleLang, e.plotLang, e.rating, e.playbackPosition)
        },
    )

    override suspend fun getById(id: String): EpisodeEntity? = database.read(ContentDatabaseQuery(id, 28))
    override suspend fun getByStreamUrl(url: String): EpisodeEntity? = database.read(ContentDatabaseQuery(url, 27))
    override suspend fun getEpisodesForSeries(playlistId: String, seriesId: String): List<EpisodeEntity> = database.read(QueryBlock(playlistId, seriesId, 3))
    /**
     * Returns the count that LocalDatabaseQuery selector 1 yields for this playlist, series and
     * language.
     */
    override suspend fun countEpisodesNeedingLocalization(playlistId: String, seriesId: String, language: String): Int =
        database.read(LocalDatabaseQuery(playlistId, seriesId, language, 1))
    override suspend fun updatePosition(id: String, position: Long) = database.write(exec("UPDATE episodes SET playbackPosition = ? WHERE id = ?", position, id))
    override suspend fun deleteForPlaylist(playlistId: String) = database.write(ContentDatabaseQuery(playlistId, 26))
}

/**
 * Favourites stored per profile; insert replaces a clashing row.
 */
class FavoriteDao_Impl(override val database: RoomDatabase) : FavoriteDao {
    override suspend fun insert(favorite: FavoriteEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `favorites` (`id`,`profileId`,`playlistId`,`streamId`,`type`,`addedAt`) VALUES (?,?,?,?,?,?)", listOf(favorite)) { f ->
            arrayOf(f.id, f.profileId, f.playlistId, f.streamId, f.type, f.addedAt)
        },
    )

    /**
     * The three arguments reach LocalDatabaseQuery in method order; selector 2 reads and selector
     * 3 deletes.
     */
    override suspend fun isFavorite(streamId: String, type: String, profileId: String): Boolean = database.read(LocalDatabaseQuery(streamId, type, profileId, 2))
    override suspend fun delete(streamId: String, type: String, profileId: String) = database.write(LocalDatabaseQuery(streamId, type, profileId, 3))
    override suspend fun getAll(profileId: String): List<FavoriteEntity> = database.read(rows("SELECT * FROM favorites WHERE profileId = ?", profileId, map = ::favoriteRow))
    override suspend fun deleteForProfile(profileId: String) = database.write(ContentDatabaseQuery(profileId, -1))
    override suspend fun deleteForPlaylist(playlistId: String) = database.write(exec("DELETE FROM favorites WHERE playlistId = ?", playlistId))
}

/**
 * Watch history per playlist and profile; upsert replaces a clashing row rather than adding a
 * second one.
 */
class WatchHistoryDao_Impl(override val database: RoomDatabase) : WatchHistoryDao {
    override suspend fun upsert(entry: WatchHistoryEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `watch_history` (`id`,`profileId`,`playlistId`,`contentId`,`contentType`,`title`,`logo`,`streamUrl`,`timestamp`,`positionMs`,`durationMs`,`audioTrackKey`,`subtitleTrackKey`,`titleKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)", listOf(entry)) { w ->
            arrayOf(w.id, w.profileId, w.playlistId, w.contentId, w.contentType, w.title, w.logo, w.streamUrl, w.timestamp, w.positionMs, w.durationMs, w.audioTrackKey, w.subtitleTrackKey, w.titleKey)
        },
    )

    /**
     * Selector 19 returns the list once; selector 20 is the flow form, which emits again on
     * watch_history changes.
     */
    override suspend fun getHistory(playlistId: String, profileId: String): List<WatchHistoryEntity> = database.read(QueryBlock(playlistId, profileId, 19))
    override fun observeHistory(playlistId: String, profileId: String): Flow<List<WatchHistoryEntity>> = database.watch("watch_history", QueryBlock(playlistId, profileId, 20))
    /**
     * The block receives profileId before contentId, the reverse of this method's parameter order.
     */
    override suspend fun findByContent(playlistId: String, contentId: String, profileId: String): WatchHistoryEntity? =
        database.read(LocalDatabaseQuery(playlistId, profileId, contentId, -1))
    override suspend fun getForSeries(playlistId: String, profileId: String, seriesId: String): List<WatchHistoryEntity> =
        database.read(LocalDatabaseQuery(playlistId, profileId, seriesId, 5))
    override suspend fun deleteById(id: String) = database.write(exec("DELETE FROM watch_history WHERE id = ?", id))
    override suspend fun deleteForPlaylist(playlistId: String) = database.write(exec("DELETE FROM watch_history WHERE playlistId = ?", playlistId))
    override suspend fun clear(playlistId: String, profileId: String) = database.write(QueryBlock(playlistId, profileId, 18))
}

/**
 * EPG programmes, deleted by channel or by playlist and inserted in bulk.
 */
class EpgDao_Impl(override val database: RoomDatabase) : EpgDao {
    override suspend fun deleteForChannel(channelId: String) = database.write(exec("DELETE FROM epg_programs WHERE channelId = ?", channelId))

    override suspend fun insertAll(programs: List<EpgProgramEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `epg_programs` (`id`,`playlistId`,`channelId`,`tvgId`,`title`,`desc`,`startTime`,`stopTime`,`category`) VALUES (?,?,?,?,?,?,?,?,?)", programs) { p ->
            arrayOf(p.id, p.playlistId, p.channelId, p.tvgId, p.title, p.desc, p.startTime, p.stopTime, p.category)
        },
    )

    override suspend fun deleteForPlaylist(playlistId: String) = database.write(ContentDatabaseQuery(playlistId, 25))
}

/**
 * Cached title metadata from TMDB lookups, keyed by contentId.
 */
class MetadataDao_Impl(override val database: RoomDatabase) : MetadataDao {
    /**
     * Each chunk binds mediaType plus up to 900 TMDB ids, so a query binds at most 901 values; the
     * Int ids go through bindAll's Number branch as longs.
     */
    override suspend fun getContentIdsByTmdbIds(mediaType: String, tmdbIds: List<Int>): List<String> =
        tmdbIds.chunked(900).flatMap { chunk ->
            database.read<List<String>>(rows("SELECT contentId FROM content_metadata WHERE mediaType = ? AND tmdbId IN (${marks(chunk.size)})", mediaType, *chunk.toTypedArray()) { it.getText(0) })
        }

    /**
     * Binds thirty-one values in the listed column order, one row per call, replacing a clashing
     * row.
     */
    override suspend fun upsert(metadata: ContentMetadataEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `content_metadata` (`contentId`,`mediaType`,`title`,`normalizedTitle`,`originalTitle`,`releaseYear`,`releaseDate`,`overview`,`genres`,`runtime`,`tmdbId`,`imdbId`,`tmdbRating`,`tmdbVoteCount`,`imdbRating`,`imdbVoteCount`,`posterPath`,`backdropPath`,`cast`,`castJson`,`director`,`directorPhoto`,`writers`,`tagline`,`originalLanguage`,`popularity`,`keywords`,`budget`,`revenue`,`certification`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", listOf(metadata)) { m ->
            arrayOf(m.contentId, m.mediaType, m.title, m.normalizedTitle, m.originalTitle, m.releaseYear, m.releaseDate, m.overview, m.genres, m.runtime, m.tmdbId, m.imdbId, m.tmdbRating, m.tmdbVoteCount, m.imdbRating, m.imdbVoteCount, m.posterPath, m.backdropPath, m.cast, m.castJson, m.director, m.directorPhoto, m.writers, m.tagline, m.originalLanguage, m.popularity, m.keywords, m.budget, m.revenue, m.certification, m.cachedAt)
        },
    )

    override suspend fun getByContentId(contentId: String): ContentMetadataEntity? = database.read(ContentDatabaseQuery(contentId, 20))
    override suspend fun searchByPerson(name: String): List<ContentMetadataEntity> = database.read(ContentDatabaseQuery(name, 21))
    override suspend fun searchContentIds(mediaType: String, title: String, normalizedTitle: String): List<String> =
        database.read(LocalDatabaseQuery(mediaType, title, normalizedTitle, 0))
    override suspend fun updateGenres(contentId: String, genres: String) = database.write(QueryBlock(genres, contentId, 1))
    override suspend fun deleteForPlaylist(playlistId: String) = database.write(ContentDatabaseQuery(playlistId, 19))

    // RatingEnricher (new SQL).
    override suspend fun getMatchStates(): List<MetadataMatchState> =
        database.read(rows("SELECT contentId, genres, tmdbId, cachedAt, posterPath FROM content_metadata") {
            // Reads by position in SELECT order; tmdbId is narrowed to Int.
            MetadataMatchState(it.getText(0), it.getText(1), it.getLong(2).toInt(), it.getLong(3), it.getText(4))
        })
    // Forgets every match (tmdbId 0 never counts as current), so the next pass searches again.
    override suspend fun resetMatches() = database.write(exec("UPDATE content_metadata SET tmdbId = 0"))
}

/**
 * Watched marks: each upsert writes one mark, and get reads one back by profile and key.
 */
class WatchedMarkDao_Impl(override val database: RoomDatabase) : WatchedMarkDao {
    override suspend fun upsert(mark: WatchedMarkEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `watched_marks` (`key`,`profileId`,`title`,`seriesId`,`epId`,`at`,`removed`,`playlistId`) VALUES (?,?,?,?,?,?,?,?)", listOf(mark)) { w ->
            arrayOf(w.key, w.profileId, w.title, w.seriesId, w.epId, w.at, w.removed, w.playlistId)
        },
    )

    override suspend fun get(profileId: String, key: String): WatchedMarkEntity? = database.read(QueryBlock(profileId, key, 21))
}

/**
 * Profiles use soft removal: markRemoved sets removed = 1 and keeps the row, while deleteById
 * drops it.
 */
class ProfileDao_Impl(override val database: RoomDatabase) : ProfileDao {
    /**
     * Lists only profiles not marked removed, least recently updated first, and emits again on
     * changes to profiles.
     */
    override fun observeAll(): Flow<List<ProfileEntity>> =
        database.watch("profiles", rows("SELECT * FROM profiles WHERE removed = 0 ORDER BY updatedAt", map = ::profileRow))
    /**
     * Unlike getVisible and observeAll, getAll also returns removed profiles.
     */
    override suspend fun getAll(): List<ProfileEntity> = database.read(rows("SELECT * FROM profiles", map = ::profileRow))
    override suspend fun getVisible(): List<ProfileEntity> = database.read(rows("SELECT * FROM profiles WHERE removed = 0 ORDER BY updatedAt", map = ::profileRow))
    override suspend fun getById(id: String): ProfileEntity? = database.read(IdWriteBlock(id, 9))

    override suspend fun upsert(profile: ProfileEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `profiles` (`id`,`name`,`avatar`,`isKids`,`settingsJson`,`updatedAt`,`removed`) VALUES (?,?,?,?,?,?,?)", listOf(profile)) { p ->
            arrayOf(p.id, p.name, p.avatar, p.isKids, p.settingsJson, p.updatedAt, p.removed)
        },
    )

    /**
     * Changes settingsJson and updatedAt in one statement; an unknown id updates nothing.
     */
    override suspend fun updateSettings(id: String, settingsJson: String, updatedAt: Long) =
        database.write(exec("UPDATE profiles SET settingsJson = ?, updatedAt = ? WHERE id = ?", settingsJson, updatedAt, id))
    /**
     * Sets updatedAt together with the flag, so a reader that includes removed rows sees the
     * removal in the updatedAt order.
     */
    override suspend fun markRemoved(id: String, updatedAt: Long) = database.write(exec("UPDATE profiles SET removed = 1, updatedAt = ? WHERE id = ?", updatedAt, id))
    override suspend fun deleteById(id: String) = database.write(IdWriteBlock(id, 8))
}

/**
 * Channel lists per profile; each read and delete runs a ContentDatabaseQuery selector.
 */
class ChannelListDao_Impl(override val database: RoomDatabase) : ChannelListDao {
    override suspend fun insert(list: ChannelListEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `channel_lists` (`id`,`name`,`position`,`profileId`,`at`) VALUES (?,?,?,?,?)", listOf(list)) { l ->
            arrayOf(l.id, l.name, l.position, l.profileId, l.at)
        },
    )

    override suspend fun getForProfile(profileId: String): List<ChannelListEntity> = database.read(ContentDatabaseQuery(profileId, 16))
    override fun observeForProfile(profileId: String): Flow<List<ChannelListEntity>> = database.watch("channel_lists", ContentDatabaseQuery(profileId, 18))
    override suspend fun deleteById(id: String) = database.write(ContentDatabaseQuery(id, 11))
    override suspend fun adoptUnowned(profileId: String) = database.write(ContentDatabaseQuery(profileId, 15))
}

/**
 * Items of channel lists; insertAll replaces items that clash on a key.
 */
class ChannelListItemDao_Impl(override val database: RoomDatabase) : ChannelListItemDao {
    override suspend fun insertAll(items: List<ChannelListItemEntity>) = database.write(
        insertAll("INSERT OR REPLACE INTO `channel_list_items` (`listId`,`url`,`name`,`logo`,`epgId`,`position`) VALUES (?,?,?,?,?,?)", items) { i ->
            arrayOf(i.listId, i.url, i.name, i.logo, i.epgId, i.position)
        },
    )

    override suspend fun getItems(listId: String): List<ChannelListItemEntity> = database.read(ContentDatabaseQuery(listId, 13))
    override fun observeItems(listId: String): Flow<List<ChannelListItemEntity>> = database.watch("channel_list_items", ContentDatabaseQuery(listId, 17))
    override suspend fun clearItems(listId: String) = database.write(ContentDatabaseQuery(listId, 12))
    override suspend fun deleteForPlaylist(playlistId: String) = database.write(ContentDatabaseQuery(playlistId, 14))
}

// ---- rows the repository reads (IptvRepositoryImpl) -----------------------------------------------

private fun marks(n: Int): String = List(n) { "?" }.joinToString(",")
/**
 * Works like textOrNull for integer columns, narrowing the value to Int.
 */
private fun SQLiteStatement.intOrNull(name: String): Int? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it).toInt() }
private fun SQLiteStatement.textOrNullAt(i: Int): String? = if (isNull(i)) null else getText(i)
private fun SQLiteStatement.longOrNullAt(i: Int): Long? = if (isNull(i)) null else getLong(i)

/**
 * lastWatchedAt is tested for NULL through textOrNull and then read as a long when present;
 * channelNumber, archiveDays and archiveHours are narrowed to Int.
 */
private fun channelRow(s: SQLiteStatement) = ChannelEntity(
    s.text("id"), s.text("playlistId"), s.text("name"), s.textOrNull("logo"), s.text("groupTitle"), s.text("streamUrl"),
    s.textOrNull("tvgId"), s.textOrNull("tvgName"), s.long("channelNumber").toInt(), s.intOrNull("customOrder"),
    s.long("isFavorite") != 0L, s.textOrNull("lastWatchedAt")?.let { s.long("lastWatchedAt") }, s.text("groupTitles"),
    s.textOrNull("catchupType"), s.long("archiveDays").toInt(), s.long("archiveHours").toInt(), s.long("catchupFromMs"),
)

/**
 * seriesId is stored as an integer and narrowed to Int; lastWatchedAt uses the same NULL test as
 * channelRow.
 */
private fun seriesRow(s: SQLiteStatement) = SeriesEntity(
    s.text("id"), s.text("playlistId"), s.text("name"), s.textOrNull("logo"), s.text("groupTitle"), s.long("seriesId").toInt(),
    s.textOrNull("rating"), s.textOrNull("year"), s.textOrNull("overview"), s.long("isFavorite") != 0L,
    s.textOrNull("lastWatchedAt")?.let { s.long("lastWatchedAt") }, s.textOrNull("backdropUrl"), s.text("titleKey"), s.text("groupTitles"),
)

/**
 * Season and episode numbers are narrowed to Int, and playbackPosition is read as a required long.
 */
private fun episodeRow(s: SQLiteStatement) = EpisodeEntity(
    s.text("id"), s.text("playlistId"), s.text("seriesId"), s.long("seasonNumber").toInt(), s.long("episodeNumber").toInt(),
    s.text("title"), s.textOrNull("containerExtension"), s.text("streamUrl"), s.textOrNull("duration"), s.textOrNull("plot"),
    s.textOrNull("imageUrl"), s.textOrNull("titleLang"), s.textOrNull("plotLang"), s.textOrNull("rating"), s.long("playbackPosition"),
)

/**
 * movieRow reads by position, so the order here and the indices there must change together; rowid
 * is index 17.
 */
private const val MOVIE_ROW_COLUMNS = "id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year, isFavorite, " +
    "lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles, rowid"

/**
 * Indices 10 (lastWatchedAt) and 11 (runtime) may be NULL, and index 9 becomes isFavorite through
 * a non-zero test.
 */
private fun movieRow(s: SQLiteStatement) = MovieRow(
    s.getText(0), s.getText(1), s.getText(2), s.textOrNullAt(3), s.getText(4), s.getText(5), s.textOrNullAt(6),
    s.textOrNullAt(7), s.textOrNullAt(8), s.getLong(9) != 0L, s.longOrNullAt(10), s.longOrNullAt(11)?.toInt(),
    s.textOrNullAt(12), s.textOrNullAt(13), s.textOrNullAt(14), s.getText(15), s.getText(16), s.getLong(17),
)

/**
 * seriesRowOf reads by position, so the two must change together; rowid is index 13.
 */
private const val SERIES_ROW_COLUMNS = "id, playlistId, name, logo, groupTitle, seriesId, rating, year, isFavorite, lastWatchedAt, " +
    "backdropUrl, titleKey, groupTitles, rowid"

/**
 * Index 5 narrows seriesId to Int, index 8 is the favourite flag and index 9 the nullable
 * lastWatchedAt.
 */
private fun seriesRowOf(s: SQLiteStatement) = SeriesRow(
    s.getText(0), s.getText(1), s.getText(2), s.textOrNullAt(3), s.getText(4), s.getLong(5).toInt(), s.textOrNullAt(6),
    s.textOrNullAt(7), s.getLong(8) != 0L, s.longOrNullAt(9), s.textOrNullAt(10), s.getText(11), s.getText(12), s.getLong(13),
)

/**
 * The fifth field is the numeric id that IptvStreamIds takes from streamUrl, null when the URL has
 * no such segment; year may be NULL.
 */
private fun vodScanRow(s: SQLiteStatement) = VodScanRow(
    s.getText(0), s.getText(1), s.getText(2), s.getText(3), IptvStreamIds.of(s.getText(4)), s.textOrNullAt(5),
)

/** The numeric stream id of an Xtream stream URL (…/movie/user/pass/123.mp4), else null. */
object IptvStreamIds {
    // Matches a live, movie or series segment, then two path parts, then a run of digits captured
    // as group 1.
    private val pattern = Regex("/(?:live|movie|series)/[^/]+/[^/]+/(\\d+)")
    // The URL is cut at its first '?' before matching, so "/live/a/b/7.ts?x=9" yields "7"; find
    // takes the first match, and a URL with no digit run in that place gives null.
    fun of(url: String): String? = pattern.find(url.substringBefore('?'))?.groupValues?.get(1)
}

/**
 * Stremio add-ons keyed by id and listed by addedAt.
 */
class StremioAddonDao_Impl(override val database: RoomDatabase) : StremioAddonDao {
    override suspend fun insertAddon(addon: com.obdadex.iptvstream.data.local.entity.StremioAddonEntity) = database.write(
        insertAll("INSERT OR REPLACE INTO `stremio_addons` (`id`,`baseUrl`,`manifestUrl`,`name`,`version`,`description`,`logo`,`types`,`catalogsJson`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)", listOf(addon)) { a ->
            arrayOf(a.id, a.baseUrl, a.manifestUrl, a.name, a.version, a.description, a.logo, a.types, a.catalogsJson, a.addedAt)
        },
    )

    /**
     * Returns the first row with that id, or null when there is none.
     */
    override suspend fun findAddon(id: String): com.obdadex.iptvstream.data.local.entity.StremioAddonEntity? =
        database.read<List<com.obdadex.iptvstream.data.local.entity.StremioAddonEntity>>(rows("SELECT * FROM stremio_addons WHERE id = ?", id, map = ::addonRow)).firstOrNull()

    override suspend fun getAll(): List<com.obdadex.iptvstream.data.local.entity.StremioAddonEntity> =
        database.read(rows("SELECT * FROM stremio_addons ORDER BY addedAt", map = ::addonRow))

    override suspend fun deleteAddon(id: String) = database.write(exec("DELETE FROM stremio_addons WHERE id = ?", id))

    /**
     * Maps columns by name; logo is the only one that may be NULL.
     */
    private fun addonRow(s: SQLiteStatement) = com.obdadex.iptvstream.data.local.entity.StremioAddonEntity(
        s.text("id"), s.text("baseUrl"), s.text("manifestUrl"), s.text("name"), s.text("version"), s.text("description"),
        s.textOrNull("logo"), s.text("types"), s.text("catalogsJson"), s.long("addedAt"),
    )
}
