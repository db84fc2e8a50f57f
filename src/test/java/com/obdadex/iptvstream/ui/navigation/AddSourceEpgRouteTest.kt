/*
 * Works through the running app. It seeds an M3U URL source served by a stub Xtream panel and
 * opens the EPG tab of the AddSource route. It presses a preset button, then replaces the field
 * that now holds the preset address with the panel's XMLTV address. After saving, it checks that
 * the stored playlist row carries that guide URL. The panel is started with the test instance and
 * stopped after the test.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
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
 * Job 9 through the running app: the AddSource route's EPG tab (the first commit's SourceSettingsContent) fills the
 * EPG URL field from a preset button; the guide address saved from the field is stored on the active source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AddSourceEpgRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("epg@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val panel = XtreamPanel().start()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun presetFillsTheEpgFieldAndSaveStoresTheGuide() {
        openAddSource(compose, "epg@example.com")
        val repository = compose.activity.repository
        // An M3U source with an address: saving the guide syncs the source again (the first commit's PlaylistImporter).
        val m3u = "${panel.baseUrl()}/playlist.m3u"
        // The source is written and imported directly through the repository rather than the UI,
        // so the EPG tab has an active source to save onto.
        runBlocking {
            repository.appDatabase.playlistDao()
                .upsert(PlaylistEntity(id = "pl1", name = "Home", type = "M3U_URL", url = m3u, isActive = true))
            repository.importM3uUrl("pl1", m3u)
        }
        // Text such as EPG can match several nodes; filterToOne with hasClickAction picks the
        // single tappable one, and it fails if there are none or more than one.
        compose.onAllNodesWithText("EPG").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("EPG presets") }

        val preset = "https://www.open-epg.com/files/turkey5.xml.gz"
        compose.onAllNodesWithText("Open-EPG Turkey", substring = true).filterToOne(hasClickAction()).performClick()
        // The preset is confirmed by finding an editable node whose text equals the preset
        // address, which is also how the field is found again below.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction() and hasText(preset)).fetchSemanticsNodes().isNotEmpty() }

        val guide = "${panel.baseUrl()}/xmltv.php?username=demo&password=s3cret"
        compose.onAllNodes(hasSetTextAction() and hasText(preset)).filterToOne(hasSetTextAction()).performTextReplacement(guide)
        compose.onAllNodesWithText("Save EPG").filterToOne(hasClickAction()).performClick()
        // Waiting for the Playlist updated message before reading the row keeps the check from
        // racing the save.
        compose.waitUntil(30_000) { compose.shown("Playlist updated") }
        assertEquals(guide, runBlocking { repository.appDatabase.playlistDao().getById("pl1") }!!.epgUrl)
    }
}
