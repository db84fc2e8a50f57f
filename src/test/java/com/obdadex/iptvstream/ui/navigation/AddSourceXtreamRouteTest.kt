package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.domain.model.PlaylistType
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
 * Job 8 through the running app: the AddSource route's Xtream tab logs in to the panel with name, server, username
 * and password; the panel's live channels are stored under an Xtream source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AddSourceXtreamRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("xtream@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val panel = XtreamPanel().start()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun xtreamLoginImportsThePanelsChannels() {
        openAddSource(compose, "xtream@example.com")
        compose.onAllNodesWithText("Xtream").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Server URL") }
        compose.onNodeWithText("Playlist name").performTextInput("Panel login")
        compose.onNodeWithText("Server URL").performTextInput(panel.baseUrl())
        compose.onNodeWithText("Username").performTextInput("demo")
        compose.onNodeWithText("Password").performTextInput("s3cret")
        saveAddSource(compose, " in total", "Log in")

        val source = onlyStoredSource(compose)
        val repository = compose.activity.repository
        assertEquals(listOf("Panel login", PlaylistType.XTREAM.name, "demo"), listOf(source.name, source.type, source.username))
        val channels = runBlocking { repository.appDatabase.channelDao().getByPlaylist(source.id) }
        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channels.map { it.name }.sorted())
    }
}
