package com.obdadex.iptvstream.ui.navigation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import android.view.TextureView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import unnamed.ChannelSearchViewModel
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
 * Job 16 through the running app: the Live TV tab's Multiview button opens the first commit's grid
 * (ChannelScreens.channelGrid) of four empty cells; a channel picked in the first cell and another in the second are
 * shown there, each played by its cell's own player, bound to the cell's video view (one player per stream).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class MultiviewRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("multi@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun textureViews(view: View): List<TextureView> = when (view) {
        is TextureView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textureViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pick(cell: Int, name: String) {
        compose.onAllNodesWithText("Pick channel").filter(hasClickAction())[cell].performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(name).filter(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(name).filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun twoChannelsPickedInTwoCellsPlayInTheirCells() {
        signInWithLiveSource(compose, "multi@example.com")

        compose.onAllNodesWithText("Live TV").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Multiview") }
        compose.onAllNodesWithText("Multiview").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pick channel").fetchSemanticsNodes().size == 4 }
        // The picker lists the grid view model's channels as they stand when a cell is tapped: wait for the source's
        // (their group filter is debounced on the main looper, whose clock only moves when the test moves it).
        val channels = ViewModelProvider(compose.activity)[ChannelSearchViewModel::class.java].channels
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            channels.value.size == 2
        }

        pick(0, "Spor Arena")
        pick(0, "Haber One")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pick channel").fetchSemanticsNodes().size == 2 }
        assertEquals(true, compose.shown("Spor Arena") && compose.shown("Haber One"))
        compose.waitForIdle()
        // Each filled cell's player draws into the TextureView of its own video view (PlayerViewLambda).
        compose.waitUntil(20_000) {
            textureViews(compose.activity.window.decorView).count { it.surfaceTextureListener != null } == 2
        }
    }
}
