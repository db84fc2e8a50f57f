package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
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
 * Job 32 through the running app: the Settings page shows the first commit's ThemeSettingsScreen switch rows; the
 * switch of the "Option 1" row (AppSettings.option1Enabled, autoPlay; ToggleAction tag 18) stores its new value,
 * and the subtitle-style card (switch id 10, drawn by case 14) stores the font style its "Bold italic" button picks.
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
            compose.shown("Add source")
        }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Option 1"))
        compose.waitUntil(20_000) { compose.shown("Option 1") }
        val before = stored() ?: true
        // The page's only switches are these rows, in PageContentBuilder's order (ids 15, 16, 1, ...): the third is
        // option 1's.
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored() == !before }
        assertEquals(!before, stored())

        // The card is the list's last item; its "Bold italic" is the last of the page's (the written rows have one).
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("theme-settings:10")
        // The card's preview (ComposableContentLambda) draws the banner text, which nothing else on the page shows.
        compose.waitUntil(20_000) { compose.shown("Obdadex IPTV") }
        compose.onAllNodesWithText("Bold italic").onLast().performClick()
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.subtitleStyleKey] } == 3
        }
    }
}
