package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import com.sun.net.httpserver.HttpServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AccountServer
import unnamed.SeriesPageFixture

/**
 * Job 27 through the running app: on the Search tab a typed title of the active source is found among the local
 * results, and clicking it opens its page (Screen.SeriesDetail on top of the host's back stack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SearchTabTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("searchtab@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aTypedTitleIsFoundLocallyAndOpens() {
        signInThroughSplash(compose, "searchtab@example.com")

        val episode = SeriesPageFixture.importSeries(compose.activity.repository)
        val stack = openRoute(compose, Screen.Search) {
            compose.shown("Search movies, series and channels")
        }
        compose.onAllNodesWithText("Search movies, series and channels").filterToOne(hasSetTextAction()).performTextInput("kuzey")
        compose.waitUntil(20_000) { compose.shown("Kuzey Masali") }

        compose.onAllNodesWithText("Kuzey Masali").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.SeriesDetail }
        assertEquals(Screen.SeriesDetail(episode.seriesId), stack.last())
    }

    @Test
    fun aFailingTmdbSearchStillShowsTheLocalResult() {
        signInOrResume(compose, "searchtab@example.com")
        SeriesPageFixture.importSeries(compose.activity.repository)

        // TMDb's multi-search on the gateway answers 500: the local result shows and the remote search lives on (the
        // typed title is still asked for; unguarded, the first failure ends that flow and crashes the app). The main
        // looper's clock is moved on so that the view model's debounce passes.
        val gateway = AccountServer::class.java.getDeclaredField("server").apply { isAccessible = true }
            .get(accountServer.server) as HttpServer
        val searches = AtomicInteger()
        gateway.createContext("/3/search/multi") { searches.incrementAndGet(); it.sendResponseHeaders(500, -1); it.close() }
        try {
            openRoute(compose, Screen.Search) { compose.shown("Search movies, series and channels") }
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); searches.get() >= 1 }
            compose.onAllNodesWithText("Search movies, series and channels").filterToOne(hasSetTextAction()).performTextInput("kuzey")
            compose.waitUntil(20_000) { compose.shown("Kuzey Masali") }
            compose.waitUntil("TMDb asked for the typed title after a failed search", 20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); searches.get() >= 2
            }
        } finally {
            gateway.removeContext("/3/search/multi")
        }
    }
}
