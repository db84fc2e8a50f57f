package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12's typed channel number through the running app: on the Live TV tab's channel grid (the first commit's
 * ChannelListPanel), a digit key shows the number typed so far, and after the pause the first commit's
 * ChannelNumberInputHandler moves the focus to that channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class LiveTvChannelNumberRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("number@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aTypedNumberFocusesThatChannel() {
        val first = focusLiveTvCard(compose, "number@example.com", "Haber One")
        first.performKeyInput { pressKey(Key.Two) }
        compose.waitUntil(5_000) { compose.shown("2") }

        val focused = SemanticsMatcher.expectValue(SemanticsProperties.Focused, true)
        compose.waitUntil(10_000) { compose.onAllNodes(focused and hasText("Spor Arena")).fetchSemanticsNodes().isNotEmpty() }
    }
}
