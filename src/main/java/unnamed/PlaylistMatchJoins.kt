/*
 * Joins for PlaylistMatchFlow.kt (the "same title in other sources" lists) under the names
 * it calls. CacheKey is the repository's dedup key go6, NullityUtils is SeriesTitlePatterns, TitleKeys'
 * buildTitleKey / normalizeTitle hand on to TitleCleaner.buildKey / cachedNormalize (the two halves of
 * a stored titleKey, "fold|year"), groupEquivalentItems is associateWithMappedKeys, and the key and
 * model mappers are the repository companion's. The DAO reads run the first commit's own query
 * blocks: MovieQueries 13 / 27 / 28 (title-key LIKE, IMDb id, a MovieRow by id), QueryBlock 10 / 17
 * (year and artwork prefix) and IdWriteBlock 20 / 28 (series title-key LIKE, a SeriesRow by id);
 * only the two full-table flows are new SQL (no values). appPlaylistSettings.playlists is the set
 * of playlist ids the user merged into one catalogue (preference "mergedPlaylistIds", newline-joined).
 */
package unnamed

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias CacheKey = go6

typealias NullityUtils = SeriesTitlePatterns

/** A stored titleKey: the folded title, a bar and the year part. */
fun TitleKeys.buildTitleKey(name: String, year: String?): String = TitleCleaner.buildKey(name, year)

/** The folded title that starts every stored titleKey (blank for a title made only of tags). */
fun TitleKeys.normalizeTitle(name: String): String = TitleCleaner.cachedNormalize(name)

// ---- repository names ---------------------------------------------------------------------------

fun IptvRepositoryImpl.toMovieKey(row: MovieRow): go6 = IptvRepositoryImpl.toMovieKey(row)

fun IptvRepositoryImpl.toSeriesKey(row: SeriesRow): go6 = IptvRepositoryImpl.toSeriesKey(row)

fun <T> IptvRepositoryImpl.groupEquivalentItems(items: List<T>, keyOf: (T) -> go6, tmdbOf: (T) -> Int?): List<List<T>> =
    associateWithMappedKeys(items, keyOf, tmdbOf)

/** The companion's row-to-model mapping; its second argument is passed through (null here). */
fun MovieRow.toMovie(tmdbId: Int?): Movie = IptvRepositoryImpl.toMovie(this, tmdbId)

fun SeriesRow.toSeries(tmdbId: Int?): Series = IptvRepositoryImpl.toSeries(this, tmdbId)

val MovieRow.groupName: String get() = groupTitle

val SeriesRow.groupName: String get() = groupTitle

/** The playlists merged into one catalogue, as a live set of playlist ids. */
class MergedPlaylistSettings(context: Context) {
    val playlists: Flow<Set<String>> = AppGraph.get(context).data.map { prefs ->
        prefs[AppHelpers.mergedPlaylistIdsKey].orEmpty().split('\n').filter { it.isNotBlank() }.toSet()
    }
}

val IptvRepositoryImpl.appPlaylistSettings: MergedPlaylistSettings get() = MergedPlaylistSettings(appSettings.context)

// ---- movie reads ----------------------------------------------------------------------------------

private const val MOVIE_COLUMNS = "rowid, id, playlistId, name, logo, groupTitle, streamUrl, containerExtension, rating, year, " +
    "isFavorite, lastWatchedAt, runtime, imdbId, backdropUrl, originalTitle, titleKey, groupTitles"

private const val SERIES_COLUMNS = "rowid, id, playlistId, name, logo, groupTitle, seriesId, rating, year, isFavorite, " +
    "lastWatchedAt, backdropUrl, titleKey, groupTitles"

private fun SQLiteStatement.textOrNull(i: Int): String? = if (isNull(i)) null else getText(i)

private fun <T> allRows(sql: String, map: (SQLiteStatement) -> T): (SQLiteConnection) -> List<T> = { connection ->
    connection.prepare(sql).use { statement ->
        val out = ArrayList<T>()
        while (statement.step()) out.add(map(statement))
        out
    }
}

/** Every movie row of every playlist, read again whenever the movies table changes. */
fun MovieDao.observeAll(): Flow<List<MovieRow>> =
    RoomFlows.createFlow(database, false, arrayOf("movies"), allRows("SELECT $MOVIE_COLUMNS FROM movies ORDER BY rowid") { s ->
        MovieRow(
            s.getText(1), s.getText(2), s.getText(3), s.textOrNull(4), s.getText(5), s.getText(6), s.textOrNull(7),
            s.textOrNull(8), s.textOrNull(9), s.getLong(10) != 0L, if (s.isNull(11)) null else s.getLong(11),
            if (s.isNull(12)) null else s.getLong(12).toInt(), s.textOrNull(13), s.textOrNull(14), s.textOrNull(15),
            s.getText(16), s.getText(17), s.getLong(0),
        )
    })

suspend fun MovieDao.queryMovieById(id: String): MovieRow? = DatabaseCalls.perform(database, true, false, MovieQueries(id, 28))

/** id and playlist of the movies whose titleKey matches the LIKE pattern, in all playlists. */
suspend fun MovieDao.queryByTitleKey(titleKeyPattern: String): List<MovieKeyRef> =
    DatabaseCalls.perform(database, true, false, MovieQueries(titleKeyPattern, 13))

/** id and playlist of the movies of the year (any year when null) whose logo or backdrop starts with the prefix. */
suspend fun MovieDao.queryByYearAndTitleKey(year: String?, artworkPrefix: String): List<MovieKeyRef> =
    DatabaseCalls.perform(database, true, false, QueryBlock(year, artworkPrefix, 10))

suspend fun MovieDao.queryByImdbId(imdbId: String): List<MovieKeyRef> = DatabaseCalls.perform(database, true, false, MovieQueries(imdbId, 27))

// ---- series reads ---------------------------------------------------------------------------------

/** Every series row of every playlist, read again whenever the series table changes. */
fun SeriesDao.observeAll(): Flow<List<SeriesRow>> =
    RoomFlows.createFlow(database, false, arrayOf("series"), allRows("SELECT $SERIES_COLUMNS FROM series ORDER BY rowid") { s ->
        SeriesRow(
            s.getText(1), s.getText(2), s.getText(3), s.textOrNull(4), s.getText(5), s.getLong(6).toInt(), s.textOrNull(7),
            s.textOrNull(8), s.getLong(9) != 0L, if (s.isNull(10)) null else s.getLong(10), s.textOrNull(11),
            s.getText(12), s.getText(13), s.getLong(0),
        )
    })

suspend fun SeriesDao.queryById(id: String): SeriesRow? = DatabaseCalls.perform(database, true, false, IdWriteBlock(id, 28))

suspend fun SeriesDao.queryByTitleKey(titleKeyPattern: String): List<MovieKeyRef> =
    DatabaseCalls.perform(database, true, false, IdWriteBlock(titleKeyPattern, 20))

suspend fun SeriesDao.queryByYearAndTitleKey(year: String?, artworkPrefix: String): List<MovieKeyRef> =
    DatabaseCalls.perform(database, true, false, QueryBlock(year, artworkPrefix, 17))
