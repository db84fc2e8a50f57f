package com.obdadex.iptvstream.data.remote.stremio

/** @property url Stream URL */
data class AddonStream(
    val name: String,
    val title: String,
    val url: String,
)
