/*
 * Written from its caller (MetadataRefresher): when a cached metadata row is fresh enough that no
 * TMDb refresh is needed. The rule is the one MetadataFetcher applies before asking TMDb: a
 * complete entry (TMDb id, title, cast or director, cast list) cached within the last 30 days.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity

object MetadataPolicy {
    private const val MAX_AGE_MS = 2592000000L

    @JvmStatic
    fun isFresh(cached: ContentMetadataEntity?, now: Long): Boolean =
        cached != null && cached.tmdbId > 0 && !cached.title.isNullOrBlank() &&
            (!cached.cast.isNullOrBlank() || !cached.director.isNullOrBlank()) &&
            !cached.castJson.isNullOrBlank() && now - MAX_AGE_MS <= cached.cachedAt && cached.cachedAt <= now
}
