package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 28 through the running app: a film the first commit's history saver recorded half-watched shows under
 * "Continue watching" on the Home tab, and a click opens it (a film no longer in the catalogue plays its stored stream).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class HomeRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("home@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun continueWatchingEntryShowsAndAClickPlaysIt() {
        signInThroughSplash(compose, "home@example.com")
        saveFilmInHistory(compose)
        val stack = openRoute(compose, Screen.Home) { compose.shown("Gece Filmi") }

        compose.onNodeWithText("Gece Filmi").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf("Gece Filmi", "http://127.0.0.1:9/movie/gece.mp4", "MOVIE", "movie-42"),
            listOf(player.title, player.streamUrl, player.contentType, player.contentId))
    }
}
