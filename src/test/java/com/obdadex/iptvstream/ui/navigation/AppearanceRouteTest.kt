package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
 * Job 32 (appearance) through the running app: on the Settings page's Appearance section, the "Accent colour" row
 * (which shows the background style) opens the background-style grid; picking "nebula" there stores it (the row then
 * reads "Accent colour: Nebula") and pushes it to the account's settings under both names the server reads
 * ("bgStyle", "backgroundStyle").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AppearanceRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("appearance@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun backgroundStyleIsStoredAndPushed() {
        signInAndOpen(compose, "appearance@example.com", Screen.Settings) {
            compose.shown("Appearance")
        }

        // The menu's entry is the label's first node (the panel repeats it as its header).
        compose.onAllNodesWithText("Appearance")[0].performClick()
        settingsPanel(compose).performScrollToNode(hasText("Accent colour"))
        compose.onAllNodesWithText("Accent colour").filterToOne(hasClickAction()).performClick()
        compose.onNodeWithText("nebula").performClick()
        compose.waitUntil(20_000) { compose.shown("Accent colour: Nebula") }
        assertEquals("nebula", runBlocking { AppGraph.get(compose.activity.application).data.first()[AppHelpers.backgroundStyleKey] })

        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        fun cloud() = runBlocking { manager.callAuthenticated { api.accountSettings(it) }!!.settings!! }
        compose.waitUntil(20_000) { cloud()["bgStyle"] == "nebula" }
        assertEquals("nebula", cloud()["backgroundStyle"])
    }
}
