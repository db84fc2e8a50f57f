/*
 * Thin joins for ContentFlowMapper (the first commit's list mapper of the repository's catalog and
 * history flows): the hidden categories of a playlist as the movie catalog loader reads them
 * (MovieDao.hiddenCategoryIds), StreamItem as the series row the VOD grouping takes (SeriesRow),
 * and filterValidItems over those rows: the companion's rule (a card whose name NameValidator
 * rejects is dropped; SeriesKeyBuilder's key is the row's own id, so every other card stays).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

typealias StreamItem = SeriesRow

suspend fun IptvRepositoryImpl.getHiddenCategories(playlistId: String): Set<String> =
    movieDao.hiddenCategoryIds(playlistId).toSet()

@Suppress("UNCHECKED_CAST")
fun IptvRepositoryImpl.filterValidItems(items: List<Any>): List<SeriesRow> =
    (items as List<SeriesRow>).filter { !NameValidator.isInvalid(it.name) }
