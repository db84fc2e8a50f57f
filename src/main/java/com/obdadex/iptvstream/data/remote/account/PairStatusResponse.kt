/*
 * Reports whether pairing happened, with a token or error text when one is present.
 */
package com.obdadex.iptvstream.data.remote.account

data class PairStatusResponse(val paired: Boolean = false, val token: String? = null, val error: String? = null)
