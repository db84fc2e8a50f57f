/*
 * Opens playback for a channel named by a link: load has the navigator parse channelName into a
 * player and then passes it, with the screen, the stack and the result states, to
 * launchNavigationEffect.
 */
package com.obdadex.iptvstream.ui.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableObservedState
import unnamed.NavigationStackRef

internal class UrlPlayerLoader(
    private val navigator: PlaybackNavigator,
    private val channelName: String,
    private val scope: CoroutineScope,
    private val onSuccess: MutableObservedState,
    private val onFailure: MutableObservedState,
    private val onCancel: MutableObservedState,
    private val screen: Screen,
    private val players: NavigationStackRef,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val player = navigator.parsePlayerLink(channelName)
        // An unparseable name yields null, and the loader then leaves navigation untouched.
        if (player != null) {
            launchNavigationEffect(
                scope = scope,
                navigator = navigator,
                onSuccess = onSuccess,
                onFailure = onFailure,
                onCancel = onCancel,
                screen = screen,
                players = players,
                player = player
            )
        }
    }
}
