/*
 * Holds a nullable pairing code and an integer expiresIn that defaults to zero, with that field
 * annotated by tr5 under the name expires_in.
 */
package com.obdadex.iptvstream.data.remote.account

import unnamed.tr5

data class PairCreateResponse(
    val code: String? = null,
    @field:tr5("expires_in") val expiresIn: Int = 0,
)
