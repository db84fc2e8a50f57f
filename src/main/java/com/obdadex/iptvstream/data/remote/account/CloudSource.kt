/*
 * One source record: username and password stay null when absent, and the other fields default to
 * empty.
 */
package com.obdadex.iptvstream.data.remote.account

data class CloudSource(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val url: String = "",
    val username: String? = null,
    val password: String? = null,
)
