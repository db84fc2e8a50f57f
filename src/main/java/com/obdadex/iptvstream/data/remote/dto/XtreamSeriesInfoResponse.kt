// Written from its caller (syncSeriesEpisodes): the answer of Xtream get_series_info. episodes is
// kept as a JSON tree (a season map, nested arrays or a flat array, depending on the panel) for
// XtreamMapper.normalizeEpisodesElement; backdrop_path is a list or a string.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class XtreamSeriesInfoResponse(
    @SerializedName("info") val info: XtreamSeriesInfo?,
    @SerializedName("episodes") val episodes: JsonElement?,
)

data class XtreamSeriesInfo(
    @SerializedName("backdrop_path") val backdropPath: Any?,
    @SerializedName("plot") val plot: String?,
    @SerializedName(value = "releaseDate", alternate = ["release_date"]) val releaseDate: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("cast") val cast: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("genre") val genre: String?,
)
