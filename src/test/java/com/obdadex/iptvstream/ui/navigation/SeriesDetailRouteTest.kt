package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithText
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
import unnamed.SeriesPageFixture

/**
 * Jobs 21/22 through the running app: a series of the active M3U source opened on the navigation host's back stack
 * shows the series page, its episode titles translated into the app's language (Turkish) from the TMDb gateway's
 * season (the first commit's SeasonLocalizer), and playing its episode to resume opens the Player for that episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SeriesDetailRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("series@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun seriesPageOpensFromTheBackStackAndPlaysAnEpisode() {
        signInThroughSplash(compose, "series@example.com")

        val episode = SeriesPageFixture.importSeries(compose.activity.repository, "Dark")
        val stack = openRoute(compose, Screen.SeriesDetail(episode.seriesId)) {
            compose.shown("Continue: S1E1", substring = true)
        }
        compose.waitUntil(20_000) { compose.shown("Dark") }
        compose.waitUntil(20_000) { compose.shown("Sırlar", substring = true) && compose.shown("Yalanlar", substring = true) }

        compose.onAllNodesWithText("Play")[0].performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf(episode.streamUrl, "SERIES", episode.id), listOf(player.streamUrl, player.contentType, player.contentId))
    }
}
