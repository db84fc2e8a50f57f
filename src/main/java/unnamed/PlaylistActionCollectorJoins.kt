/*
 * Names PlaylistActionCollector's kinds use that no file holds, written from its calls.
 * Kind 7: PlaylistSyncer, the holder of the repository whose playlist each emission refreshes.
 * Kind 1: wx0/qr1, the store an update notification re-reads unless its cached state is final
 * (ChannelLoadCoroutine builds kind 1 over its owner). Kind 5: sx3, a holder whose float target
 * each emitted number is written to (SuspendTaskLambda2 case 7 builds it).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

/** Refreshes the playlists emitted to PlaylistActionCollector kind 7 through this repository. */
class PlaylistSyncer(val repository: IptvRepositoryImpl)

/** A store whose cached state [y] is re-read by [f] (PlaylistActionCollector kind 1). */
interface wx0 {
    /** The cached state's holder; D() reads the current state. */
    val y: wx0State

    /** Re-reads the data into the cache; true: under the store's lock. */
    suspend fun f(requireLock: Boolean): Any?
}

/** Holds a store's current cached state. */
fun interface wx0State {
    fun D(): Any?
}

/** A final cached state: no re-read follows an update notification. */
open class qr1

/** Holder of the float target that PlaylistActionCollector kind 5 writes. */
interface sx3 {
    val t: FloatTarget
}

/** Takes a float value. */
fun interface FloatTarget {
    fun g(value: Float)
}

/** The app's low-memory mode (PlaylistActionCollector kind 6 writes it). */
var com.obdadex.iptvstream.ObdadexIptvApplication.activeValue: Boolean
    get() = lowMemoryMode
    set(value) {
        lowMemoryMode = value
    }

/** The settings' low-power switch, which the app's low-memory mode follows (kind 6). */
val AppSettings.activeValue: Boolean get() = lowPowerMode
