/*
 * Holds either the current account's user or an error message, and both are nullable.
 */
package com.obdadex.iptvstream.data.remote.account

data class MeResponse(val user: AccountUser? = null, val error: String? = null)
