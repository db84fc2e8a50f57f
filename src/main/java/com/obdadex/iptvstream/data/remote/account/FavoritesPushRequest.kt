/*
 * Body for pushing favorites. Every field is optional and nullable: entries, delete, clear and
 * profile.
 */
package com.obdadex.iptvstream.data.remote.account

data class FavoritesPushRequest(
    val entries: List<CloudFavoriteEntry>? = null,
    val delete: String? = null,
    val clear: Boolean? = null,
    val profile: String? = null
)
