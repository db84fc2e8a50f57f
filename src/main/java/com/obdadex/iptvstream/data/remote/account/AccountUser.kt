package com.obdadex.iptvstream.data.remote.account

import com.google.gson.annotations.SerializedName

/** Signed-in account as returned by the backend. */
data class AccountUser(
    val id: String = "",
    val email: String = "",
    val name: String = "",
    val picture: String = "",
    val username: String? = null,
    val premium: Boolean = false,
    @SerializedName("premium_until") val premiumUntil: Long? = null,
)
