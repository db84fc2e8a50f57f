// Job 55: picture-in-picture buttons. The launched MainActivity's PiP params are 16:9, auto-enter, with seek back, play/pause,
// seek forward; each button is a broadcast to this app's package only, which the receiver the activity registered
// hands on to the player (PlayerController's handlers, set by the player screen), and the toggle's icon and label
// follow the player's play state.
package com.obdadex.iptvstream

import android.content.res.Configuration
import android.os.Looper
import android.util.Rational
import androidx.work.Configuration as WorkConfiguration
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PipStateHolder
import unnamed.PlayerController
import unnamed.ResourceResolver

@RunWith(RobolectricTestRunner::class)
class PipButtonsTest {
    @After
    fun clearPlayer() {
        PlayerController.toggleHandler = null
        PlayerController.seekBackHandler = null
        PlayerController.seekForwardHandler = null
        PlayerController.isPlaying = PipStateHolder(16.toByte())
    }

    @Test
    fun pipButtonsReachThePlayerThroughTheAppsOwnBroadcasts() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, WorkConfiguration.Builder().build())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // What the player screen registers while it shows: its play state and the three commands.
        var playing = false
        val calls = mutableListOf<String>()
        PlayerController.isPlaying = PipStateHolder { playing }
        PlayerController.toggleHandler = { calls += "toggle"; playing = !playing }
        PlayerController.seekBackHandler = { calls += "back" }
        PlayerController.seekForwardHandler = { calls += "forward" }
        activity.onPictureInPictureModeChanged(true, Configuration())

        val strings = ResourceResolver.forLanguage(activity.currentLanguage)
        val params = activity.buildPipParams()
        assertEquals(Rational(16, 9), params.aspectRatio)
        assertTrue(params.isAutoEnterEnabled) // SDK 35: entered on leaving the app
        val actions = params.actions
        assertEquals(listOf(strings.seekBackLabel, strings.playLabel, strings.seekForwardLabel), actions.map { it.title.toString() })
        for (action in actions) {
            assertEquals(app.packageName, shadowOf(action.actionIntent).savedIntent.`package`)
        }

        actions[1].actionIntent.send()
        actions[0].actionIntent.send()
        actions[2].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("toggle", "back", "forward"), calls)
        val toggle = activity.buildPipParams().actions[1]
        assertEquals(strings.pauseLabel, toggle.title.toString())
        assertEquals(android.R.drawable.ic_media_pause, toggle.icon.resId)
    }
}
