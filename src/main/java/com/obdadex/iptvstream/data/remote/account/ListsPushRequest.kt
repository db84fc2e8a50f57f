/*
 * Body for a lists push. Every field is optional: lists to upload, deletions, a clear flag and a
 * profile.
 */
package com.obdadex.iptvstream.data.remote.account

data class ListsPushRequest(
    val lists: List<CloudList>? = null,
    val delete: List<String>? = null,
    val clear: Boolean? = null,
    val profile: String? = null,
)
