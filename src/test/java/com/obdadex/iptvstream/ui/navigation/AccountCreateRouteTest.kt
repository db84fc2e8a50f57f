package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 34 through the running app: Create account on the sign-in page with empty fields shows the server's refusal on
 * the form's error line; with an email, a password and a name it creates the account (named so on the server) and
 * signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AccountCreateRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun createAccountOnTheSignInPage() {
        compose.waitUntil(60_000) { compose.shown("Email") }
        compose.onNodeWithText("Create account").performClick()
        compose.waitUntil(20_000) { compose.shown("invalid_username") }

        compose.onNodeWithText("Email").performTextInput("new@example.com")
        compose.onNodeWithText("Password").performTextInput("secret123")
        compose.onNodeWithText("Name").performTextInput("Newcomer")
        compose.onNodeWithText("Create account").performClick()
        awaitHome(compose)
        assertEquals(listOf<Screen>(Screen.Home), hostBackStack(compose.activity).toList())
        val me = accountServer.call("api/me", accountServer.token("new@example.com"), null)
        assertEquals("Newcomer", me.getAsJsonObject("user").get("name").asString)
    }
}
