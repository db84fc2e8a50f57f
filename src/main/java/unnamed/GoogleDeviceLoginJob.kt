/*
 * Runs a device-code sign-in. It shows the user code and verification URL in owner.state and sets
 * owner.scope to true while waiting for the ID token. Afterwards it clears both and passes any
 * token to owner.handleToken.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.GoogleDeviceAuth
import kotlinx.coroutines.CoroutineScope

class GoogleDeviceLoginJob(
    private val owner: ViewModelState,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val s = owner.state
        val scope = owner.scope
        val clientId = "YOUR_CLIENT_ID.apps.googleusercontent.com"
        // A failed device-code request ends the login without further steps.
        val code =
            runCatching {
                GoogleDeviceAuth.requestDeviceCode(clientId)
            }.getOrNull() ?: return Unit

        s.value = DeviceCodeState(code.userCode, code.verificationUrl)
        scope.value = true
        val token = GoogleDeviceAuth.awaitIdToken(clientId, code)
        scope.value = false
        s.value = null
        // A null token ends the login without calling handleToken.
        token?.let { owner.handleToken(it) }
        return Unit
    }
}
