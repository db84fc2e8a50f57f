// Written from its caller (XtreamMapper.mapEpgListingsToEntities): one programme of an Xtream
// get_short_epg answer; the timestamps are Unix seconds (sent as numbers or text).
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.SerializedName

data class XtreamEpgListingDto(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("start_timestamp") val startTimestamp: Long?,
    @SerializedName("stop_timestamp") val stopTimestamp: Long?,
)
