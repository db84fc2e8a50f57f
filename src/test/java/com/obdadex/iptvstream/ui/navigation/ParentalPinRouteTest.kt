package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
import unnamed.ModuleProvider
import unnamed.ServiceProvider
import unnamed.appGraph

/**
 * Job 33 through the running app's Settings page (the first commit's settings screen): in its Parental control
 * section the "Parental control: Off" button turns parental control on and opens the PIN dialog, closed here with
 * Close; the "Parental PIN" row ("No PIN set") opens that dialog again, whose four digits and Save store the PIN; the app's navigator
 * then holds back a Player outside the catalogue and accepts that PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ParentalPinRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("pin@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun click(text: String) {
        settingsPanel(compose).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun pinSetInSettingsLocksThePlayer() {
        signInAndOpen(compose, "pin@example.com", Screen.Settings) {
            compose.shown("Remote control")
        }
        val data = AppGraph.get(compose.activity.application).data
        openSettingsSection(compose, "Parental control", "Parental control: Off")

        click("Parental control: Off")
        // SettingsMoreActions stores on the view model's scope: DataStore runs the edit there, so the main looper must run.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { data.first()[AppHelpers.parentalControlEnabledKey] } == true }
        compose.waitUntil(20_000) { compose.shown("Parental control: On") }
        compose.onNodeWithText("Close").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }

        // The row's title and value are two texts of one node ("Parental PIN", "No PIN set").
        compose.waitUntil(20_000) { compose.shown("No PIN set") }
        click("Parental PIN")
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("1234")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Save") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        // LanguageBinding saves on the view model's scope as well.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { data.first()[AppHelpers.parentalPinKey] } == "1234" }
        compose.waitUntil(20_000) { compose.shown("PIN is set") }

        val navigator = ServiceProvider(appGraph, ModuleProvider(appGraph, SavedStateHandle()), 20).get() as PlaybackNavigator
        assertTrue(runBlocking { navigator.isScreenBlocked(Screen.Player("Link", "http://127.0.0.1:9/x.ts", "LIVE", "")) })
        assertTrue(runBlocking { navigator.isRetryAllowed("1234") })
    }
}
