/*
 * Kotlin hand-ons to the navigation host's Java functions (NavigationKt), under the top-level names
 * the Kotlin callers use: navigateTo (NavigateCoroutine) and launchNavigationEffect with the
 * parameter names the player loaders (Next/Previous/UrlPlayerLoader) pass.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** NavigationKt.navigateTo: the tab, player and detail-stacking rules of the back stack. */
fun navigateTo(currentScreen: Screen, backStack: SnapshotStateList<Screen>, screen: Screen) {
    NavigationKt.navigateTo(currentScreen, backStack, screen)
}

/**
 * NavigationKt.launchNavigationEffect: opens [player] through the parental-lock check on [scope]; the three
 * states are the PIN dialog's target screen, PIN text and error flag.
 */
fun launchNavigationEffect(
    scope: CoroutineScope,
    navigator: PlaybackNavigator,
    onSuccess: MutableState<*>,
    onFailure: MutableState<*>,
    onCancel: MutableState<*>,
    screen: Screen,
    players: SnapshotStateList<Screen>,
    player: Screen,
) {
    NavigationKt.launchNavigationEffect(scope, navigator, onSuccess, onFailure, onCancel, screen, players, player)
}
