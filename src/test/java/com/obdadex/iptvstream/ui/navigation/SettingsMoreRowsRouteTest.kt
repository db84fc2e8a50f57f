package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.Preferences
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
 * Job 32 through the running app's Settings page (the first commit's settings screen: a section menu beside the
 * selected section's panel): Playback's switch rows "Option 8" (launchOnTvBoot) and "Option 15" (lowPowerMode), its
 * Duration dialog's 15000 ms buffer choice, its Quality dialog's 1080p, the Appearance section's device-mode dialog (TV) and the Sources
 * section's first "API key" row (the TMDb key dialog) store their values in the settings store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SettingsMoreRowsRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("more@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun <T> stored(key: Preferences.Key<T>): T? =
        runBlocking { AppGraph.get(compose.activity.application).data.first()[key] }

    /** Waits until [key] holds [value]; the writes run on the view model's scope, so the main looper must run. */
    private fun <T> waitStored(key: Preferences.Key<T>, value: T) =
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored(key) == value }

    /** Opens the menu's [section] (the label's first node: the panel repeats it as its header). */
    private fun section(name: String) = compose.onAllNodesWithText(name)[0].performClick()

    private fun scrollTo(text: String) = settingsPanel(compose).performScrollToNode(hasText(text))

    private fun click(text: String) {
        scrollTo(text)
        compose.onAllNodesWithText(text).filterToOne(hasClickAction()).performClick()
    }

    @Test
    fun rowsStoreTheirValues() {
        signInThroughSplash(compose, "more@example.com")
        openRoute(compose, Screen.Settings) { compose.shown("Playback") }

        section("Playback")
        settingsSwitch(compose, "Option 8").performClick()
        waitStored(AppHelpers.launchOnTvBootKey, true)
        click("Duration")
        compose.onNodeWithText("15000 ms", substring = true).performClick()
        waitStored(AppHelpers.bufferSizeMsKey, 15000)
        click("Quality")
        compose.onNodeWithText("1080p").performClick()
        waitStored(AppHelpers.defaultQualityKey, "1080")

        section("Appearance")
        click("Device mode")
        compose.onNodeWithText("TV").performClick()
        waitStored(AppHelpers.deviceModeKey, "TV")

        section("Sources")
        scrollTo("API key")
        compose.onAllNodesWithText("API key")[0].performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("tmdb-key-1")
        compose.onNodeWithText("OK").performClick()
        waitStored(AppHelpers.tmdbApiKeyKey, "tmdb-key-1")

        section("Playback")
        val lowPower = stored(AppHelpers.lowPowerModeKey) ?: false
        settingsSwitch(compose, "Option 15").performClick()
        waitStored(AppHelpers.lowPowerModeKey, !lowPower)
        assertEquals("TV", stored(AppHelpers.deviceModeKey))
    }
}
