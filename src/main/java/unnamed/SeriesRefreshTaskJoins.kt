/*
 * Names SeriesRefreshTask's kinds use that no file holds, written from its calls.
 * Kind 3 (the series page's episode search): EntityMappers.toDomain is the episode-row mapping
 * SeriesEpisodesLoader uses, workDispatcher the repository's dispatcher, EpisodeQueryTask keeps the
 * episodes whose title holds the query (normalized as search does). Kind 4 (the series page's
 * episode list): SeriesScreenModel, the page model with its episode sink and data source;
 * RepositoryTask kind 6 finds the series in the playlist (fetchSeriesInfo).
 * Kinds 1 and 2 (a text field's input session on focus, an interaction-driven draw node):
 * small types with the members the kinds read and call.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.Series
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

object EntityMappers {
    @JvmStatic
    fun toDomain(entity: EpisodeEntity): Episode = entity.toEpisodeModel()
}

/** The dispatcher the repository runs its work on. */
val IptvRepositoryImpl.workDispatcher: CoroutineContext get() = dispatcherProvider

/**
 * The episodes whose title holds the query, as Episodes; the normalized query is kept in
 * [filterRef] for the next emission.
 */
@Suppress("UNUSED_PARAMETER")
fun EpisodeQueryTask(
    repository: IptvRepositoryImpl,
    episodes: List<EpisodeEntity>,
    filterRef: Ref.ObjectRef<Any?>,
    queryRef: Ref.ObjectRef<String>,
    unused: Any?,
): suspend CoroutineScope.() -> Any? = {
    val query = SearchNormalizer.normalize(queryRef.element)
    filterRef.element = query
    episodes.filter { SearchNormalizer.normalize(it.title).contains(query) }.map { EntityMappers.toDomain(it) }
}

/** Takes the episode list a series page shows. */
fun interface EpisodeSink {
    fun submit(episodes: List<*>)
}

/** A series page's model: where its episode list goes and the data source it loads through. */
interface SeriesScreenModel {
    val episodes: EpisodeSink
    val repository: PlaylistDataSource
}

/** The series [key] of the playlist (kind 6: stored or virtual). */
@Suppress("UNUSED_PARAMETER")
fun RepositoryTask(source: PlaylistDataSource, key: String, playlistId: String, unused: Any?, kind: Int): suspend CoroutineScope.() -> Series? =
    { source.repository.fetchSeriesInfo(key, playlistId) }

/** The series with this id, or null. */
suspend fun PlaylistDataSource.findSeries(seriesId: String): Series? = repository.findSeries(seriesId)

/** A text field's state: b() tells whether it has focus; endInput closes its input session. */
interface td3 {
    fun b(): Boolean
    fun endInput()
}

/** The field's value as shown: l() the value, b its offset mapping. */
interface lh6 {
    fun l(): Any?
    val b: Any?
}

/** Starts a field's input session with its value, options and offset mapping. */
fun interface ai6 {
    fun startInput(state: td3, value: Any?, options: bg2, mapping: Any?)
}

/** A field's input options. */
interface bg2

/** Starts the field's input session (SeriesRefreshTask kind 1, focused and writeable). */
fun fv6.b0(service: ai6, state: td3, value: Any?, options: bg2, mapping: Any?) =
    service.startInput(state, value, options, mapping)

/** Ends the field's input session. */
fun fv6.w(state: td3) = state.endInput()

/** A node drawn by its pressed (G), hovered (H) and focused (I) flags. */
abstract class z01 : Modifier.Node(), DrawModifierNode {
    @JvmField var G: Boolean = false
    @JvmField var H: Boolean = false
    @JvmField var I: Boolean = false
}
