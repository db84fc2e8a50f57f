package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AppHelpers

/**
 * Job 32 through the running app's Settings page (the first commit's settings screen): its Playback section's
 * "Option 9" switch (AppSettings.autoResumeLastChannel) stores the resume-last-channel flag in the settings store;
 * its Sources section's Add source entry (ScreenNavigationAction 17) puts Screen.AddSource on top of the back stack.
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

    private fun stored(): Boolean? =
        runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.autoResumeLastChannelKey] }

    @Test
    fun resumeLastChannelIsStoredAndAddSourceOpens() {
        val stack = signInAndOpen(compose, "settings@example.com", Screen.Settings) {
            compose.shown("Remote control")
        }

        openSettingsSection(compose, "Playback", "Option 9")
        settingsSwitch(compose, "Option 9").performClick()
        // The switch stores on the view model's scope: DataStore runs the edit there, so the main looper must run.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored() == true }
        compose.waitUntil(20_000) { runCatching { settingsSwitch(compose, "Option 9").assertIsOn() }.isSuccess }
        assertEquals(true, stored())

        openSettingsSection(compose, "Sources", "Add source")
        settingsPanel(compose).performScrollToNode(hasText("Add source"))
        compose.onNodeWithText("Add source").performClick()
        compose.waitUntil(20_000) { stack.last() == Screen.AddSource }
        assertEquals(Screen.AddSource, stack.last())
    }
}
