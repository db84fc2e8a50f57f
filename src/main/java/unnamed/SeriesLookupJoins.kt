/*
 * Thin joins for SeriesLookupCoroutine (the other sources' copies of one series) under the
 * names it calls. DaoQueryBlock is the first commit's IdWriteBlock (kind 25: the playlist's series
 * rows by name, on the "series" table). SeriesDetailsFlow is the first commit's MediaEntityCollector
 * (variant 1: the series' copies through PlaylistMatchFlow.kt's observeSiblingSeriesPlaylistMatches,
 * same dedup key, or same year and artwork; then the other allowed playlists). cachedNormalize and
 * extract are TitleCleaner.cachedNormalize and ReleaseYears.year; playlistSettings.selectedPlaylistIds
 * is the set of playlists merged into one catalogue (MergedPlaylistSettings.playlists).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.Flow

typealias DaoQueryBlock = IdWriteBlock

/** MediaEntityCollector under the name and element type SeriesLookupCoroutine uses. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SeriesDetailsFlow(
    seriesChanges: Flow<*>,
    repository: IptvRepositoryImpl,
    series: Any,
    artworkSegment: String,
    dedupKey: ContentKey,
    seriesId: String,
    kind: Byte,
): Flow<List<Series>> =
    MediaEntityCollector(seriesChanges, repository, series, artworkSegment, dedupKey, seriesId, kind) as Flow<List<Series>>

fun TitleKeys.cachedNormalize(name: String): String = TitleCleaner.cachedNormalize(name)

fun ReleaseYears.extract(year: String?, name: String?): String? = year(year, name)

val IptvRepositoryImpl.playlistSettings: MergedPlaylistSettings get() = appPlaylistSettings

val MergedPlaylistSettings.selectedPlaylistIds: Flow<Set<String>> get() = playlists
