package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 35, the phone's side, through the running app: a TV asks the account server for a pairing code (pair/create);
 * on the Remote route the signed-in phone enters it and claims it (pair/claim); the page says "Paired" and the TV's
 * next pair/status hands it a session of the phone's account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class PairClaimRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("claim@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun theClaimedCodeGivesTheTvThePhonesAccount() {
        val code = accountServer.call("api/pair/create", null, "{}").get("code").asString
        val field = hasSetTextAction() and hasText("Pairing code")
        signInAndOpen(compose, "claim@example.com", Screen.Remote) {
            compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(field).performTextInput(code)
        compose.onNodeWithText("Claim").performClick()
        compose.waitUntil(20_000) { compose.shown("Paired") }

        val status = accountServer.call("api/pair/status?code=$code", null, null)
        assertTrue(status.get("paired").asBoolean)
        val me = accountServer.call("api/me", status.get("token").asString, null)
        assertEquals("claim@example.com", me.getAsJsonObject("user").get("email").asString)
    }
}
