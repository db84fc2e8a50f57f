package com.obdadex.iptvstream.data.local.entity

import java.util.UUID

/**
 * Perfil de usuario.
 */
data class ProfileEntity(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val avatar: String = "",
    val isKids: Boolean = false,
    val settingsJson: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    val removed: Boolean = false
)
