package com.obdadex.iptvstream.ui.navigation

import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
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
 * Job 23 through the running app: on a two-channel source, with the first channel playing (and saved as the
 * current channel when the app pauses), the remote's channel-up key on the player screen zaps through PlaybackNavigator.zapChannel:
 * the Player for the second channel replaces the first on top of the back stack and the player plays its stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerZapRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("zap@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/live/u/p/101.ts", ByteArray(2048)).put("/live/u/p/102.ts", ByteArray(2048))
        .start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    private fun playingUri() =
        playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun channelUpReplacesThePlayerWithTheNextChannel() {
        signInThroughSplash(compose, "zap@example.com")

        val first = host.baseUrl() + "/live/u/p/101.ts"
        val second = host.baseUrl() + "/live/u/p/102.ts"
        val repository = compose.activity.repository
        val order = runBlocking {
            repository.importActiveM3u(
                "pl1",
                "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Kanal Haber\n$first\n" +
                    "#EXTINF:-1 group-title=\"Spor\",Kanal Spor\n$second\n"
            )
            repository.appDatabase.channelDao().getByPlaylist("pl1")
        }
        val haber = order.first { it.name == "Kanal Haber" }
        val spor = order.first { it.name == "Kanal Spor" }
        // zapChannel walks the channels in catalog order; channel up goes to the one after the current one.
        assertEquals(order.indexOf(spor), (order.indexOf(haber) + 1) % order.size)
        val stack = openRoute(compose, Screen.Player("Kanal Haber", first, "LIVE", haber.id)) { playingUri() == first }
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.waitUntil(20_000) {
            runBlocking { repository.appDatabase.channelDao().getLastWatched("pl1")?.id == haber.id }
        }
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        val depth = stack.size

        compose.runOnUiThread {
            compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP))
            compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CHANNEL_UP))
        }
        compose.waitUntil(20_000) { stack.last() == Screen.Player("Kanal Spor", second, "LIVE", spor.id) }
        compose.waitUntil(20_000) { playingUri() == second }
        assertEquals(depth, stack.size)
    }
}
