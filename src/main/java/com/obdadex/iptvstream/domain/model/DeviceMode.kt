/*
 * Tells apart the two device modes, mobile and TV.
 */
package com.obdadex.iptvstream.domain.model

enum class DeviceMode { MOBILE, TV }
