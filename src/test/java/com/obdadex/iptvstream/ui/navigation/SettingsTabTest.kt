package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AppHelpers

/**
 * Job 32 through the running app: the Settings tab shows; toggling "Resume last channel" stores the flag in the
 * settings store; its Add source entry (ScreenNavigationAction 17) puts Screen.AddSource on top of the back stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SettingsTabTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("settings@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun resumeLastChannelIsStoredAndAddSourceOpens() {
        val stack = signInAndOpen(compose, "settings@example.com", Screen.Settings) {
            compose.shown("Resume last channel: Off")
        }

        compose.onNodeWithText("Resume last channel: Off").performClick()
        compose.waitUntil(20_000) { compose.shown("Resume last channel: On") }
        val stored = runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.autoResumeLastChannelKey] }
        assertEquals(true, stored)

        compose.onNodeWithText("Add source").performClick()
        compose.waitUntil(20_000) { stack.last() == Screen.AddSource }
        assertEquals(Screen.AddSource, stack.last())
    }
}
