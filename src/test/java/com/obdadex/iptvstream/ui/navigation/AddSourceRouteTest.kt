package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamPanel

/**
 * Job 6 through the running app: the AddSource route opened on the navigation host's back stack adds an M3U source
 * by URL; the summary's counts show, the source's channels are stored, Done opens Home, and Live TV shows the
 * programme on air from the guide the M3U header names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AddSourceRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("sources@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val panel = XtreamPanel().start()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun m3uUrlIsSavedWithItsSummaryAndDoneOpensHome() {
        val stack = addPanelM3u(compose, "sources@example.com", panel)

        val source = onlyStoredSource(compose)
        val repository = compose.activity.repository
        assertEquals("Panel", source.name)
        val channels = runBlocking { repository.appDatabase.channelDao().getByPlaylist(source.id) }
        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channels.map { it.name }.sorted())

        compose.onAllNodesWithText("Done").filterToOne(hasClickAction()).performClick()
        // Home replaces the stack (ProfilesRedirect may then push the profile chooser on it).
        compose.waitUntil(20_000) { stack.firstOrNull() == Screen.Home && Screen.AddSource !in stack }
        // The import read the guide its M3U header names (url-tvg): Live TV shows the programme on air.
        openRoute(compose, Screen.LiveTv) { compose.shown("Now: ", substring = true) }
    }
}
