/*
 * Update manifest: release entries keyed by platform name, empty when none given.
 */
package com.obdadex.iptvstream.data.remote.account

data class AppVersionManifest(
    val platforms: Map<String, AppRelease> = emptyMap(),
)
