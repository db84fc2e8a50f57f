package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.Player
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
 * Job 23's failed stream through the running app: a movie the host answers with 404 ends in the first commit's
 * playback error panel (the message and the HTTP detail); once the file is there, its Retry loads it and the panel
 * goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerErrorRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("player-error@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    @Test
    fun aMissingStreamShowsTheErrorPanelWhoseRetryPlaysIt() {
        signInThroughSplash(compose, "player-error@example.com")
        val url = host.baseUrl() + "/movie/u/p/404.mp4"
        // The 404 is first retried in place (six times, autoRetry on), then shown; on a busy machine this takes a while.
        openRoute(compose, Screen.Player("Kayip Film", url, "MOVIE", "m404")) { playerView(compose.activity.window.decorView) != null }
        compose.waitUntil(60_000) { compose.shown("Something went wrong") && compose.shown("404", substring = true) }

        host.put("/movie/u/p/404.mp4", silentWav(200))
        compose.onNodeWithText("Retry").performClick()
        // Loaded without an error (the short silent file may already have played to its end).
        compose.waitUntil(60_000) {
            val player = playerView(compose.activity.window.decorView)?.player
            !compose.shown("Something went wrong") && player?.playerError == null &&
                (player?.playbackState == Player.STATE_READY || player?.playbackState == Player.STATE_ENDED)
        }
    }
}
