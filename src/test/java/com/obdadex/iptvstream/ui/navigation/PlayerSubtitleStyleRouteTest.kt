package com.obdadex.iptvstream.ui.navigation

import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.Preferences
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.MediaFileHost
import unnamed.AppGraph
import unnamed.AppHelpers

/**
 * Job 49 on the player: the subtitle style picked in the Settings page's Subtitles section (the subtitle-style card:
 * the cyan swatch, Huge 42 sp, Italic, Boxed edge) is what the Player's subtitle view draws with (the first commit's
 * PlayerView update step).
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

    /**
     * Scrolls the section panel to [header], clicks [node] and waits until [key] is stored as [value] (the card writes
     * on the view model's scope, so the main looper must run).
     */
    private fun <T> pick(header: String, node: () -> SemanticsNodeInteraction, key: Preferences.Key<T>, value: T) {
        settingsPanel(compose).performScrollToNode(hasText(header))
        node().performClick()
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { AppGraph.get(compose.activity.application).data.first()[key] } == value
        }
    }

    @Test
    fun playerDrawsSubtitlesInThePickedStyle() {
        signInAndOpen(compose, "player-subs@example.com", Screen.Settings) {
            compose.shown("Subtitles")
        }
        compose.onAllNodesWithText("Subtitles")[0].performClick()
        // The swatches carry no text: cyan is the third (#FFFFFF00, #FFFFFFFF, #FF00FFFF, ...).
        pick("Colour", { compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))[2] },
            AppHelpers.subtitleColorHexKey, "#FF00FFFF")
        pick("Huge", { compose.onNodeWithText("Huge") }, AppHelpers.subtitleSizeSpKey, 42)
        pick("Italic", { compose.onNodeWithText("Italic") }, AppHelpers.subtitleStyleKey, 2)
        pick("Boxed", { compose.onNodeWithText("Boxed") }, AppHelpers.subtitleEdgeKey, 1)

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
