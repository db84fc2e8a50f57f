package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/**
 * Job 12 through the running app: the Live TV tab lists the active M3U source's channels in the first commit's grid
 * (ChannelListPanel), a group chip narrows the list to its group, and a click on a channel puts the Player for its
 * stream on top of the host's back stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class LiveTvRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("live@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun liveTabListsTheSourcesChannelsAndAClickPlaysOne() {
        signInWithLiveSource(compose, "live@example.com")

        compose.onAllNodesWithText("Live TV").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Haber One") && compose.shown("Spor Arena") }
        compose.onAllNodesWithText("Spor").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { !compose.shown("Haber One") }

        val stack = hostBackStack(compose.activity)
        compose.onNodeWithText("Spor Arena").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf("Spor Arena", "http://127.0.0.1:9/live/spor1.ts", "LIVE"),
            listOf(player.title, player.streamUrl, player.contentType))
    }
}
