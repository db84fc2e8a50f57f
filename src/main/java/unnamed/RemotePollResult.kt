/*
 * Written from its callers (CloudAccountManager.pollRemoteCommands, RemoteControlManager's poll
 * loop): the outcome of one /api/remote/poll. Commands carries the delivered batch (possibly
 * empty); DeviceGone is the server's 404 for an unknown device id, so the device registers again;
 * Failed is any other failure (no session, 401, network, other status), retried with back-off.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.RemoteCommand

sealed class RemotePollResult {
    data class Commands(val commands: List<RemoteCommand>) : RemotePollResult()

    object DeviceGone : RemotePollResult()

    object Failed : RemotePollResult()
}
