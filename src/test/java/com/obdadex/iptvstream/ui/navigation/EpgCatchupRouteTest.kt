package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.XtreamPanel

/**
 * Job 14's catch-up through the running app: on the EPG grid, a click on a programme that is over, on a panel channel
 * with an archive, plays it from the panel's timeshift.php as a CATCHUP titled "channel — programme".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class EpgCatchupRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("catchup@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aPastProgrammesClickPlaysItsCatchup() {
        val panel = XtreamPanel().start()
        try {
            val channel = signInWithPanelGuide(compose, "catchup@example.com", panel)

            val stack = openRoute(compose, Screen.EpgGrid) { compose.shown("Sabah Haberleri", substring = true) }
            compose.onNodeWithText("Sabah Haberleri", substring = true).performClick()
            // The catch-up lookup resumes on the main looper, which waitUntil alone does not run here.
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stack.last() is Screen.Player }
            val player = stack.last() as Screen.Player
            assertEquals(listOf("${channel.name} \u2014 Sabah Haberleri", "CATCHUP", channel.id),
                listOf(player.title, player.contentType, player.contentId))
            assertTrue(player.streamUrl, player.streamUrl.startsWith(panel.baseUrl() + "/timeshift.php?username=demo&password=s3cret&stream="))
        } finally {
            panel.stop()
        }
    }
}
