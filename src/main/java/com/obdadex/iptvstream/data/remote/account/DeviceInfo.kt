/*
 * Describes one device by id, name, kind, online flag and an optional np. The JSON key last_seen
 * fills lastSeen.
 */
package com.obdadex.iptvstream.data.remote.account

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    val id: String = "",
    val name: String = "",
    val kind: String = "",
    @SerializedName("last_seen") val lastSeen: Long = 0L,
    val online: Boolean = false,
    val np: NowPlaying? = null
)
