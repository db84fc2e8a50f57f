/*
 * Request body that carries one credential string for Google sign-in.
 */
package com.obdadex.iptvstream.data.remote.account

data class GoogleAuthRequest(
    val credential: String
)
