// Job 55: picture-in-picture. Leaving the app enters PiP from the Player route only (pipEnabled). With the Player route open (the first commit's overlay under
// PlayerUiKt.PlayerScreen), the launched MainActivity's PiP params are 16:9, auto-enter, with seek back, play/pause,
// seek forward; each button is a broadcast to this app's package only, which the receiver the activity registered
// hands on to the player screen's own ExoPlayer (the handlers the screen registers in PlayerController), and the
// toggle's icon and label follow that player's play state.
package com.obdadex.iptvstream

import android.content.res.Configuration
import android.os.Looper
import android.util.Rational
import com.obdadex.iptvstream.ui.navigation.Screen
import com.obdadex.iptvstream.ui.navigation.playerView
import com.obdadex.iptvstream.ui.navigation.openRoute
import com.obdadex.iptvstream.ui.navigation.signInThroughSplash
import com.obdadex.iptvstream.ui.navigation.silentWav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.MediaFileHost
import unnamed.ResourceResolver

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PipButtonsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("pip@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/movie/u/p/401.mkv", silentWav(200)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    private fun player() = playerView(compose.activity.window.decorView)?.player

    @Test
    fun pipButtonsReachThePlayerScreensPlayer() {
        val url = host.baseUrl() + "/movie/u/p/401.mkv"
        signInThroughSplash(compose, "pip@example.com")
        val activity = compose.activity
        // Leaving the app from Home does not enter PiP; leaving it from the Player does.
        compose.runOnUiThread { activity.onUserLeaveHint() }
        assertFalse(activity.isInPictureInPictureMode)
        openRoute(compose, Screen.Player("Film", url, "MOVIE", "401")) { player()?.isPlaying == true }
        compose.runOnUiThread { activity.onUserLeaveHint() }
        assertTrue(activity.isInPictureInPictureMode)
        compose.runOnUiThread { activity.onPictureInPictureModeChanged(true, Configuration()) }
        // A rebuffer makes isPlaying false for a moment; the params are built right after it reads true.
        compose.waitUntil(20_000) { player()?.isPlaying == true }

        val strings = ResourceResolver.forLanguage(activity.currentLanguage)
        val params = activity.buildPipParams()
        assertEquals(Rational(16, 9), params.aspectRatio)
        assertTrue(params.isAutoEnterEnabled) // SDK 35: entered on leaving the app
        val actions = params.actions
        assertEquals(listOf(strings.seekBackLabel, strings.pauseLabel, strings.seekForwardLabel), actions.map { it.title.toString() })
        for (action in actions) {
            assertEquals(activity.packageName, shadowOf(action.actionIntent).savedIntent.`package`)
        }

        actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(20_000) { player()?.playWhenReady == false }
        actions[2].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(20_000) { (player()?.currentPosition ?: 0L) >= 10_000L }
        val forward = player()!!.currentPosition
        actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(20_000) { (player()?.currentPosition ?: forward) <= forward - 10_000L + 500L }
        val toggle = activity.buildPipParams().actions[1]
        assertEquals(strings.playLabel, toggle.title.toString())
        assertEquals(android.R.drawable.ic_media_play, toggle.icon.resId)
    }
}
