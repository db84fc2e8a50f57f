/*
 * Drives the app through a custom-list save made while no profile is active: after sign-in with a
 * live source, the New list form gets a name and one channel, then Save list is pressed. The main
 * looper and Compose are drained before Cancel is pressed. The test then switches to Settings and
 * back to Live TV, and checks the host back stack, the Settings content and that no Evening list
 * chip appears.
 */
package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 13 without a profile: the first commit's saveChannelList refuses a list when no profile is active, so nothing
 * is stored; that refusal does not stop the screen's scope, and after Cancel the tabs still navigate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h3000dp")
class LiveTvListNoProfileRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("noprofile@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aRefusedListLeavesTheTabsWorking() {
        signInWithLiveSource(compose, "noprofile@example.com")
        val stack = hostBackStack(compose.activity)
        clickWhenShown(compose, "Live TV")
        clickWhenShown(compose, "New list")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Evening")
        clickWhenShown(compose, "Add to list: Haber One")
        clickWhenShown(compose, "Save list")
        // Idling the main looper runs the posted save attempt and its refusal before Cancel, so
        // the later tab switches happen after the refusal rather than racing it.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        clickWhenShown(compose, "Cancel")
        clickWhenShown(compose, "Settings")
        // Both conditions must hold: the stack's top entry shows the switch went through the back
        // stack, and the Settings text shows the screen rendered.
        compose.waitUntil(20_000) { stack.lastOrNull() == Screen.Settings && compose.shown("Remote control") }
        clickWhenShown(compose, "Live TV")
        compose.waitUntil(20_000) { compose.shown("New list") }
        // This is checked only once New list is shown, so a missing chip means the tab has loaded
        // without the list, not that it is still composing.
        assertFalse(compose.shown("List: Evening"))
    }
}
