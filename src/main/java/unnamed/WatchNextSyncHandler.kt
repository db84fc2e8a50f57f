/*
 * Collects three kinds of values for MainActivity, chosen by kind: pairs that trigger catalog
 * rating enrichment, playlists that drive Watch Next publishing, and route strings stored on the
 * activity.
 */
package unnamed

import android.util.Log
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class WatchNextSyncHandler(private val activity: MainActivity, private val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val (mediaType, tmdbType) = value as kotlin.Pair<String?, String?>
                // Enrichment is skipped when the first element is null; the second is passed
                // through even when it is null.
                if (mediaType != null) {
                    activity.catalogRatingEnricher.enrich(mediaType, tmdbType)
                }
            }
            1.toByte() -> syncWatchNext(value as Playlist?)
            else -> activity.currentLanguage = value as String
        }
    }

    suspend fun syncWatchNext(playlist: Playlist?) {
        if (playlist == null) {
            Log.w("WatchNextSync", "playlist null \u2014 skip")
            return
        }
        val history = withContext(Dispatchers.IO) {
            activity.loadWatchHistory(playlist)
        }
        Log.i(
            "WatchNextSync",
            "playlist=" + playlist.id.take(8) + " history=" + history.size
        )
        // An empty history skips publishWatchNext entirely. Both the load and the publish run on
        // Dispatchers.IO.
        if (history.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                activity.publishWatchNext(history)
            }
        }
    }
}
