package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * Job 45 through the running app: the AiAssistant route's "What's on today" runs the first commit's FavoriteEpgLoad;
 * with no guide for today its error reply shows as an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AiTodayRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("today@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun whatsOnTodayWithoutAGuideShowsItsError() {
        signInAndOpen(compose, "today@example.com", Screen.AiAssistant) { compose.shown("Send") }

        compose.onNodeWithText("What's on today").performClick()
        compose.waitUntil(20_000) { compose.shown("Assistant: Error: EMPTY_EPG") }
    }
}
