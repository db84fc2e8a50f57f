package com.obdadex.iptvstream.data.repository

/**
 * A single cast entry as stored as a JSON element in
 * `ContentMetadataEntity.castJson`. The short field names are the JSON keys.
 */
internal data class CastJsonItem(
    val n: String = "",
    val c: String = "",
    val p: String = ""
)
