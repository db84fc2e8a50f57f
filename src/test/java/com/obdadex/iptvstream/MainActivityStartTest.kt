package com.obdadex.iptvstream

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.RobolectricTestRunner
import stubs.AccountServer

/**
 * Jobs 2-3: the activity launches as the host would start it, hosts the Compose UI and keeps a signed-out user on the
 * sign-in screen; signing in against the account server's replacement lets the user past the gate.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    companion object {
        private val server = AccountServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty("iptv.gateway.url", server.baseUrl())
            val body = """{"username":"tv@example.com","password":"secret123","name":"Tv"}""".toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/auth/register").post(body).build()).execute().close()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("iptv.gateway.url")
            server.stop()
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    /** Robolectric does not run the manifest's androidx.startup provider that initialises WorkManager on a device. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
            }
        }
    }).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun signedOutStartStaysOnSignInUntilTheUserSignsIn() {
        waitForText("Email")
        compose.onNodeWithText("Email").performTextInput("tv@example.com")
        compose.onNodeWithText("Password").performTextInput("secret123")
        assertTrue(compose.onAllNodesWithText("Live TV").fetchSemanticsNodes().isEmpty())

        compose.onAllNodesWithText("Sign in").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Email").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.activity.accountRepository.uiState.value.loggedIn)
    }
}
