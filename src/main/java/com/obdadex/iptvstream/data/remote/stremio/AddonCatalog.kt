package com.obdadex.iptvstream.data.remote.stremio

/** @property id Stremio addon catalog id */
data class AddonCatalog(
    val id: String,
    val type: String,
    val name: String,
)
