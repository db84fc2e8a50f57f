package com.obdadex.iptvstream.data.remote.stremio

/** @property id Stremio addon id */
data class AddonManifest(
    val id: String,
    val name: String,
    val version: String,
    val description: String,
    val logo: String?,
    val types: List<String>,
    val catalogs: List<AddonCatalog>,
)
