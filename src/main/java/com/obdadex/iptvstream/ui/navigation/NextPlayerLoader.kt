/*
 * Moves playback one channel forward: load asks the navigator to zap by +1 and hands the returned
 * player, the screen, the player stack and the three result states to launchNavigationEffect in
 * the given scope.
 */
package com.obdadex.iptvstream.ui.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableObservedState
import unnamed.NavigationStackRef

internal class NextPlayerLoader(
    private val navigator: PlaybackNavigator,
    private val scope: CoroutineScope,
    private val onSuccess: MutableObservedState,
    private val onFailure: MutableObservedState,
    private val onCancel: MutableObservedState,
    private val screen: Screen,
    private val players: NavigationStackRef,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val player = navigator.zapChannel(1)
        // A null player means there is no channel to switch to, so nothing is launched.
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
