package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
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
 * Job 32 through the running app's Settings page (the first commit's settings screen): in its Playback section the
 * switch of the ThemeSettingsScreen row "Option 1" (AppSettings.option1Enabled, autoPlay; ToggleAction tag 18) stores
 * its new value, and in its Subtitles section the subtitle-style card (switch id 10, drawn by case 14) stores the
 * font style its "Bold italic" button picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ThemeSettingsRowsRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("theme-rows@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun stored(): Boolean? =
        runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.autoPlayKey] }

    @Test
    fun optionOneSwitchStoresAutoPlay() {
        signInAndOpen(compose, "theme-rows@example.com", Screen.Settings) {
            compose.shown("Remote control")
        }
        openSettingsSection(compose, "Playback", "Option 1")
        val before = stored() ?: true
        settingsSwitch(compose, "Option 1").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored() == !before }
        assertEquals(!before, stored())

        openSettingsSection(compose, "Subtitles", "Bold italic")
        settingsPanel(compose).performScrollToNode(hasText("Bold italic"))
        // The card's preview (ComposableContentLambda) draws the banner text, which nothing else on the page shows.
        compose.waitUntil(20_000) { compose.shown("Obdadex IPTV") }
        compose.onNodeWithText("Bold italic").performClick()
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.subtitleStyleKey] } == 3
        }
    }
}
