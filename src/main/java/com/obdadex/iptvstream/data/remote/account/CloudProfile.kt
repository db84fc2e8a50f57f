/*
 * One profile as Gson reads it: is_kids maps to isKids, and absent fields keep their empty, false
 * or zero defaults.
 */
package com.obdadex.iptvstream.data.remote.account

import com.google.gson.annotations.SerializedName

data class CloudProfile(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    @SerializedName("is_kids") val isKids: Boolean = false,
    val settings: Map<String, Any>? = null,
    val at: Long = 0,
    val removed: Boolean = false,
)
