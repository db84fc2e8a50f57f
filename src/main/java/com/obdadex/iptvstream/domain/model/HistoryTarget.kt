/*
 * Where a history entry leads: straight to playback, or to a movie's or series' detail by id.
 */
package com.obdadex.iptvstream.domain.model

sealed interface HistoryTarget {
    data object Play : HistoryTarget
    data class MovieDetail(val movieId: String) : HistoryTarget
    data class SeriesDetail(val seriesId: String) : HistoryTarget
}
