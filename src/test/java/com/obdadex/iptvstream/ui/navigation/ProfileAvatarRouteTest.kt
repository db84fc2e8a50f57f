package com.obdadex.iptvstream.ui.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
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
 * Job 31's built-in avatar art through the running app: a profile created on the Profiles chooser with the "Lion"
 * figure picked is stored with the first commit's key for it ("art:0:3") and reaches the account's /api/profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ProfileAvatarRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("ava@example.com")
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun theChosenBuiltInAvatarIsStoredWithTheProfile() {
        signInThroughSplash(compose, "ava@example.com")

        createProfile(compose, "Kid") {
            compose.onNodeWithText("Lion").performClick()
            compose.waitUntil(5_000) { compose.shown("Avatar: Lion") }
        }

        val cloud = cloudProfile(accountServer, "ava@example.com", "Kid")
        assertEquals("art:0:3", cloud.get("avatar").asString)
    }
}
