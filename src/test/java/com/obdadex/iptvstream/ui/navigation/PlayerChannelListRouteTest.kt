/*
 * Signs in and imports a three-channel M3U into playlist pl1 through the activity's repository. It
 * then opens a Player for the first channel and follows what the player is actually loading, which
 * is the current media item's URI read from the PlayerView. Two switches are checked in order. The
 * first is a tap in the overlay's channel list, and the second is two remote digit presses that
 * together form a channel number.
 */
package com.obdadex.iptvstream.ui.navigation

import android.view.KeyEvent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.MediaFileHost
import unnamed.ListToggleLabel

/**
 * Job 23 through the running app: on a three-channel source the overlay's channel list (its Channels toggle) shows the scope's channels
 * and a tap plays the tapped one; the remote's digit keys "4", "2" then switch (after ChannelNumberSelector's delay)
 * to the channel whose tvg-chno is 42.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerChannelListRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("list@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /**
     * One file per channel. The paths match the three entries of the M3U built in the test.
     */
    private val host = MediaFileHost().put("/live/u/p/101.ts", ByteArray(2048)).put("/live/u/p/102.ts", ByteArray(2048))
        .put("/live/u/p/103.ts", ByteArray(2048)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    /**
     * Null while no PlayerView or media item exists yet. The comparison with a URL string then
     * fails, so the waits keep polling.
     */
    private fun playingUri() =
        playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * Sends a full down and up pair on the UI thread, the way a single remote key press arrives at
     * the activity.
     */
    private fun pressDigit(keyCode: Int) = compose.runOnUiThread {
        compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    @Test
    fun channelListTapAndTypedNumberSwitchTheChannel() {
        signInThroughSplash(compose, "list@example.com")

        val first = host.baseUrl() + "/live/u/p/101.ts"
        val second = host.baseUrl() + "/live/u/p/102.ts"
        val third = host.baseUrl() + "/live/u/p/103.ts"
        val repository = compose.activity.repository
        // The import and the lookup run blocking, so the first channel's catalogue id is known
        // before the route opens. The Player route then gets that id as well as the URL.
        val haber = runBlocking {
            repository.importActiveM3u(
                "pl1",
                "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Kanal Haber\n$first\n" +
                    "#EXTINF:-1 group-title=\"Spor\",Kanal Spor\n$second\n" +
                    "#EXTINF:-1 tvg-chno=\"42\" group-title=\"Film\",Kanal Film\n$third\n"
            )
            repository.appDatabase.channelDao().getByPlaylist("pl1").first { it.name == "Kanal Haber" }
        }
        // The route counts as open only once the first channel's URL is the loaded item.
        openRoute(compose, Screen.Player("Kanal Haber", first, "LIVE", haber.id)) { playingUri() == first }

        compose.onNodeWithText(ListToggleLabel.CHANNELS).performClick()
        compose.waitUntil(20_000) { compose.shown("Kanal Spor") }
        compose.onNodeWithText("Kanal Spor").performClick()
        compose.waitUntil(20_000) { playingUri() == second }

        // Only the third entry carries tvg-chno 42, so only the two digits together point at it.
        // The 20 s wait below also covers the selector's delay before it switches.
        pressDigit(KeyEvent.KEYCODE_4)
        pressDigit(KeyEvent.KEYCODE_2)
        compose.waitUntil(20_000) { playingUri() == third }
    }
}
