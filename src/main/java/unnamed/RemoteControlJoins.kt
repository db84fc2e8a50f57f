/*
 * Written from their caller RemoteControlViewModel: the names it reads off the remote-control
 * manager, the account manager and the session holder (AppSettings2), the remote screen's
 * connection state, and ReadonlyStateFlow (kotlinx's class of that name is private) as the
 * read-only view of a MutableStateFlow.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.remote.account.RemoteDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the remote screen's link to another device; idle until a command is sent. Paired, Failed and Busy are a
 * pairing-code claim's outcome and its request in flight (the first commit's pairing panel, LambdaBlock kind 5,
 * shows "Paired", "Pairing failed" and "Waiting for pairing..." for them and keeps its submit off while Busy).
 * That panel picks its text by ordinal (2, 3 and 4), so Other holds ordinal 1: a state the first commit had there,
 * whose name and use are not known; nothing sets it.
 */
enum class ConnectionState { Idle, Other, Paired, Failed, Busy }

/** The read-only view of [flow]. */
fun <T> ReadonlyStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** RemoteControlManager.devices under the getter name the view model calls. */
fun RemoteControlManager.getDevices(): StateFlow<List<RemoteDevice>> = devices

/** The account session as the remote screen follows it: the bearer token and the account status. */
data class RemoteSession(val token: String?, val status: AccountState)

/** The account session; a new token (sign-in, sign-out, restore) is what reloads the device list. */
val CloudAccountManager.sessionState: StateFlow<RemoteSession>
    get() = MappedStateFlow(uiState) { RemoteSession(accessToken, it) }

/** AppSettings2's session flows under the names RemoteControlViewModel reads (favorites is PlayerViewModelSupport's). */
val AppSettings2.networkStatus: StateFlow<Boolean> get() = isActive
val AppSettings2.playbackInfo: StateFlow<Any?> get() = playlist
val AppSettings2.errors: StateFlow<String?> get() = error
val AppSettings2.volume: StateFlow<String?> get() = status
