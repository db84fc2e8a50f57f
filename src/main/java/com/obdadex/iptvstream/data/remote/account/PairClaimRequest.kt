/*
 * Carries the single code string that is sent when claiming a pairing.
 */
package com.obdadex.iptvstream.data.remote.account

data class PairClaimRequest(val code: String)
