/*
 * Sends a presence update for one device with the given token. A blank device name, platform or
 * version is sent as null, while deviceId and online pass through unchanged.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.PresenceRequest

class PresenceUpdateJob(
    val api: CloudAccountManager,
    val deviceId: String,
    val online: Boolean,
    val deviceName: String,
    val platform: String,
    val version: String,
) {
    suspend fun send(token: String) = api.accountApi.presence(
        token,
        PresenceRequest(
            deviceId,
            online,
            deviceName.takeIf { it.isNotBlank() },
            platform.takeIf { it.isNotBlank() },
            version.takeIf { it.isNotBlank() },
        ),
    )
}
