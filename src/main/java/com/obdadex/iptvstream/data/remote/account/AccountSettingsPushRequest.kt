package com.obdadex.iptvstream.data.remote.account

/** PUT body for the full opaque settings-blob sync (`{settings:{…}}`). */
data class AccountSettingsPushRequest(val settings: Map<String, Any?>)
