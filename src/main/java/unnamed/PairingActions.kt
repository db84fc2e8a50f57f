/*
 * Written from its callers: PairingPanel (the link-code card on the sign-in page and the pairing-code field on the
 * Remote page, standing in for the first commit's LambdaBlock kinds 4 and 5, which wait in pending). The work those
 * parts start off the composition, on RemoteControlViewModel's scope: the TV's pairing (the first commit's
 * BackgroundTaskRunner.runPairing: pair/create, the code in commandResult while pair/status is polled, then the
 * session saved) and the phone's claim of a TV's code (CloudAccountManager.claimPairing, pair/claim), whose outcome
 * is left in the view model's state. Kotlin holds them because Java cannot write suspend lambdas.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PairingActions {
    /**
     * The link-code card's button: runs the TV's pairing. Off the main thread, since the poll waits 2 s between
     * pair/status calls for up to 10 minutes.
     */
    @JvmStatic
    fun startPairing(viewModel: RemoteControlViewModel) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { BackgroundTaskRunner().runPairing(viewModel) }
    }

    /** The pairing-code field's submit: Busy while pair/claim runs, then Paired, or Failed with the server's error. */
    @JvmStatic
    fun claim(viewModel: RemoteControlViewModel, code: String) {
        viewModel.stateMutable.value = ConnectionState.Busy
        viewModel.viewModelScope.launch {
            val error = viewModel.sessionStore.claimPairing(code)
            viewModel.stateMutable.value = if (error == null) ConnectionState.Paired else ConnectionState.Failed
        }
    }
}
