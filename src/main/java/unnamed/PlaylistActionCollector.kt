/*
 * Collects flow values and applies each to its single target according to kind, from showing a
 * toast to merging map updates into the repository's entry state or refreshing a playlist.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose behaviour is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class PlaylistActionCollector(
    val target: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Stores only the syncer, with kind 7, which reaches the playlist refresh branch.
     */
    constructor(scope: CoroutineScope, syncer: PlaylistSyncer) : this(syncer, 7)

    suspend fun syncPlaylist(playlist: Playlist?) {
        if (playlist == null) return

        val syncer = target as PlaylistSyncer
        // Every Throwable from the refresh is caught, so a failed refresh leaves the collection
        // running; a null playlist skips the refresh.
        try {
            syncer.repository.refreshPlaylist(playlist.id)
        } catch (e: Throwable) {
            // Failures of the refresh are ignored.
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val manager = target as View
                // Below SDK 34 the emitted value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)?.startStylusHandwriting(manager)
                }
            }
            1 -> {
                val owner = target as wx0
                if (owner.y.D() !is qr1) {
                    owner.f(true)
                }
            }
            2 -> Toast.makeText(target as Context, value as String, Toast.LENGTH_SHORT).show()
            // The value, null included, is sent on to the producer scope.
            3 -> (target as kotlinx.coroutines.channels.ProducerScope<Any?>).send(value)
            4 -> {
                val updates = value as Map<Any?, Any?>
                // Empty maps are skipped. Otherwise keys in updates override existing ones in the
                // new map assigned to the state.
                if (!updates.isEmpty()) {
                    val entries = (target as IptvRepositoryImpl).entryMap
                    entries.value = entries.value + updates
                }
            }
            5 -> (target as sx3).t.g((value as Number).toFloat())
            6 -> (target as ObdadexIptvApplication).activeValue = (value as AppSettings).activeValue
            else -> syncPlaylist(value as Playlist?)
        }
    }
}
