package com.obdadex.iptvstream.data.remote.stremio

/** @property id Stremio item id */
data class AddonMetaItem(
    val id: String,
    val type: String,
    val name: String,
    val poster: String?,
    val year: String?,
    val description: String?,
)
