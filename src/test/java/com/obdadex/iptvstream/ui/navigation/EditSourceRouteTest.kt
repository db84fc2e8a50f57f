package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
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
import stubs.XtreamPanel

/**
 * Job 10 (edit a source) through the running app: in the Settings route's Sources section (its menu's "Sources", then
 * the panel scrolled to the source's row), the source's Edit form takes a new name and EPG URL; Save stores both and,
 * the EPG address having changed, syncs the guide from it before reporting the source updated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class EditSourceRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("edit@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun editingASourceStoresItsNameAndEpgUrl() {
        val panel = XtreamPanel().start()
        try {
            signInThroughSplash(compose, "edit@example.com")
            val dao = compose.activity.repository.appDatabase.playlistDao()
            runBlocking {
                compose.activity.repository.importActiveM3u("pl1", "#EXTM3U\n#EXTINF:-1 group-title=\"Haber\",Haber One\nhttp://127.0.0.1:9/live/haber1.ts")
                dao.upsert(dao.getById("pl1")!!.copy(name = "Kanallar", url = "http://127.0.0.1:9/list.m3u"))
            }
            openSettingsSources(compose, "Kanallar")

            compose.onNodeWithContentDescription("Edit").performClick()
            compose.waitUntil(20_000) { compose.shown("EPG URL") }
            compose.onNode(hasSetTextAction() and hasText("Kanallar")).performTextReplacement("Haberler")
            compose.onNode(hasSetTextAction() and hasText("EPG URL")).performTextReplacement(panel.baseUrl() + "/guide.xml")
            compose.onNodeWithText("Save").performClick()

            compose.waitUntil(30_000) { compose.shown("Playlist updated") }
            val saved = runBlocking { dao.getById("pl1") }!!
            assertEquals("Haberler" to panel.baseUrl() + "/guide.xml", saved.name to saved.epgUrl)
        } finally {
            panel.stop()
        }
    }
}
