// Written from its caller (XtreamMapper.normalizeEpisodesElement / mapEpisodesToEntities): one
// episode of an Xtream get_series_info answer. episode_num and season arrive as numbers or text,
// so they stay untyped; an "info" that is not an object (panels send [] when empty) reads as null.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class XtreamEpisodeDto(
    @SerializedName("id") val id: String?,
    @SerializedName("episode_num") val episodeNum: Any?,
    @SerializedName("title") val title: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("season") val season: Any?,
    @SerializedName("info") @JsonAdapter(XtreamEpisodeInfoDeserializer::class) val info: XtreamEpisodeInfoDto?,
)
