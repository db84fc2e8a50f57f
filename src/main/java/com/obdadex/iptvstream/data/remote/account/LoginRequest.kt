/*
 * Carries the username and password for login, with an optional name that defaults to null.
 */
package com.obdadex.iptvstream.data.remote.account

data class LoginRequest(val username: String, val password: String, val name: String? = null)
