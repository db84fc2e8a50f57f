/*
 * Written from its callers (CloudAccountManager, which publishes it as uiState, and
 * RemoteControlManager): the cloud account session as the UI sees it. initialized turns true once
 * the stored session has been restored (or a sign-in/clear ran); loggedIn while a token is held.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.AccountUser

data class AccountState(
    val initialized: Boolean = false,
    val loggedIn: Boolean = false,
    val loading: Boolean = false,
    val user: AccountUser? = null,
    val deviceId: String? = null,
    val error: String? = null,
) : HolderBoolean(initialized, loggedIn) {
    /** The name RemoteControlManager's loops read: the session restore has run. */
    val ready: Boolean get() = initialized

    /** The Multiview grid's layout flag as ChannelScreens reads it off this state (two cells when set); unset. */
    @JvmField val fillAvailableSpace: Boolean = false
}
