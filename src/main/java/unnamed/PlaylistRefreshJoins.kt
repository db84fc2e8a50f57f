/*
 * Written from their caller, PlaylistRefreshCoroutine (the flow bodies of a playlist's channel search and
 * series list): the names it uses, each handing on to the repository's own work:
 *   foldCharacters      the title folding TextNormalizer does (accents and Turkish letters to plain ones).
 *   matchChannelNames   the channels whose name holds the trimmed query, or whose folded name holds the folded
 *                       query, as the Channel models observeChannels gives (ItemMapper 10).
 *   withFallback        the flow, with a failure turned into one emission of the fallback.
 *   observeChannels(playlistId, query)  the playlist's channels with their extras for that key
 *                       (observeChannelsWithExtras).
 *   ChannelSearchState  the search's three result lists and the flag it was asked with.
 *   seriesUseCase       ContentStateHolder itself (its repository is the series source).
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun TitleKeys.foldCharacters(text: String): String = TextNormalizer.foldCharacters(text)

fun IptvRepositoryImpl.matchChannelNames(channels: List<ChannelEntity>, query: String, foldedQuery: String): List<Any?> =
    channels.filter { it.name.contains(query, ignoreCase = true) || TextNormalizer.foldCharacters(it.name).contains(foldedQuery) }
        .map { ItemMapper(10)(it) }

@Suppress("UnusedReceiverParameter")
fun <T> IptvRepositoryImpl.withFallback(flow: Flow<T>, fallback: () -> T): Flow<T> = flow.catch { emit(fallback()) }

fun IptvRepositoryImpl.observeChannels(playlistId: String, query: String): DataFlow = observeChannelsWithExtras(playlistId, query)

data class ChannelSearchState(
    val exactMatches: List<Any?> = emptyList(),
    val channels: Any? = emptyList<Any?>(),
    val scoredMatches: Any? = emptyList<Any?>(),
    val includeAdult: Boolean = false,
)

val ContentStateHolder.seriesUseCase: ContentStateHolder get() = this
