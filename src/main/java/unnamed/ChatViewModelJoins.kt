/*
 * Joins for ChatViewModel (Kotlin callers): its flow types are kotlinx.coroutines' StateFlow and
 * MutableStateFlow, WhileSubscribedPolicy is SharingStarted.WhileSubscribed, ChatCollect is the
 * CloudAccountManager ServiceProvider passes (statusFlow: whether a session is signed in), and the
 * settings object's settingsFlow() and AppSettings2's five session flows are read under the names
 * the view model uses.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

typealias ReadOnlyFlowState = StateFlow<Any?>

typealias MutableFlowState = MutableStateFlow<Any?>

typealias ChatCollect = CloudAccountManager

/** The read-only view of a mutable state flow (asStateFlow). */
fun ReadOnlyFlowState(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()

/** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis). */
fun WhileSubscribedPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

/**
 * The state flow's own write: with no expected value it sets the value outright, else it is a
 * compareAndSet. Returns whether the value was written.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newState: T): Boolean {
    if (expected == null) {
        value = newState
        return true
    }
    return compareAndSet(expected as T, newState)
}

/** True while the account manager holds a signed-in session. */
val CloudAccountManager.statusFlow: Flow<Boolean>
    get() = uiState.map { it.loggedIn }

/** The settings use case's flow of AppSettings. */
fun SettingsRepository.settingsFlow(): Flow<AppSettings> = store.settingsFlow

/** AppSettings2's session flows under the names ChatViewModel reads. */
val AppSettings2.firstState: StateFlow<Any?> get() = channel
val AppSettings2.secondState: StateFlow<Any?> get() = playlist
val AppSettings2.thirdState: StateFlow<Any?> get() = status
val AppSettings2.fourthState: StateFlow<Any?> get() = error
val AppSettings2.fifthState: StateFlow<Any?> get() = isActive
