/*
 * Request body carrying a single required code, which has no default.
 */
package com.obdadex.iptvstream.data.remote.account

data class RedeemRequest(
  val code: String,
)
