/*
 * Pushes the current channel onto the player stack only when one exists and the stack's top entry
 * is Screen.Home.
 */
package com.obdadex.iptvstream.ui.navigation

import unnamed.NavigationStackRef

internal class HomePlayerLoader(
    private val navigator: PlaybackNavigator,
    private val players: NavigationStackRef
) {
    suspend fun load() {
        val current = navigator.getCurrentChannel()
        if (current != null && players.last() == Screen.Home) {
            players.add(current)
        }
    }
}
