/*
 * Written from its callers (ContentDetailLoader, DetailLoader.getCastDetails): one cast member of a
 * title as the detail screens list it, decoded from ContentMetadataEntity.castJson (fields n, c,
 * p) or taken from the plain cast names with no character or photo.
 */
package com.obdadex.iptvstream.data.repository

data class CastCredit(
    val name: String,
    val character: String,
    val profilePath: String,
)
