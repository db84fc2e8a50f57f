/*
 * A generic reply with an optional ok flag, error text and an integer need value.
 */
package com.obdadex.iptvstream.data.remote.account

data class OkResponse(val ok: Boolean? = null, val error: String? = null, val need: Int? = null)
