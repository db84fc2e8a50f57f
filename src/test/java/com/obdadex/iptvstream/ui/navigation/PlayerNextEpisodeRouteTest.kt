package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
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
import unnamed.saveProgress

/**
 * Job 23 (next episode, resume prompt) through the running app: the Player of a series' first episode shows the
 * overlay's Next episode button; the second episode has a saved position of 1:00, so Next episode raises the resume prompt, and Resume
 * plays the second episode from 1:00; its audio track, picked in the overlay's Tracks dialog, is forced on the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerNextEpisodeRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("episodes@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/series/u/p/301.mkv", silentWav(200)).put("/series/u/p/302.mkv", silentWav(200))
        .start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    private fun player() = playerView(compose.activity.window.decorView)?.player

    @Test
    fun nextEpisodeOffersTheSavedPositionAndResumes() {
        signInThroughSplash(compose, "episodes@example.com")

        val repository = compose.activity.repository
        val (first, second) = runBlocking {
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
                ${host.baseUrl()}/series/u/p/301.mkv
                #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E02
                ${host.baseUrl()}/series/u/p/302.mkv
            """)
            val episodes = repository.appDatabase.episodeDao().getByPlaylist("pl1").sortedBy { it.episodeNumber }
            repository.saveProgress(episodes[1].id, episodes[1].streamUrl, episodes[1].title, "EPISODE", 60_000L, 1_000_000L, false)
            episodes[0] to episodes[1]
        }
        openRoute(compose, Screen.Player(first.title, first.streamUrl, "SERIES", first.id)) {
            compose.onAllNodesWithContentDescription("Next episode").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithContentDescription("Next episode").performClick()
        compose.waitUntil(20_000) { compose.shown("Resuming from 1:00") }
        compose.onNodeWithText("Resume").performClick()
        // The prompt is gone; the second episode plays and, once ready, is sought to 1:00 (PlaybackListener's notice).
        compose.waitUntil(20_000) {
            player()?.currentMediaItem?.localConfiguration?.uri?.toString() == second.streamUrl &&
                compose.onAllNodesWithText("Resume").fetchSemanticsNodes().isEmpty() &&
                compose.shown("Resuming from 1:00")
        }
        // The overlay's Tracks button opens the track lists PlaybackListener publishes (the notice reads On); picking
        // the episode's audio track forces it on the player, and a second press closes the lists (Off).
        compose.onNodeWithContentDescription("Tracks").performClick()
        compose.waitUntil(20_000) { compose.shown("Audio 1", substring = true) && compose.shown("On") }
        compose.onNodeWithText("Audio 1", substring = true).performClick()
        compose.waitUntil(20_000) { player()?.trackSelectionParameters?.overrides?.isNotEmpty() == true }
        compose.onNodeWithContentDescription("Tracks").performClick()
        compose.waitUntil(20_000) { compose.shown("Off") && !compose.shown("Audio 1", substring = true) }
    }
}
