/*
 * Thin joins for the watched-mark jobs (EpisodeWatchedMarkCoroutine): the repository's
 * `cacheKeys` slot was its CloudAccountManager (IptvRepositoryImpl's merge notes: "cacheKeys:
 * CloudAccountManager (.12)"), so it hands on to cloudAccountManager. uploadWatched pushes marks
 * through the same POST /api/watched as CloudAccountManager.removeWatched; deleteWatched sends that
 * request's `delete` field with the key.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.account.CloudWatched
import com.obdadex.iptvstream.data.remote.account.WatchedPushRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

val IptvRepositoryImpl.cacheKeys: CloudAccountManager
    get() = cloudAccountManager

suspend fun CloudAccountManager.uploadWatched(entries: List<CloudWatched>, profileId: String): Boolean =
    removeWatched(entries, profileId)

suspend fun CloudAccountManager.deleteWatched(key: String, profileId: String): Boolean =
    CloudAccountManager.isOkResponse(
        callAuthenticated { accountApi.pushWatched(it, WatchedPushRequest(delete = key, profile = profileId)) }
    )
