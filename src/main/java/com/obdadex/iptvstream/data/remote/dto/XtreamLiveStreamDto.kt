// Written from its callers (XtreamMapper, LiveChannelSync): one entry of an Xtream
// get_live_streams answer. Numbers go through LenientIntDeserializer because panels send them as
// numbers or as text; tv_archive is the catch-up flag/days and tv_archive_duration its length.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class XtreamLiveStreamDto(
    @SerializedName("num") @JsonAdapter(LenientIntDeserializer::class) val num: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("stream_id") @JsonAdapter(LenientIntDeserializer::class) val streamId: Int?,
    @SerializedName("stream_icon") val streamIcon: String?,
    @SerializedName("epg_channel_id") val epgChannelId: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_ids") val categoryIds: JsonElement? = null,
    @SerializedName("tv_archive") @JsonAdapter(LenientIntDeserializer::class) val tvArchive: Int? = null,
    @SerializedName("tv_archive_duration") @JsonAdapter(LenientIntDeserializer::class) val tvArchiveDuration: Int? = null,
)
