/*
 * Wraps a list of cloud favorite entries, which defaults to empty.
 */
package com.obdadex.iptvstream.data.remote.account

data class FavoritesResponse(
    val favorites: List<CloudFavoriteEntry> = emptyList()
)
