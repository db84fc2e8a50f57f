/*
 * Binds one account id to a set of suspending account API calls, so callers pass only the per-call
 * value. Each method forwards that value as the first argument. The account id goes either as a
 * second argument or inside a request body.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.CommunityWatchRequest
import com.obdadex.iptvstream.data.remote.account.DeviceRemoveRequest
import com.obdadex.iptvstream.data.remote.account.RedeemRequest
import com.obdadex.iptvstream.data.remote.account.SourceUpsertRequest

class AccountActionCoroutine(
    private val service: CloudAccountManager,
    private val accountId: String,
) {
    /**
     * A getter rather than a stored field, so the API object is read from the manager on every
     * call.
     */
    private val accountApi: AccountApi get() = service.accountApi
    suspend fun favorites(pendingValue: String) = accountApi.favorites(pendingValue, accountId)
    suspend fun history(pendingValue: String) = accountApi.history(pendingValue, accountId)
    suspend fun lists(pendingValue: String) = accountApi.lists(pendingValue, accountId)
    suspend fun watched(pendingValue: String) = accountApi.watched(pendingValue, accountId)
    suspend fun community(pendingValue: String) = accountApi.community(pendingValue, accountId)
    /**
     * The request pairs the account id with the fixed value 60 on every call.
     */
    suspend fun communityWatch(pendingValue: String) = accountApi.communityWatch(pendingValue, CommunityWatchRequest(accountId, 60))
    /**
     * Every field except the account id is a fixed literal, so each call sends the same source
     * body apart from the id.
     */
    suspend fun upsertSource(pendingValue: String) = accountApi.upsertSource(
        pendingValue,
        SourceUpsertRequest("xtream", "", "http://x", null, null, null, accountId),
    )
    /**
     * Only redeem trims whitespace from the account id; the other calls send it unchanged.
     */
    suspend fun redeem(pendingValue: String) = accountApi.redeem(pendingValue, RedeemRequest(accountId.trim()))
    suspend fun removeDevice(pendingValue: String) = accountApi.removeDevice(pendingValue, DeviceRemoveRequest(accountId))
}
