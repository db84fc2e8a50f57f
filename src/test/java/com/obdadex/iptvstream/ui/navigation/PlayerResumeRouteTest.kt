/*
 * Signs in, imports a one-movie M3U into playlist pl1, and writes a watch position for that movie
 * through saveProgress. It then opens the movie's Player route and passes once the resume notice
 * for that position is shown. The import and the progress write run blocking before openRoute, so
 * the saved position already exists when the Player opens.
 */
package com.obdadex.iptvstream.ui.navigation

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
 * Job 23 (resume) through the running app: a movie with a saved position of 1:30 in the watch history opens in the
 * Player, which restores that position and, once the stream is ready, seeks there and shows "Resuming from 1:30".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerResumeRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("resume@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /**
     * A playable file, since the notice only appears once the stream is ready.
     */
    private val host = MediaFileHost().put("/movie/u/p/201.mp4", silentWav(200)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    @Test
    fun savedMoviePositionIsResumed() {
        signInThroughSplash(compose, "resume@example.com")

        val url = host.baseUrl() + "/movie/u/p/201.mp4"
        val repository = compose.activity.repository
        val movie = runBlocking {
            repository.importActiveM3u("pl1", "#EXTM3U\n#EXTINF:-1 group-title=\"Filmler\",Uzun Yol\n$url\n")
            // single() fails unless the import produced exactly one movie, so the progress is
            // saved for the entry the route opens.
            val movie = repository.appDatabase.movieDao().getByPlaylist("pl1").single()
            // A position of 90_000 ms is 90 s, which is 1 min 30 s, so the notice reads 1:30.
            repository.saveProgress(movie.id, url, movie.name, "MOVIE", 90_000L, 1_000_000L, false)
            movie
        }
        openRoute(compose, Screen.Player(movie.name, url, "MOVIE", movie.id)) {
            compose.shown("Resuming from 1:30")
        }
    }
}
