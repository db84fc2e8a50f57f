/*
 * Holds an account call's result; every field is nullable and defaults to null.
 */
package com.obdadex.iptvstream.data.remote.account

data class AuthResponse(
    val user: AccountUser? = null,
    val token: String? = null,
    val error: String? = null,
)
