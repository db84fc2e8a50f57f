package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountSettingsStore
import unnamed.AppComponent
import unnamed.PinHasher

/**
 * Job 31 through the running app: a profile created with a PIN on the Profiles chooser reaches the account server's
 * /api/profiles (the PIN only as its hash); choosing it with a wrong PIN keeps the chooser, the right PIN makes it the
 * active profile and closes the chooser. The first commit's RefreshCollectionJob keeps a second profile behind premium:
 * on this unpaid account a second Create is refused and nothing more reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ProfilesRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("pia@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aPinProfileCreatedOnTheChooserIsSyncedAndOpensOnlyWithItsPin() {
        signInThroughSplash(compose, "pia@example.com")

        val stack = createProfile(compose, "Kid") {
            compose.onNodeWithText("Profile PIN (optional)").performTextInput("1234")
        }

        compose.onNodeWithText("Profile name").performTextInput("Bo")
        compose.onNodeWithText("Create profile").performClick()
        compose.waitUntil(20_000) { compose.shown("Another profile needs premium") }

        val cloud = cloudProfile(compose, accountServer, "pia@example.com", "Kid")
        assertEquals(listOf("Kid"), accountServer.call("api/profiles", accountServer.token("pia@example.com"), null)
            .getAsJsonArray("profiles").map { it.asJsonObject.get("name").asString })
        assertEquals(PinHasher.hash("1234"), cloud.getAsJsonObject("settings").get("pinHash").asString)

        compose.onNodeWithText("Kid").performClick()
        compose.waitUntil(5_000) { compose.shown("PIN for Kid") }
        compose.onNodeWithText("PIN").performTextInput("0000")
        compose.onNodeWithText("Open profile").performClick()
        compose.waitUntil(20_000) { compose.shown("Wrong PIN") }
        assertEquals(Screen.Profiles, stack.last())

        compose.onNodeWithText("PIN").performTextReplacement("1234")
        compose.onNodeWithText("Open profile").performClick()
        compose.waitUntil(20_000) { stack.last() != Screen.Profiles }
        val app = compose.activity.application as ObdadexIptvApplication
        val store = (app.component() as AppComponent).settingsStoreProvider.get() as AccountSettingsStore
        assertEquals(cloud.get("id").asString, runBlocking { store.activeProfileId.first() })
    }
}
