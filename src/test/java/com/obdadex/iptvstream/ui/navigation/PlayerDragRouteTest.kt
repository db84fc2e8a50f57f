/*
 * Opens a Player route for a locally served file, then swipes the root node upward at a quarter
 * and at three quarters of its width. It checks the window's brightness and the music stream's
 * volume after each swipe. The left swipe runs first, and the volume is then compared with the
 * value read before it, so a left drag that moved the volume fails. The right swipe then has to
 * raise the volume above that same starting value.
 */
package com.obdadex.iptvstream.ui.navigation

import android.content.Context
import android.media.AudioManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.MediaFileHost

/**
 * Job 23 through the running app: a vertical drag on the player (the first commit's DragAdjustHandler kind 2)
 * upwards raises the window's brightness on the left half and the music volume on the right half.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerDragRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("drag@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/live/u/p/201.ts", ByteArray(2048)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    /**
     * The fractions are of the root node's size. On the configured 1280dp-wide screen the left
     * swipe runs at 320dp and the right one at 960dp, each from 70% to 30% of the height (upward)
     * over 400 ms.
     */
    private fun drag(xFraction: Float, fromY: Float, toY: Float) = compose.onRoot().performTouchInput {
        swipe(Offset(width * xFraction, height * fromY), Offset(width * xFraction, height * toY), 400)
    }

    @Test
    fun upwardDragsRaiseBrightnessOnTheLeftAndVolumeOnTheRight() {
        signInAndOpen(compose, "drag@example.com", Screen.Player("Kanal Film", host.baseUrl() + "/live/u/p/201.ts")) {
            playerView(compose.activity.window.decorView) != null
        }
        val audio = compose.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Read before any drag, so both checks below compare against the same baseline.
        val volumeBefore = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        drag(0.25f, 0.7f, 0.3f)
        // A window that never overrode its brightness reports a negative value, so passing 0.55
        // shows that the drag set an explicit, raised level.
        compose.waitUntil(20_000) { compose.activity.window.attributes.screenBrightness > 0.55f }
        assertEquals(volumeBefore, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Same upward motion on the right half, where only the volume should change.
        drag(0.75f, 0.7f, 0.3f)
        compose.waitUntil(20_000) { audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volumeBefore }
    }
}
