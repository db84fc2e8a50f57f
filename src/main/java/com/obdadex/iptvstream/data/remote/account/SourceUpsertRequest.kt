/*
 * Request body for a source, with type, name and URL required and every other field defaulting to
 * null.
 */
package com.obdadex.iptvstream.data.remote.account

data class SourceUpsertRequest(
    val type: String,
    val name: String,
    val url: String,
    val username: String? = null,
    val password: String? = null,
    val edit: String? = null,
    val delete: String? = null,
    val id: String? = null,
)
