/*
 * Names ContentSuspendLambda (the first commit's browse-list mapper over the repository's movie
 * and series rows, ambiguous-name variant) calls that no file holds under these names, joined to
 * the repository's own rules: filterMovieItems is the companion's filterUnseenItems,
 * containsNormalizedName its isExcluded, filterSeriesItems the series-row check ContentFlowMapper
 * uses; SeriesQueries(playlistId, 23) is IdWriteBlock kind 23 (the playlist's series by name,
 * up to 400); SelectorComparator orders by a selected field.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Series

fun IptvRepositoryImpl.filterMovieItems(items: List<MovieRow>, ambiguousKeys: Set<String>): List<MovieRow> =
    IptvRepositoryImpl.filterUnseenItems(items, ambiguousKeys)

@Suppress("UNCHECKED_CAST")
fun IptvRepositoryImpl.filterSeriesItems(items: List<SeriesItem>): List<SeriesRow> = filterValidItems(items as List<Any>)

fun IptvRepositoryImpl.containsNormalizedName(keys: Set<String>, groupTitle: String, name: String): Boolean =
    IptvRepositoryImpl.isExcluded(keys, groupTitle, name)

fun IptvRepositoryImpl.toMovie(row: MovieRow, yearOverride: Int?): Movie = IptvRepositoryImpl.toMovie(row, yearOverride)

fun IptvRepositoryImpl.toSeries(row: SeriesRow, yearOverride: Int?): Series = IptvRepositoryImpl.toSeries(row, yearOverride)

/** A row as a movie card with the row's own year. */
fun IptvRepositoryImpl.toMovieSimple(row: MovieRow): Movie = IptvRepositoryImpl.toMovie(row, null)

suspend fun IptvRepositoryImpl.groupMoviesForSync(movies: List<MovieEntity>): List<MovieEntity> = groupMoviesForSync(ArrayList(movies))

suspend fun IptvRepositoryImpl.groupSeriesForSync(series: List<SeriesEntity>): List<SeriesEntity> = groupSeriesForSync(ArrayList(series))

/** The playlist's series read by IdWriteBlock [kind] (23: all series by name, up to 400). */
fun SeriesQueries(playlistId: String, kind: Byte): IdWriteBlock = IdWriteBlock(playlistId, kind)

/** Compares rows by the field [selector] picks (4: the name) with [comparator]. */
class SelectorComparator(private val comparator: Comparator<Any?>, private val selector: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = comparator.compare(select(a), select(b))

    private fun select(item: Any?): Any? = when (selector) {
        4 -> (item as MovieRow).name
        else -> item
    }
}
