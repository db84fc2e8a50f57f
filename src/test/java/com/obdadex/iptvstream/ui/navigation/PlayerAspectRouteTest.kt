/*
 * Drives the app from sign-in into a Player route for a locally served file, then presses the
 * overlay's Options button twice and follows the PlayerView's resize mode. resizeMode() reads the
 * mode straight from the view in the activity's window, so each wait polls the real view state.
 * The shown "Fill" label only confirms that the overlay names the new mode. The host starts when
 * the test instance is built and stops after the test.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.MediaFileHost

/**
 * Job 23 through the running app: the overlay's options button (the first commit's PlayerScreen with its
 * FlagSetAction and cycleAspectRatio) moves the PlayerView from Fit to Fill, then Zoom, showing the mode's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerAspectRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("aspect@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /**
     * One file at the path the Player route below requests.
     */
    private val host = MediaFileHost().put("/live/u/p/201.ts", ByteArray(2048)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    /**
     * Null until a PlayerView exists in the decor view, so the waits keep polling while the route
     * is still loading.
     */
    private fun resizeMode() = playerView(compose.activity.window.decorView)?.resizeMode

    @Test
    fun aspectRatioButtonCyclesTheResizeMode() {
        // The sign-in helper's condition waits for Fit, so the cycle is measured from a known
        // starting mode.
        signInAndOpen(compose, "aspect@example.com", Screen.Player("Kanal Film", host.baseUrl() + "/live/u/p/201.ts")) {
            resizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        // Each press advances one step: Fit to Fill here, Fill to Zoom on the second press.
        compose.onNodeWithContentDescription("Options").performClick()
        compose.waitUntil(20_000) { resizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FILL }
        compose.onNodeWithText("Fill").fetchSemanticsNode()
        compose.onNodeWithContentDescription("Options").performClick()
        compose.waitUntil(20_000) { resizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM }
    }
}
