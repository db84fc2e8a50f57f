/*
 * Body for a history push. Every field is optional: entries to upload, one deletion, a clear flag
 * and a profile.
 */
package com.obdadex.iptvstream.data.remote.account

data class HistoryPushRequest(
    val entries: List<CloudHistoryEntry>? = null,
    val delete: String? = null,
    val clear: Boolean? = null,
    val profile: String? = null,
)
