/*
 * Written from its caller (FetchAndEmitCoroutine, mode 1: "the valid-name collection"): the movie
 * group titles of one playlist that read as series categories (SeriesTitlePatterns.isSeriesCategory),
 * the groups whose episode-like movie rows the app regroups into virtual series. PlaylistSyncCoroutine
 * (pending) keeps its own copy of this collection under the same name.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

object SeriesDetails {
    @JvmStatic
    suspend fun collectValidNames(repository: IptvRepositoryImpl, playlistId: String): HashSet<String> =
        repository.movieDao.getGroupTitles(playlistId)
            .filterTo(HashSet()) { SeriesTitlePatterns.isSeriesCategory(it) }
}
