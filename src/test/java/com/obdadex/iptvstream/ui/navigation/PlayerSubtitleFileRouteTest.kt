/*
 * Attaches a user-picked SRT file to a playing movie. It signs in, plays a movie from a local host
 * and writes a one-cue SRT into the cache directory. It then presses "Subtitle file" and answers
 * the captured picker intent through Robolectric's shadow activity. The checks are that the stream
 * URI is unchanged and that the item holds exactly that file as SubRip.
 */
package com.obdadex.iptvstream.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.MediaFileHost

/**
 * Job 48 through the running app: the Player's Subtitle file button opens the document picker; the picked .srt
 * file is attached to the playing item as a SubRip subtitle and "Subtitle loaded" shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerSubtitleFileRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("subfile@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/movie/u/p/202.mp4", silentWav(200)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    /**
     * Null when no PlayerView is in the window, so callers that use !! fail at once.
     */
    private fun player() = playerView(compose.activity.window.decorView)?.player

    @Test
    fun pickedSubtitleFileIsAttachedToThePlayingItem() {
        val url = host.baseUrl() + "/movie/u/p/202.mp4"
        signInAndPlayMovie(compose, "subfile@example.com", "Deniz", url)

        val srt = File(compose.activity.cacheDir, "deniz.srt").apply { writeText("1\n00:00:01,000 --> 00:00:03,000\nMerhaba\n") }
        compose.onNodeWithText("Subtitle file").performClick()
        // Lets the click handler run, so the picker launch is recorded before it is read.
        compose.waitForIdle()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        compose.runOnUiThread {
            // Delivers RESULT_OK with the file Uri on the UI thread, as if the user had picked the
            // file.
            shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(srt)))
        }
        compose.waitUntil(20_000) { compose.shown("Subtitle loaded") }
        val item = player()!!.currentMediaItem!!.localConfiguration!!
        assertEquals(url, item.uri.toString())
        // Exactly one subtitle configuration is expected; a duplicate attach or a wrong MIME type
        // fails this comparison.
        assertEquals(listOf(Uri.fromFile(srt) to MimeTypes.APPLICATION_SUBRIP), item.subtitleConfigurations.map { it.uri to it.mimeType })
    }
}
