package com.obdadex.iptvstream.ui.navigation

import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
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
import stubs.MediaFileHost

/**
 * Job 49 on the player: the subtitle style picked on the Settings page (cyan, Huge 42 sp, Italic, Boxed edge) is what
 * the Player's subtitle view draws with (the first commit's PlayerView update step).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PlayerSubtitleStyleRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("player-subs@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val host = MediaFileHost().put("/live/u/p/301.ts", ByteArray(2048)).start() as MediaFileHost

    @After
    fun stopHost() = host.stop()

    private fun field(view: SubtitleView, name: String): Any? =
        SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)

    private fun pick(key: String, label: String, header: String) {
        compose.onNode(hasScrollToKeyAction()).performScrollToKey(key)
        compose.onNodeWithText(label).performClick()
        compose.onNode(hasScrollToKeyAction()).performScrollToKey(key.substringBeforeLast(':'))
        compose.waitUntil(20_000) { compose.shown(header) }
    }

    @Test
    fun playerDrawsSubtitlesInThePickedStyle() {
        signInAndOpen(compose, "player-subs@example.com", Screen.Settings) {
            compose.shown("Add source")
        }
        pick("subtitle:color:#FF00FFFF", "#FF00FFFF", "Colour: #FF00FFFF")
        pick("subtitle:size:42", "Huge", "Size: 42 sp")
        pick("subtitle:style:2", "Italic", "Font style: Italic")
        pick("subtitle:edge:1", "Boxed", "Edge: Boxed")

        openRoute(compose, Screen.Player("Kanal Film", host.baseUrl() + "/live/u/p/301.ts")) {
            playerView(compose.activity.window.decorView) != null
        }
        // The Player's view model shows default settings until its DataStore read (off the main thread) comes in;
        // only then does the PlayerView's update step draw with the picked style.
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            val view = playerView(compose.activity.window.decorView)!!.subtitleView!!
            (field(view, "style") as CaptionStyleCompat).foregroundColor == 0xFF00FFFF.toInt()
        }
        val subtitles = playerView(compose.activity.window.decorView)!!.subtitleView!!
        val style = field(subtitles, "style") as CaptionStyleCompat
        assertEquals(0xFF00FFFF.toInt(), style.foregroundColor)
        assertEquals(CaptionStyleCompat.EDGE_TYPE_OUTLINE, style.edgeType)
        assertEquals(Typeface.ITALIC, style.typeface!!.style)
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 42f, compose.activity.resources.displayMetrics)
        assertEquals(px, field(subtitles, "defaultTextSize") as Float, 0.01f)
    }
}
