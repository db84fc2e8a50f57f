/*
 * Builds a push request holding favorites, history or watched items, tagged with profileKey, and
 * sends it through the repository's AccountApi for the profileId given at call time. The API
 * call's result is returned unchanged.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.remote.account.CloudHistoryEntry
import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.remote.account.FavoritesPushRequest
import com.obdadex.iptvstream.data.remote.account.HistoryPushRequest
import com.obdadex.iptvstream.data.remote.account.WatchedPushRequest

/**
 * Pushes [items] to the account backend: favorites (0), history (1) or watched entries (any other value).
 */
class PushSyncSuspendLambda(
    val repository: AccountCloudManager,
    val items: List<Any>,
    val profileKey: String,
    val caseIndex: Byte,
) : suspend (String) -> Any? {

    override suspend fun invoke(profileId: String): Any? {
        val api: AccountApi = repository.accountApi
        // Any caseIndex other than 0 or 1 pushes watched entries, so a wrong index sends the items
        // as watched data.
        return when (caseIndex.toInt()) {
            0 -> {
                val request = FavoritesPushRequest(items as List<CloudFavoriteEntry>, profile = profileKey)
                api.pushFavorites(profileId, request)
            }
            1 -> {
                val request = HistoryPushRequest(items as List<CloudHistoryEntry>, profile = profileKey)
                api.pushHistory(profileId, request)
            }
            else -> {
                val request = WatchedPushRequest(items as List<CloudWatched>, profile = profileKey)
                api.pushWatched(profileId, request)
            }
        }
    }
}
