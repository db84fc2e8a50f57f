package com.obdadex.iptvstream.data.remote.account

import com.google.gson.annotations.SerializedName

/** Coffee promo tiers plus the optional bank details, as one blob. */
data class CoffeePromos(
    val tiers: List<PromoTier> = emptyList(),
    @SerializedName("buyUrl") val buyUrl: String? = null,
    val iban: String? = null,
    @SerializedName("ibanName") val ibanName: String? = null,
    val note: Map<String, String>? = null,
)
