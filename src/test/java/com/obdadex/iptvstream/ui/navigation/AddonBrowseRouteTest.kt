package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StremioAddon

/**
 * Jobs 42 and 43 through the running app: the Settings page's Sources section opens the add-ons page; an address
 * that is no manifest shows the repository's message; the addon installed from its root address (stubs.StremioAddon;
 * the install adds manifest.json) shows its row, whose Open pushes its AddonBrowse route: its catalogues, a
 * catalogue's films, a film's http streams, and a stream click puts the Player for that stream on top of the host's
 * back stack, which plays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AddonBrowseRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("addons@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val addon = StremioAddon().start()

    @After
    fun stopAddon() = addon.stop()

    @Test
    fun catalogueFilmAndStreamClickPlaysTheStream() {
        val stack = signInAndOpen(compose, "addons@example.com", Screen.Settings) { compose.shown("Sources") }
        openSettingsSection(compose, "Sources", "Add-ons")
        compose.onNodeWithText("Add-ons").performClick()
        compose.onNodeWithText("Addon URL").performTextInput(addon.baseUrl() + "/nothing")
        compose.onNodeWithText("Install").performClick()
        compose.waitUntil(20_000) { compose.shown("Eklenti manifesti okunamadı") }
        compose.onNodeWithText("Addon URL").performTextClearance()
        compose.onNodeWithText("Addon URL").performTextInput(addon.baseUrl())
        compose.onNodeWithText("Install").performClick()
        compose.waitUntil(20_000) { compose.shown("Open") }
        compose.onNodeWithText("Open").performClick()
        compose.waitUntil(20_000) { compose.shown("Demo Films") && compose.shown("Demo Series") }
        compose.onNodeWithText("Demo Films").performClick()
        compose.waitUntil(20_000) { compose.shown("The Matrix") && compose.shown("Heat") }
        compose.onNodeWithText("The Matrix").performClick()
        compose.waitUntil(20_000) { compose.shown("The Matrix (1999) 720p") }
        assertEquals(false, compose.shown("The Matrix (1999) torrent"))

        compose.onNodeWithText("The Matrix (1999) 720p").performClick()
        compose.waitUntil(20_000) { stack.last() is Screen.Player }
        val player = stack.last() as Screen.Player
        assertEquals(listOf("The Matrix", addon.baseUrl() + "/files/matrix-720p.mp4", "MOVIE", "tt0133093"),
            listOf(player.title, player.streamUrl, player.contentType, player.contentId))
        compose.waitUntil(20_000) {
            playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString() == player.streamUrl
        }
    }
}
