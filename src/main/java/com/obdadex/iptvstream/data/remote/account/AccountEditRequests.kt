/*
 * Written from CloudAccountManager's single-edit calls (favoritesRemove, watchedSync, watchedMark,
 * historyAdd/historyUpdate, pin, renameProfile, profileLock, lastSeen, renameDevice): the request
 * bodies AccountApi sends for them, one field per value the manager passes. Each answer is an
 * OkResponse.
 */
package com.obdadex.iptvstream.data.remote.account

/** Favourite keys (CloudFavoriteEntry.k) to drop from one profile's synced favourites. */
data class FavoritesRemoveRequest(val profile: String, val keys: List<String>)

/** Watched-mark keys to set and to clear (CloudWatched.key). */
data class WatchedSyncRequest(val watched: List<String>, val removed: List<String>)

/** Names one profile. */
data class ProfileRefRequest(val profile: String)

/** One history entry, keyed by its content id. */
data class HistoryEntryRequest(
    val contentId: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val thumb: String,
    val profile: String,
)

/** A blank pin removes the profile's PIN. */
data class ProfilePinRequest(val profile: String, val pin: String)

data class ProfileRenameRequest(val profile: String, val name: String)

/** The lock colour (hex) of a profile; blank removes the lock. */
data class ProfileLockRequest(val profile: String, val color: String)

/** The time (ms) up to which the account has seen its news. */
data class LastSeenRequest(val at: Long)

data class DeviceRenameRequest(val id: String, val name: String)
