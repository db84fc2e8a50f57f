// Written for XtreamCodesApi.getShortEpg: the body of an Xtream get_short_epg answer.
package com.obdadex.iptvstream.data.remote.dto

import com.google.gson.annotations.SerializedName

data class XtreamShortEpgResponse(
    @SerializedName("epg_listings") val epgListings: List<XtreamEpgListingDto?>?,
)
