package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onAllNodesWithText
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.domain.model.PlaylistType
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
import stubs.XtreamPanel

/**
 * Job 8 through the running app: the AddSource route's Xtream tab logs in to the panel with name, server, username
 * and password; the panel is stored as the active Xtream source, and the Live TV tab shows its channels with the
 * programme on air from the panel's guide (read by the import).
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
    fun xtreamLoginImportsThePanelAsTheActiveSourceWithItsGuide() {
        signInWithXtreamPanel(compose, "xtream@example.com", panel)
        val source = onlyStoredSource(compose)
        assertEquals(listOf("Panel", PlaylistType.XTREAM.name, "demo", true),
            listOf(source.name, source.type, source.username, source.isActive))

        // With no further step, Live TV lists the panel's channels, each with the programme on air from its guide.
        openRoute(compose, Screen.LiveTv) {
            listOf("Haber One", "Haber Two", "Spor Arena").all { compose.shown(it) } &&
                compose.onAllNodesWithText("Now: ", substring = true).fetchSemanticsNodes().size == 3
        }
    }
}
