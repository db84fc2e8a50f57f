package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.ObdadexIptvApplication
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
import unnamed.AppComponent
import unnamed.CloudAccountManager

/**
 * Job 35, the TV's side, through the running app: signed out, the sign-in page's "Pair with phone" shows a link code
 * (pair/create) and waits while pair/status is polled; once a phone signed in to the account claims that code
 * (pair/claim on the account server), the TV is signed in to the phone's account and leaves the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class TvPairingRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("phone@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private val sixDigits = SemanticsMatcher("a six-digit code") { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex("\\d{6}").matches(it.text) }
    }

    @Test
    fun theTvShowsACodeAndIsSignedInOnceAPhoneClaimsIt() {
        compose.waitUntil(60_000) { compose.shown("Email") }
        compose.onNodeWithText("Pair with phone").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(sixDigits).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Waiting for confirmation...").assertExists()
        val code = compose.onAllNodes(sixDigits).fetchSemanticsNodes().single().config[SemanticsProperties.Text].single().text

        val phoneToken = accountServer.token("phone@example.com")
        assertTrue(accountServer.call("api/pair/claim", phoneToken, """{"code":"$code"}""").get("ok").asBoolean)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Email").fetchSemanticsNodes().isEmpty() }
        val account = ((compose.activity.application as ObdadexIptvApplication).component() as AppComponent)
            .cloudAccountManagerProvider.get() as CloudAccountManager
        compose.waitUntil(10_000) { account.uiState.value.user != null }
        assertTrue(account.uiState.value.loggedIn)
        assertEquals("phone@example.com", account.uiState.value.user?.email)
    }
}
