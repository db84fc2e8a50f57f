/*
 * Reconciles the signed-in account's local favorites with its cloud list and does nothing when
 * signed out. Cloud entries are first resolved to local stream ids against the known servers. They
 * are then applied locally as inserts or tombstone deletions. Local favorites that the cloud
 * lacks, holds as older, or holds without a title are pushed back. Entries stored under an older
 * key form are tombstoned in the same push.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.util.UUID

/** Syncs favorites with the signed-in account's cloud list in both directions. */
internal suspend fun IptvRepositoryImpl.favoriteSyncCoroutine(
    fallbackServer: String,
    scope: CoroutineScope
) {
    val s = cloudAccountManager.uiState.value
    if (!s.signedIn) return
    val accountId = currentAccountId()
    val cloudEntries = cloudAccountManager.fetchFavorites(accountId)
    // If two cloud entries share a key, the later one in the list wins.
    val cloud = cloudEntries.associateBy { it.k }
    // Read once, before the cloud state is applied, so the push loop below works from this
    // snapshot, never sees rows inserted here and skips rows deleted here.
    val local = favoritesDao.getAll(accountId)
    // The fallback server is appended last, so it is tried only after the stored servers.
    val serverIds = (serverStore.serverIds.first() + fallbackServer).toList()

    // Resolve each cloud entry to a local stream id on the first server that knows it.
    val pairs = mutableListOf<Triple<FavoriteType, String, CloudFavoriteEntry>>()
    for (cf in cloudEntries) {
        // Kinds are matched case-insensitively, and unknown kinds are skipped.
        val type = when (cf.kind.lowercase()) {
            "live" -> FavoriteType.LIVE
            "movie", "movies" -> FavoriteType.MOVIE
            "series" -> FavoriteType.SERIES
            else -> continue
        }
        // Entries that no server can resolve are dropped and never touch local state.
        val streamId = serverIds.firstNotNullOfOrNull { resolveContentId(it, type, cf) } ?: continue
        pairs.add(Triple(type, streamId, cf))
    }
    // Pairs with at least one live cloud entry; if two keys map to the same stream and only one is
    // removed, that tombstone is ignored.
    val active = pairs.filter { !it.third.removed }.mapTo(HashSet()) { it.first to it.second }
    val deleted = HashSet<Pair<FavoriteType, String>>()

    // Apply the cloud state to local favorites.
    for ((type, streamId, cf) in pairs) {
        val existing = local.firstOrNull { it.streamId == streamId && it.type == type.name }
        if (cf.removed) {
            // A tombstone only removes an older local favorite that no live cloud entry still covers.
            if (!active.contains(type to streamId) && existing != null && cf.at > existing.addedAt) {
                favoritesDao.delete(streamId, type.name, accountId)
                deleted.add(type to streamId)
                when (type) {
                    FavoriteType.LIVE -> liveDao.setFavorite(streamId, false)
                    FavoriteType.MOVIE -> movieDao.setFavorite(streamId, false)
                    FavoriteType.SERIES -> seriesDao.setFavorite(streamId, false)
                }
            }
        } else if (existing == null) {
            // The cloud timestamp becomes addedAt, so on a later sync it equals remote.at and is
            // not re-pushed unless the title is blank.
            val id = UUID.randomUUID().toString()
            val server = serverIdFor(type, streamId) ?: fallbackServer
            favoritesDao.insert(FavoriteEntity(id, accountId, server, streamId, type.name, cf.at))
            when (type) {
                FavoriteType.LIVE -> liveDao.setFavorite(streamId, true)
                FavoriteType.MOVIE -> movieDao.setFavorite(streamId, true)
                FavoriteType.SERIES -> seriesDao.setFavorite(streamId, true)
            }
        }
    }

    // Build the cloud payload for current local favorites (local wins on newer ts).
    val push = mutableListOf<CloudFavoriteEntry>()
    for (f in local) {
        // Rows whose type string is not a FavoriteType name are skipped.
        val type = runCatching { FavoriteType.valueOf(f.type) }.getOrNull() ?: continue
        if ((type to f.streamId) in deleted) continue
        val entry = buildCloudFavorite(type, f.streamId, f.addedAt)
        val remote = cloud[entry.k]
        // Don't undo a newer remote tombstone.
        if (remote?.removed == true && remote.at >= f.addedAt) continue
        if (remote == null || f.addedAt > remote.at || remote.title.isBlank()) {
            // The timestamp is forced past the remote one, e.g. remote.at 500 with addedAt 300
            // gives 501; with no remote entry it is at least 1.
            push.add(entry.copy(at = maxOf(f.addedAt, (remote?.at ?: 0L) + 1)))
        }
        // Tombstone a legacy "kind:streamId" cloud entry stored under a different key.
        val legacyKey = "${IptvRepositoryImpl.favoriteKind(type)}:${f.streamId}"
        if (legacyKey != entry.k) {
            val legacy = cloud[legacyKey]
            if (legacy != null && !legacy.removed) {
                push.add(
                    CloudFavoriteEntry(
                        k = legacyKey,
                        kind = entry.kind,
                        at = System.currentTimeMillis(),
                        removed = true
                    )
                )
            }
        }
    }
    if (push.isNotEmpty()) {
        // At most 200 entries per sync; a failed upload is ignored.
        runCatching { cloudAccountManager.addFavorites(push.take(200), accountId) }
    }
}
