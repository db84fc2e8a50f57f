/*
 * Drives MainActivity under Robolectric with a stub account server. It signs in and opens the
 * Account route, then taps Log out. It waits for the sign-in form and checks that the back stack
 * holds only Splash. Finally it takes the account manager from the application's component to
 * confirm that the access token is cleared.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Job 34 through the running app: the Account route shows the signed-in email; Log out ends the session and the
 * host returns to the sign-in (Splash) route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AccountRouteTest {
    /**
     * As a class rule, the account server runs once for the whole class and outlives the activity
     * of each test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("account@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun logoutSignsOutAndReturnsToSignIn() {
        val stack = signInAndOpen(compose, "account@example.com", Screen.Account) {
            compose.shown("Signed in as account@example.com")
        }

        compose.onNodeWithText("Log out").performClick()
        // The Email field belongs to the sign-in form, so its appearance marks the end of the
        // logout.
        compose.waitUntil(20_000) { compose.shown("Email") }
        assertEquals(listOf<Screen>(Screen.Splash), stack.toList())
        // The component and the provider result are cast down to reach the manager instance that
        // the running app itself uses.
        val account = ((compose.activity.application as ObdadexIptvApplication).component() as AppComponent)
            .cloudAccountManagerProvider.get() as CloudAccountManager
        assertNull(account.accessToken)
    }
}
