/*
 * Drives XtreamCodesApi, built as AppHttpClients builds it, against a local XtreamPanel. Each call
 * passes the full player_api.php URL and the credentials. One case signs in, maps the live
 * categories and streams through XtreamMapper and fetches a mapped stream URL. The others show how
 * a wrong password and an unreachable panel come back.
 */
package com.obdadex.iptvstream.data.remote

import com.google.gson.Gson
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.XtreamPanel

class XtreamCodesApiTest {
    private val panel = XtreamPanel().start()
    private val server = panel.serverUrl()
    private val apiUrl = "$server/player_api.php"
    private val api = AppHttpClients.xtreamApi()

    @After
    fun stopPanel() = panel.stop()

    @Test
    fun loginThenLiveCatalogMapsToPlayableChannels() = runBlocking {
        val userInfo = api.authenticate(apiUrl, "demo", "s3cret").userInfo
        assertEquals(1, userInfo?.auth)
        assertEquals("Active", userInfo?.status)

        // The category list is normalised and turned into a map, which the stream mapper uses to
        // fill each channel's groupTitle.
        val categories = XtreamMapper.mapCategoriesToMap(
            XtreamMapper.normalizeCategoryList(api.getLiveCategories(apiUrl, "demo", "s3cret"), Gson())
        )
        val channels = XtreamMapper.mapLiveStreamsToEntities(
            "pl1", server, "demo", "s3cret", api.getLiveStreams(apiUrl, "demo", "s3cret"), categories
        )

        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channels.map { it.name })
        assertEquals(listOf("Haber", "Haber", "Spor"), channels.map { it.groupTitle })
        val arena = channels[2]
        // The stream URL is built from the server, the user name, the password and the stream id,
        // with a .ts ending.
        assertEquals("$server/live/demo/s3cret/201.ts", arena.streamUrl)
        assertEquals("$server/images/spor-arena.png", arena.logo)
        assertEquals("xtream", channels[0].catchupType)
        // The mapped URL is requested from the panel, so the path the mapper builds must be one
        // the panel serves.
        AppHttpClients.general().newCall(Request.Builder().url(arena.streamUrl).build()).execute().use {
            assertTrue(it.isSuccessful)
        }
    }

    @Test
    fun wrongPasswordIsReadAsFailedLogin() = runBlocking {
        val userInfo = api.authenticate(apiUrl, "demo", "wrong").userInfo
        // IptvRepositoryImpl.authenticate rejects auth == 0; validateXtreamLogin rejects auth 0
        // unless the status is "active".
        assertEquals(0, userInfo?.auth)
        // On a failed login the panel sends no status, so the "active" exception cannot apply.
        assertNull(userInfo?.status)
    }

    @Test
    fun unreachablePanelFailsTheCall() {
        // With the panel stopped, the connection failure reaches the caller as an IOException
        // instead of a response.
        panel.stop()
        assertThrows(IOException::class.java) {
            runBlocking { api.authenticate(apiUrl, "demo", "s3cret") }
        }
    }
}
