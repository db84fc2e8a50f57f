/*
 * Links one playlist stream to a favorite kind, stamped with the creation time by default.
 */
package com.obdadex.iptvstream.domain.model

data class Favorite(
    val id: String,
    val playlistId: String,
    val streamId: String,
    val type: FavoriteType,
    val addedAt: Long = System.currentTimeMillis()
)
