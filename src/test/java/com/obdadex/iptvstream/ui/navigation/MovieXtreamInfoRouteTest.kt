package com.obdadex.iptvstream.ui.navigation

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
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
            signInThroughSplash(compose, "vodinfo@example.com")
            val repository = compose.activity.repository
            val movieId = runBlocking {
                repository.authenticate("Panel", panel.baseUrl(), "demo", "s3cret", null)
                val playlist = repository.appDatabase.playlistDao().observeAll().first().single()
                repository.appDatabase.playlistDao().setActive(playlist.id)
                repository.appDatabase.movieDao().getByPlaylist(playlist.id).first { it.streamUrl.endsWith("/301.mkv") }.id
            }

            openRoute(compose, Screen.MovieDetail(movieId)) {
                compose.shown("A hacker learns that the world he lives in is a simulation.", substring = true)
            }
        } finally {
            panel.stop()
        }
    }
}
