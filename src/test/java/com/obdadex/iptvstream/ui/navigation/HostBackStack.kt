package com.obdadex.iptvstream.ui.navigation

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.Job
import androidx.media3.ui.PlayerView
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.ScreenVisibilityLambda

/**
 * Test helper: the navigation host's back stack of a running [activity], as the host's system-Back handler
 * (ScreenVisibilityLambda 0) holds it.
 */
@Suppress("UNCHECKED_CAST")
fun hostBackStack(activity: ComponentActivity): SnapshotStateList<Screen> {
    val dispatcher = activity.onBackPressedDispatcher
    val callbacks = dispatcher.javaClass.getMethod("access\$getOnBackPressedCallbacks\$p", dispatcher.javaClass)
        .invoke(null, dispatcher) as Iterable<OnBackPressedCallback>
    return callbacks.firstNotNullOf { callback ->
        val field = callback.javaClass.declaredFields.firstOrNull { it.name == "\$currentOnBack\$delegate" }
            ?.apply { isAccessible = true }
        ((field?.get(callback) as State<*>?)?.value as? ScreenVisibilityLambda)?.backStack
    } as SnapshotStateList<Screen>
}

/** Test helper: signs [email] in through the Splash screen (password "secret123") and waits for the sign-in to leave. */
fun signInThroughSplash(compose: AndroidComposeTestRule<*, *>, email: String) {
    compose.waitUntil(60_000) { compose.shown("Email") }
    compose.onNodeWithText("Email").performTextInput(email)
    compose.onNodeWithText("Password").performTextInput("secret123")
    compose.onAllNodesWithText("Sign in").filterToOne(hasClickAction()).performClick()
    awaitHome(compose)
    awaitAccountSync(compose)
}

/**
 * Test helper: signs [email] in through the Splash screen unless the account session the class's first test signed
 * in still stands (then the tabs show at once, and the start's sync of that session is awaited instead).
 */
fun signInOrResume(compose: AndroidComposeTestRule<*, *>, email: String) {
    compose.waitUntil(20_000) { compose.shown("Email") || compose.shown("Live TV") }
    if (compose.shown("Email")) signInThroughSplash(compose, email) else awaitAccountSync(compose)
}

/**
 * Test helper: the sign-in's downloads and the start's sync (syncOnStart) run on the application's scope; waits (60 s)
 * until they are done, so the test's own steps don't race them (a history saved meanwhile would come back down as a
 * second row).
 */
fun awaitAccountSync(compose: AndroidComposeTestRule<*, *>) {
    val application = compose.activity.application as ObdadexIptvApplication
    compose.waitUntil(60_000) { application.applicationScope.coroutineContext[Job]!!.children.none { it.isActive } }
}

/**
 * Test helper: waits (20 s) until a sign-in on the Splash screen has replaced the back stack with Home (while it runs,
 * the page shows a loading indicator in place of the form).
 */
fun awaitHome(compose: AndroidComposeTestRule<*, *>) {
    compose.waitUntil(20_000) { hostBackStack(compose.activity).firstOrNull() == Screen.Home }
}

/**
 * Test helper: opens [screen] on the running app's host back stack (as a route's navigateTo does) and waits (20 s)
 * until [until] holds; returns the stack.
 */
fun openRoute(compose: AndroidComposeTestRule<*, *>, screen: Screen, until: () -> Boolean): SnapshotStateList<Screen> {
    val stack = hostBackStack(compose.activity)
    compose.runOnUiThread { NavigationKt.navigateTo(stack.last(), stack, screen) }
    compose.waitUntil(20_000) { until() }
    return stack
}

/** Test helper: [signInThroughSplash] with [email], then [openRoute] for [screen] until [until] holds; returns the stack. */
fun signInAndOpen(compose: AndroidComposeTestRule<*, *>, email: String, screen: Screen, until: () -> Boolean): SnapshotStateList<Screen> {
    signInThroughSplash(compose, email)
    return openRoute(compose, screen, until)
}

/** Whether a node with [text] (or, with [substring], containing it) is on screen now. */
fun SemanticsNodeInteractionsProvider.shown(text: String, substring: Boolean = false): Boolean =
    onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

/** The Player route's PlayerView under [view] (the activity's decor view), or null while none is shown. */
fun playerView(view: View): PlayerView? = when (view) {
    is PlayerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
    else -> null
}
