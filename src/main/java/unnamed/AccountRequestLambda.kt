/*
 * Calls one of five account endpoints with the given token, chosen by mode, and returns its result
 * unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

class AccountRequestLambda(
    val api: CloudAccountManager,
    continuation: Continuation<Unit>?,
    val mode: Byte
) : suspend (String) -> Any? {

    override suspend fun invoke(token: String): Any? {
        val accountApi = api.accountApi
        // Any mode outside 0 to 3 falls through to me.
        return when (mode.toInt()) {
            0 -> accountApi.profiles(token)
            1 -> accountApi.sources(token)
            2 -> accountApi.devices(token)
            3 -> accountApi.accountSettings(token)
            else -> accountApi.me(token)
        }
    }
}
