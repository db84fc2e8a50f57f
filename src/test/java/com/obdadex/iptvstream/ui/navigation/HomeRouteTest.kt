package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.data.repository.importActiveM3u
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.WatchHistorySaver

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

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun continueWatchingEntryShowsAndAClickPlaysIt() {
        signInThroughSplash(compose, "home@example.com")
        val repository = compose.activity.repository
        runBlocking {
            repository.importActiveM3u("home", "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Haber One\nhttp://127.0.0.1:9/live/haber1.ts")
            WatchHistorySaver(ContentType.MOVIE, repository, 600_000L, "home", "movie-42", 3_600_000L, "Gece Filmi",
                null, "http://127.0.0.1:9/movie/gece.mp4", null, null).save()
        }
        val stack = hostBackStack(compose.activity)
        compose.runOnUiThread { NavigationKt.navigateTo(stack.last(), stack, Screen.Home) }
        compose.waitUntil(20_000) { shown("Gece Filmi") }

        compose.onNodeWithText("Gece Filmi").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf("Gece Filmi", "http://127.0.0.1:9/movie/gece.mp4", "MOVIE", "movie-42"),
            listOf(player.title, player.streamUrl, player.contentType, player.contentId))
    }
}
