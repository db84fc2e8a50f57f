package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamPanel

/**
 * Job 14 through the running app: with the stub panel's line imported as the active source and its guide read from
 * xmltv.php, the EPG grid route (the first commit's guide content ChannelListLambda) lists the channel's programmes
 * in the window; the guide search finds one still to come, and its click plays the channel (Screen.Player with its
 * live stream on top of the back stack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class EpgGridRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("guide@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aGuideProgrammeIsListedAndItsClickPlaysTheChannel() {
        val panel = XtreamPanel().start()
        try {
            val channel = signInWithPanelGuide(compose, "guide@example.com", panel)

            val stack = openRoute(compose, Screen.EpgGrid) {
                compose.shown("Ekonomi Masası", substring = true)
            }

            // The guide search (AssistantContextCoroutine kind 3) lists the hit with its channel; its click plays it.
            compose.onNode(hasSetTextAction() and hasText("Search channels")).performTextInput("ekonomi")
            compose.waitUntil(20_000) { compose.shown("${channel.name} · ", substring = true) }
            compose.onNodeWithText("${channel.name} · ", substring = true).performClick()
            compose.waitUntil(20_000) { stack.last() is Screen.Player }
            val player = stack.last() as Screen.Player
            assertEquals(listOf(channel.streamUrl, "LIVE", channel.id), listOf(player.streamUrl, player.contentType, player.contentId))
        } finally {
            panel.stop()
        }
    }
}
