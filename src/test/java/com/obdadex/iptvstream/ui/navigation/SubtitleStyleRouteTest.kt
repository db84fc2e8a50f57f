package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AppHelpers
import unnamed.CloudAccountManager
import unnamed.appGraph

/**
 * Job 49 through the running app: on the Settings page's Subtitles section (the subtitle-style card), picking the
 * green colour swatch (#FF00FF00, the fourth) and the Large size stores them where the player reads them
 * (subtitleColorHex, subtitleSizeSp) and pushes their web values ("#rrggbb", the size) to the account's settings on
 * the account server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SubtitleStyleRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("subtitle-style@example.com")

        /** The card's swatches in their order (they carry no text). */
        val SWATCHES = listOf("#FFFFFF00", "#FFFFFFFF", "#FF00FFFF", "#FF00FF00", "#FFFF9800", "#FFE91E63", "#FFF44336",
            "#FF03A9F4", "#FFCDDC39")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun scrollTo(text: String) = settingsPanel(compose).performScrollToNode(hasText(text))

    /** Waits until the stored settings satisfy [done]; the card writes on the view model's scope (main looper). */
    private fun waitStored(done: (androidx.datastore.preferences.core.Preferences) -> Boolean) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            done(runBlocking { AppGraph.get(compose.activity.application).data.first() })
        }

    @Test
    fun colourAndSizeAreStoredAndPushed() {
        signInAndOpen(compose, "subtitle-style@example.com", Screen.Settings) {
            compose.shown("Subtitles")
        }
        compose.onAllNodesWithText("Subtitles")[0].performClick()

        scrollTo("Colour")
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))[
            SWATCHES.indexOf("#FF00FF00")].performClick()
        waitStored { it[AppHelpers.subtitleColorHexKey] == "#FF00FF00" }
        scrollTo("Large")
        compose.onNodeWithText("Large").performClick()
        waitStored { it[AppHelpers.subtitleSizeSpKey] == 26 }
        compose.waitUntil(20_000) { compose.shown("Size: 26 sp") }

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
