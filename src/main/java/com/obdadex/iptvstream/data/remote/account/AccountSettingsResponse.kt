/*
 * Reply of both settings calls; settings stays null if the field is missing.
 */
package com.obdadex.iptvstream.data.remote.account

data class AccountSettingsResponse(
    val settings: Map<String, Any?>? = null,
)
