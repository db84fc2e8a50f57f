/*
 * Starts a stub Xtream panel, signs in against it and, among the movies stored for the returned
 * playlist, finds the film whose stream URL ends in /301.mkv. It opens that film's detail route
 * and waits for the panel's plot text to appear. The panel is stopped in a finally block, so it
 * shuts down even when a wait or lookup fails.
 */
package com.obdadex.iptvstream.ui.navigation

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamPanel

/**
 * Job 18 through the running app: an Xtream film's page (MovieDetailViewModel.resolveTmdbId) reads the stream id from
 * the film's id and refreshes the film from the panel's get_vod_info, whose plot the page then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class MovieXtreamInfoRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("vodinfo@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun anXtreamFilmsPageShowsThePanelsPlot() {
        val panel = XtreamPanel().start()
        try {
            val playlistId = signInWithXtreamPanel(compose, "vodinfo@example.com", panel)
            val movieId = runBlocking {
                compose.activity.repository.appDatabase.movieDao().getByPlaylist(playlistId)
                    .first { it.streamUrl.endsWith("/301.mkv") }.id
            }

            // Matching the plot as a substring lets it sit inside a longer text node on the page.
            openRoute(compose, Screen.MovieDetail(movieId)) {
                compose.shown("A hacker learns that the world he lives in is a simulation.", substring = true)
            }
        } finally {
            panel.stop()
        }
    }
}
