package com.obdadex.iptvstream.ui.navigation

import android.net.Uri
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.MimeTypes
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.MediaFileHost

/**
 * Job 47 through the running app: a signed-in user's Online subtitles button (in the
 * captions panel the overlay's Subtitles button opens) searches the account
 * server's catalogue by the movie's cleaned title; picking the listed entry downloads it into the cache and attaches
 * it to the playing item as a SubRip subtitle in its language, and "Subtitle loaded" shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerOnlineSubtitlesRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("onlinesub@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/movie/u/p/303.mp4", silentWav(200)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    private fun player() = playerView(compose.activity.window.decorView)?.player

    @Test
    fun pickedOnlineSubtitleIsDownloadedAndAttached() {
        val url = host.baseUrl() + "/movie/u/p/303.mp4"
        signInAndPlayMovie(compose, "onlinesub@example.com", "Sintel (2010)", url)

        compose.onNodeWithContentDescription("Subtitles").performClick()
        compose.onNodeWithText("Online subtitles").performClick()
        compose.waitUntil(20_000) { compose.shown("EN · Sintel.2010.en.srt", substring = true) }
        compose.onNodeWithText("EN · Sintel.2010.en.srt", substring = true).performClick()
        compose.waitUntil(20_000) { compose.shown("Subtitle loaded") }

        val cached = File(compose.activity.cacheDir, "online_sub_103.srt")
        assertTrue(cached.readText().contains("[Wind howling over the snow]"))
        val item = player()!!.currentMediaItem!!.localConfiguration!!
        assertEquals(url, item.uri.toString())
        assertEquals(listOf(Triple(Uri.fromFile(cached), MimeTypes.APPLICATION_SUBRIP, "en")),
            item.subtitleConfigurations.map { Triple(it.uri, it.mimeType, it.language) })
    }
}
