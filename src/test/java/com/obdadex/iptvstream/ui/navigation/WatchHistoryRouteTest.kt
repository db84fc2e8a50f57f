package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30 through the running app: an entry saved by the first commit's history saver shows on the WatchHistory
 * route (the first commit's rows, WatchHistoryItemContent); a click opens it (a film no longer in the catalogue plays
 * its stored stream), Delete removes its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class WatchHistoryRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("history@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /** Signs in, saves 10 minutes of a film into the active source's history and opens the WatchHistory route. */
    private fun openHistory(): androidx.compose.runtime.snapshots.SnapshotStateList<Screen> {
        signInOrResume(compose, "history@example.com")
        saveFilmInHistory(compose)
        return openRoute(compose, Screen.WatchHistory) { compose.shown("Gece Filmi") }
    }

    @Test
    fun savedEntryShowsAndAClickOpensIt() {
        val stack = openHistory()
        compose.onNodeWithText("Gece Filmi").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf("Gece Filmi", "http://127.0.0.1:9/movie/gece.mp4", "MOVIE", "movie-42"),
            listOf(player.title, player.streamUrl, player.contentType, player.contentId))
    }

    @Test
    fun deleteRemovesTheEntry() {
        openHistory()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(20_000) { !compose.shown("Gece Filmi") }
        val repository = compose.activity.repository
        val left = runBlocking { repository.appDatabase.watchHistoryDao().getHistory("home", repository.runOnIo() ?: "") }
        assertTrue(left.none { it.contentId == "movie-42" })
    }
}
