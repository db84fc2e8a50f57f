package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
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
import unnamed.syncOnStart

/**
 * Job 37's sources, two devices on one account: a source added on the Add source screen goes up to the account; a
 * second device (this app with no source and no cloud source map, signed in again) gets it on sign-in, shows it on
 * Settings › Sources and plays its channel; deleted there, it stays deleted when the first device saves it again and
 * the start sync runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SourceSyncRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("devices@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val panel = XtreamPanel().start()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun aSourceReachesTheSecondDeviceAndADeletedOneStaysDeleted() {
        val email = "devices@example.com"
        addPanelM3u(compose, email, panel)
        fun cloud() = accountServer.call("api/sources", accountServer.token(email), null).getAsJsonArray("sources")
        val copy = cloud().single().asJsonObject
        assertEquals("Panel", copy.get("name").asString)

        val app = compose.activity.application as ObdadexIptvApplication
        val repository = compose.activity.repository
        signInAsSecondDevice(compose, email)
        // The source comes down under its cloud id and, the only one, becomes the active source once imported.
        compose.waitUntil(30_000) { runBlocking { repository.playlistDao.getActive() }?.id == copy.get("id").asString }
        val source = onlyStoredSource(compose)
        openSettingsSources(compose, "Panel")

        val channel = runBlocking { repository.appDatabase.channelDao().getByPlaylist(source.id) }.first { it.name == "Haber One" }
        openRoute(compose, Screen.Player(channel.name, channel.streamUrl)) {
            playerView(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString() == channel.streamUrl
        }

        openSettingsSources(compose, "Panel")
        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.waitUntil(20_000) { runBlocking { repository.playlistDao.observeAll().first() }.isEmpty() }
        assertEquals(0, cloud().size())
        // The first device still holds the source and saves it again; the second device's start sync leaves it out.
        accountServer.call("api/sources", accountServer.token(email), copy.toString())
        runBlocking { syncOnStart(app) }
        assertEquals(1, cloud().size())
        assertEquals(emptyList<Any>(), runBlocking { repository.playlistDao.observeAll().first() })
    }
}
