package com.obdadex.iptvstream.ui.profiles

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountServer

/**
 * Jobs 3 and 31: after sign-in, once the profile store holds profiles and none is active, the profile chooser is
 * pushed; it lists the profiles by name, and choosing one makes it the active profile and takes the chooser away.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileChooserTest {
    companion object {
        private val server = AccountServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty("iptv.gateway.url", server.baseUrl())
            val body = """{"username":"family@example.com","password":"secret123","name":"Family"}""".toRequestBody("application/json".toMediaType())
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
    fun chooserListsTheProfilesAndChoosingOneMakesItActive() {
        waitForText("Email")
        compose.onNodeWithText("Email").performTextInput("family@example.com")
        compose.onNodeWithText("Password").performTextInput("secret123")
        compose.onAllNodesWithText("Sign in").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Email").fetchSemanticsNodes().isEmpty() }

        val profiles = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().profileRepository
        val anna = runBlocking { profiles.createProfile("Anna", "", null, false) }
        runBlocking { profiles.createProfile("Ben", "", null, true) }
        waitForText("Anna")
        waitForText("Ben")

        compose.onNodeWithText("Anna").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Ben").fetchSemanticsNodes().isEmpty() }
        assertEquals(anna.id, runBlocking { profiles.activeProfileId.first() })
    }
}
