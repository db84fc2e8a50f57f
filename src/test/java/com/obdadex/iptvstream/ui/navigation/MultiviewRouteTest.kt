package com.obdadex.iptvstream.ui.navigation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.ui.PlayerView
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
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
 * Job 16 through the running app: the Live TV tab's Multiview button opens the grid of four empty cells, and a
 * channel picked in the second cell is shown there and played by that cell's own player (the only player on screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class MultiviewRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("multi@example.com")
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aChannelPickedInACellPlaysInThatCell() {
        signInWithLiveSource(compose, "multi@example.com")

        compose.onAllNodesWithText("Live TV").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Multiview") }
        compose.onAllNodesWithText("Multiview").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pick channel").fetchSemanticsNodes().size == 4 }

        compose.onAllNodesWithText("Pick channel")[1].performClick()
        compose.waitUntil(20_000) { compose.shown("Spor Arena") }
        compose.onNodeWithText("Spor Arena").performClick()
        compose.waitUntil(20_000) { compose.shown("2: Spor Arena") }
        assertEquals(true, compose.shown("1: -"))
        compose.waitForIdle()
        val players = playerViews(compose.activity.window.decorView)
        assertEquals(listOf("http://127.0.0.1:9/live/spor1.ts"),
            players.map { it.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() })
    }
}
