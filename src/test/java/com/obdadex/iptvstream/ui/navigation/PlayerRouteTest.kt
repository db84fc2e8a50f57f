/*
 * Runs one live channel end to end in the signed-in app, from a one-entry playlist to leaving the
 * player. It imports an M3U that links to a local media host and opens the Player route, then
 * waits until ExoPlayer's current item carries that link. Dropping the activity to STARTED and
 * back to RESUMED drives the pause path that writes history. The history lookup uses the same
 * "pl1" id as the import, so the import must come first.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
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

/**
 * Job 23 through the running app: the Player route plays its stream in the screen's ExoPlayer, the first commit's
 * overlay shows the title, leaving the app (ON_PAUSE) saves the channel to the watch history, and the overlay's Back leaves the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("player@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /**
     * Serves 2048 zero bytes at the path the playlist links to; the host starts here and stopHost
     * stops it after each test.
     */
    private val host = MediaFileHost().put("/live/u/p/101.ts", ByteArray(2048)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    @Test
    fun playerRoutePlaysTheStreamAndSavesTheChannel() {
        signInThroughSplash(compose, "player@example.com")

        val url = host.baseUrl() + "/live/u/p/101.ts"
        val repository = compose.activity.repository
        // The playlist has one channel, group "Haber", title "Kanal Haber", with the host's URL as
        // its stream.
        runBlocking { repository.importActiveM3u("pl1", "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Kanal Haber\n$url\n") }
        val stack = openRoute(compose, Screen.Player("Kanal Haber", url)) {
            compose.shown("Kanal Haber")
        }
        compose.waitUntil(20_000) {
            // Matches only once the screen has handed this exact URL to the player as its current
            // media item.
            playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString() == url
        }

        // Leaving RESUMED for STARTED is what triggers the pause callback.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.waitUntil(20_000) {
            runBlocking {
                // If runOnIo() returns null, the lookup uses an empty string as its second key.
                repository.appDatabase.watchHistoryDao().getHistory("pl1", repository.runOnIo() ?: "")
                    .any { it.streamUrl == url && it.contentType == "LIVE" && it.title == "Kanal Haber" }
            }
        }
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)

        compose.onNodeWithContentDescription("Back").performClick()
        // Back counts as done only when the top of the stack is no longer a Player and no
        // PlayerView is left in the window.
        compose.waitUntil(20_000) { stack.last() !is Screen.Player && playerView(compose.activity.window.decorView) == null }
    }
}
