/*
 * Signs in through the Splash screen and imports a one-film M3U as the active source "ai". It then
 * opens the AiAssistant route and sends a question naming that film, and waits for the reply that
 * quotes it from the catalogue. Clicking the film's card must push a MovieDetail carrying the
 * stored film's id.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.repository.importActiveM3u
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

/**
 * Job 44 through the running app: on the AiAssistant route a question naming a film of the active source gets the
 * account server's answer (stubs.AccountServer's /api/ai) on screen, and the film's card opens its detail page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AiAssistantRouteTest {
    /**
     * A JUnit class rule, so one account server serves every test of the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("ai@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun questionGetsTheServersAnswerAndTheNamedFilmOpens() {
        signInThroughSplash(compose, "ai@example.com")
        val repository = compose.activity.repository
        runBlocking {
            // The single entry's URL has a /movie/ path, and the next line expects it stored as a
            // film: single() throws unless exactly one film row exists.
            repository.importActiveM3u("ai", "#EXTM3U\n#EXTINF:-1 group-title=\"Filmler\",Kara Film\nhttp://127.0.0.1:9/movie/u/p/201.mp4")
        }
        // The id is read from the database before any navigation, so the last assertion compares
        // against the stored row.
        val movieId = runBlocking { repository.appDatabase.movieDao().getByPlaylist("ai").single().id }
        // Waiting for "Send" ensures the input is composed before text is typed into it.
        val stack = openRoute(compose, Screen.AiAssistant) { compose.shown("Send") }

        compose.onNodeWithText("Message").performTextInput("Is Kara Film good?")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(20_000) { compose.shown("From your catalogue: Kara Film", substring = true) }

        // onNodeWithText matches whole texts only, so it picks the card titled "Kara Film", not
        // the reply or the question that merely contain it.
        compose.onNodeWithText("Kara Film").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.MovieDetail }
        assertEquals(movieId, (stack.last() as Screen.MovieDetail).movieId)
    }
}
