/*
 * Collects flow values and, by kind, runs one of six unrelated behaviours over four untyped slots
 * whose casts must match the kind. The secondary constructors fill the slots for kinds 3 and 5,
 * and the other kinds depend on the primary constructor getting the right objects in order. State
 * that must outlive one emission sits in Ref holders shared with the caller.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Flow collector whose behaviour is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class SeriesRefreshTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Kind 3 slots: first is the query, second the repository, third the filter reference and
     * fourth the downstream collector.
     */
    constructor(
        collector: FlowCollector<Any?>,
        queryRef: Ref.ObjectRef<String>,
        repository: IptvRepositoryImpl,
        filterRef: Ref.ObjectRef<Any?>
    ) : this(queryRef, repository, filterRef, collector, 3)

    /**
     * Kind 5 slots: first holds the last seen versions (null before the first emission), second
     * the table names, third each name's index into the versions array, and fourth the collector.
     */
    constructor(
        versionsRef: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        tableNames: Array<String>,
        tableIds: IntArray
    ) : this(versionsRef, tableNames, tableIds, collector, 5)

    /**
     * Kind 4 always forwards the list to the model. Only an empty list asks for the series, and
     * only once, because the flag is set before the lookup and a lookup that finds nothing is not
     * retried.
     */
    suspend fun refreshSeries(episodes: List<*>) {
        val seriesKey = third as String
        val model = first as SeriesScreenModel
        model.episodes.submit(episodes)
        if (!episodes.isEmpty()) return

        // Series details are requested only once.
        val requested = second as Ref.BooleanRef
        if (requested.element) return
        requested.element = true

        val repository = model.repository
        val playlistId = (fourth as Playlist).id
        // The lookup runs on the IO dispatcher with the key and the playlist id; when it yields
        // null, findSeries is tried with the key alone.
        var series = withContext(
            Dispatchers.IO,
            RepositoryTask(repository, seriesKey, playlistId, null, 6)
        ) as Series?
        if (series == null) {
            series = model.repository.findSeries(seriesKey) as Series?
        }

        // Sync runs only when a series was found and its seriesId is positive; a zero or negative
        // id stops here.
        if (series == null || series.seriesId <= 0) return
        model.repository.syncEpisodes(series.playlistId, series.id, series.seriesId)
    }

    suspend fun notifyChangedTables(versions: IntArray) {
        val tableNames = second as Array<String>
        val collector = fourth as FlowCollector<Set<String>>
        val lastVersions = first as Ref.ObjectRef<IntArray?>

        // The first emission reports every table, since there is nothing yet to compare against.
        if (lastVersions.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = third as IntArray
            val changed = ArrayList<String>()
            tableNames.forEachIndexed { index, tableName ->
                val tableId = tableIds[index]
                // Example: names [a, b], ids [0, 3], last [1, 0, 0, 5] and new [1, 0, 0, 6] give
                // only b, because index 0 matches and index 3 differs.
                if (checkNotNull(lastVersions.element)[tableId] != versions[tableId]) {
                    changed.add(tableName)
                }
            }
            if (!changed.isEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        lastVersions.element = versions
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                // Cancel the job started for the previous value and wait for it to finish.
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // Because the previous job is joined before this launch, the blocks for two values
                // never run at the same time. UNDISPATCHED runs the new block in the caller until
                // its first suspension.
                jobRef.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = { (third as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(fourth as FlowCollector<Any?>, value) }
                )
            }
            1 -> {
                val writeable = value as Boolean
                val transformed = third as lh6
                val state = first as td3
                if (writeable && state.b()) {
                    fv6.b0(second as ai6, state, transformed.l(), fourth as bg2, transformed.b)
                } else {
                    fv6.w(state)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Each interaction type moves its own counter; types not listed leave all counters
                // as they were.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A flag is on while its counter is above zero, so Press, Press, Release leaves
                // pressed true with a count of one.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                val node = fourth as z01
                var invalidate = false
                if (node.G != pressed) {
                    node.G = pressed
                    invalidate = true
                }
                if (node.H != hovered) {
                    node.H = hovered
                    invalidate = true
                }
                if (node.I != focused) {
                    node.I = focused
                    invalidate = true
                }
                // Draw is invalidated once however many flags changed, and not at all when none
                // did.
                if (invalidate) {
                    node.invalidateDraw()
                }
            }
            3 -> {
                val collector = fourth as FlowCollector<Any?>
                val episodes = value as List<EpisodeEntity>
                val queryRef = first as Ref.ObjectRef<String>
                // A blank query maps every entity without filtering. Otherwise the work runs on
                // the repository's work dispatcher with the filter and query references.
                val result: Any? = if (queryRef.element.isBlank()) {
                    episodes.map { EntityMappers.toDomain(it) }
                } else {
                    val repository = second as IptvRepositoryImpl
                    withContext(
                        repository.workDispatcher,
                        EpisodeQueryTask(repository, episodes, third as Ref.ObjectRef<Any?>, queryRef, null)
                    )
                }
                collector.emit(result)
            }
            // Kind 4 goes to refreshSeries. Every kind not matched above, including negative
            // bytes, reaches notifyChangedTables.
            4 -> refreshSeries(value as List<*>)
            else -> notifyChangedTables(value as IntArray)
        }
    }
}
