/*
 * Exposes device, settings and session streams to the UI and reloads the device list whenever the
 * session token changes. Loading, connecting, state, command-result and pending flags each pair a
 * mutable flow for writes with a read-only view for observers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import com.obdadex.iptvstream.data.remote.account.RemoteControlManager

class RemoteControlViewModel(
    val remoteControlManager: RemoteControlManager,
    val repository: AppSettings2,
    val sessionStore: CloudAccountManager
) : BaseViewModel() {

    val devices= remoteControlManager.getDevices()


    val networkStatus=repository.networkStatus

    init {
        // The current token is captured first, so the collector's first emission of the same
        // session does not trigger a refresh. Only an actual token change does.
        var sessionToken = sessionStore.sessionState.value.token
        viewModelScope.launch {
            sessionStore.sessionState.collect { session ->
                if (session.token != sessionToken) {
                    sessionToken = session.token
                    refresh()
                }
            }
        }
    }

    val isLoadingMutable = MutableStateFlow(false)
    val isLoading = ReadonlyStateFlow(isLoadingMutable)

    val isConnectingMutable = MutableStateFlow(false)
    val isConnecting = ReadonlyStateFlow(isConnectingMutable)
    val favorites=repository.favorites
    val playbackInfo=repository.playbackInfo
    val errors=repository.errors
    val volume=repository.volume
    /**
     * Eagerly starts collecting at construction. The initial value is read directly, so the status
     * is available before any emission.
     */
    val remoteStatus = sessionStore.sessionState.map { it.status }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessionStore.sessionState.value.status)

    val stateMutable = MutableStateFlow(ConnectionState.Idle)
    val state = ReadonlyStateFlow(stateMutable)

    val commandResultMutable = MutableStateFlow<String?>(null)
    val commandResult = ReadonlyStateFlow(commandResultMutable)

    val pendingMutable = MutableStateFlow(false)
    val pending = ReadonlyStateFlow(pendingMutable)

    var pendingJob: Job? = null

    /**
     * Asks the manager to reload. The devices flow above is what reflects the result.
     */
    fun refresh() {
        remoteControlManager.refreshDevices()
    }

}
