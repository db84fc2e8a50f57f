/*
 * Written from its callers (AppSettings2.isActive, read by MainViewModel's source-count gate as
 * sessionManager.isActive): whether premium is active. True while the signed-in account is premium
 * (AccountUser.premium from /api/me, with premium_until, if given, not yet past) or the purchase
 * manager reports an entitlement. SessionManager is MainViewModel's name for AppSettings2.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.AccountUser
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

typealias SessionManager = AppSettings2

/**
 * Whether [user] holds premium at [nowMillis]. premium_until may come in epoch seconds or
 * milliseconds; values below 10^11 are taken as seconds. A premium flag without an end date holds.
 */
fun isPremiumAccount(user: AccountUser?, nowMillis: Long): Boolean {
    if (user == null || !user.premium) return false
    val until = user.premiumUntil ?: return true
    val untilMillis = if (until < 100_000_000_000L) until * 1000L else until
    return untilMillis > nowMillis
}

/** The premium flag as a StateFlow over the account state and the billing entitlements. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class PremiumStateFlow(
    private val account: StateFlow<AccountState>,
    private val entitlements: StateFlow<Set<String>>,
) : StateFlow<Boolean> {
    private fun compute(state: AccountState, owned: Set<String>): Boolean =
        (state.loggedIn && isPremiumAccount(state.user, System.currentTimeMillis())) || owned.isNotEmpty()

    override val value: Boolean get() = compute(account.value, entitlements.value)
    override val replayCache: List<Boolean> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
        combine(account, entitlements, ::compute).distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
