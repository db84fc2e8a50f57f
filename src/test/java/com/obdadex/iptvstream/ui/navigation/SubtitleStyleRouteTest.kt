package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.remote.account.AccountApi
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
import unnamed.CloudAccountManager
import unnamed.appGraph

/**
 * Job 49 through the running app: on the Settings page, picking a subtitle colour swatch and the Large size stores
 * them where the player reads them (subtitleColorHex, subtitleSizeSp) and pushes their web values ("#rrggbb", the
 * size) to the account's settings on the account server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SubtitleStyleRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("subtitle-style@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun click(key: String, label: String) {
        compose.onNode(hasScrollToKeyAction()).performScrollToKey(key)
        compose.onNodeWithText(label).performClick()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.shown(text) }

    @Test
    fun colourAndSizeAreStoredAndPushed() {
        signInAndOpen(compose, "subtitle-style@example.com", Screen.Settings) {
            compose.shown("Add source")
        }

        click("subtitle:color:#FF00FF00", "#FF00FF00")
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("subtitle:color")
        waitForText("Colour: #FF00FF00")
        click("subtitle:size:26", "Large")
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("subtitle:size")
        waitForText("Size: 26 sp")

        val stored = runBlocking { AppGraph.get(compose.activity.application).data.first() }
        assertEquals("#FF00FF00", stored[AppHelpers.subtitleColorHexKey])
        assertEquals(26, stored[AppHelpers.subtitleSizeSpKey])

        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        fun cloud() = runBlocking { manager.callAuthenticated { api.accountSettings(it) }!!.settings!! }
        compose.waitUntil(20_000) { cloud()["subSize"] == 26.0 }
        assertEquals("#00ff00", cloud()["subColor"])
    }
}
