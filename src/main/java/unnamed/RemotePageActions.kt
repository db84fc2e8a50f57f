/*
 * Written from its callers: the Remote and Account pages (RemoteDevicePage, AccountPage, standing in for the
 * first commit's ComposeUtils.renderDeviceListPage and AppHelpers.ViewModelHost, which are not in the decompile).
 * The work those pages start off the composition: the command sender their key actions (RemoteKeyAction,
 * CharKeyEmitter) hand commands to, the device-list reload on opening, and the account actions (logout, delete
 * account, remove and rename a device), each run on RemoteControlViewModel's scope through the first commit's
 * RemoteControlManager and CloudAccountManager. Kotlin holds them because Java cannot write suspend lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object RemotePageActions {
    /**
     * The remote's onCommand: sends (command, payload) to the device [target] names at the time of the press
     * (RemoteControlManager.send, /api/remote/send), with pending set while it runs and the server's error code (null
     * when accepted) left in commandResult.
     */
    @JvmStatic
    fun commandSender(viewModel: RemoteControlViewModel, target: () -> String?): SuspendFunction2 =
        SuspendFunction2 { command, payload ->
            val deviceId = target()
            if (deviceId != null) {
                viewModel.pendingJob = viewModel.viewModelScope.launch {
                    viewModel.pendingMutable.value = true
                    viewModel.commandResultMutable.value =
                        viewModel.remoteControlManager.send(deviceId, command as String, payload as String?)
                    viewModel.pendingMutable.value = false
                }
            }
            kotlin.Unit
        }

    /** The pages' opening effect: the account's device list is reloaded (RemoteControlViewModel.refresh). */
    @JvmStatic
    fun refreshOnOpen(viewModel: RemoteControlViewModel): suspend CoroutineScope.() -> kotlin.Unit = {
        viewModel.refresh()
    }

    /** Logout: the server session ends and the local one is cleared (the host then shows the sign-in route). */
    @JvmStatic
    fun logout(viewModel: RemoteControlViewModel) {
        viewModel.viewModelScope.launch { viewModel.sessionStore.logout() }
    }

    /** Deletes the account on the server; only a successful deletion clears the local session. */
    @JvmStatic
    fun deleteAccount(viewModel: RemoteControlViewModel) {
        viewModel.viewModelScope.launch { viewModel.sessionStore.deleteAccount() }
    }

    /** Removes a device from the account, then reloads the list. */
    @JvmStatic
    fun removeDevice(viewModel: RemoteControlViewModel, deviceId: String) {
        viewModel.viewModelScope.launch {
            viewModel.sessionStore.removeDevice(deviceId)
            viewModel.refresh()
        }
    }

    /** Renames a device of the account, then reloads the list. */
    @JvmStatic
    fun renameDevice(viewModel: RemoteControlViewModel, deviceId: String, name: String) {
        viewModel.viewModelScope.launch {
            viewModel.sessionStore.renameDevice(deviceId, name)
            viewModel.refresh()
        }
    }

    /** The gap between the buttons of a row. */
    @JvmStatic
    fun rowSpacing(): Arrangement.Horizontal = Arrangement.spacedBy(8.dp)
}
