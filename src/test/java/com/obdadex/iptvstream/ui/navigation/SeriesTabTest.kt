/*
 * Opens with sign-in, so the repository import has a signed-in app; the series must be imported
 * before the Series route opens, and the click must come last, since its result is read from the
 * back stack that openRoute returns.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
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
 * Job 21 through the running app: the Series tab lists the series of the active source, and a click opens its page
 * (Screen.SeriesDetail on top of the host's back stack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SeriesTabTest {
    /**
     * The account server is a class rule, so every test in this class shares it, started once
     * before any of them.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("seriestab@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun theSeriesTabListsTheSourcesSeriesAndOpensOne() {
        signInThroughSplash(compose, "seriestab@example.com")

        val episode = SeriesPageFixture.importSeries(compose.activity.repository)
        // The predicate waits until the imported title is listed, so the click below finds its
        // node.
        val stack = openRoute(compose, Screen.Series) {
            compose.shown("Kuzey Masali")
        }

        // filterToOne fails unless exactly one node with this text is clickable.
        compose.onAllNodesWithText("Kuzey Masali").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.SeriesDetail }
        // Checks that the detail screen opened is for the fixture's own series id.
        assertEquals(Screen.SeriesDetail(episode.seriesId), stack.last())
    }
}
