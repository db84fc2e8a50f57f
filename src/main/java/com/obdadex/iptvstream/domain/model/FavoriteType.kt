/*
 * Kinds of content a favorite can point to: live, movie or series.
 */
package com.obdadex.iptvstream.domain.model

enum class FavoriteType {
    LIVE,
    MOVIE,
    SERIES
}
