package com.obdadex.iptvstream.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AvatarImageHost
import java.io.File

/**
 * Job 31's avatars through the running app, drawn by the first commit's AvatarRenderer on the Profiles chooser: the
 * built-in "Lion" figure is stored with the first commit's key for it ("art:0:3") and reaches the account's
 * /api/profiles; a remote style is stored as "db:<style>:<name>" and its image is fetched from the avatar service
 * (its stand-in, through the iptv.avatar.url setting); a picked photo is copied into the app and stored as "file:".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class ProfileAvatarRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("ava@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)
    private val avatars = AvatarImageHost()

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Before
    fun startAvatars() {
        avatars.start()
        System.setProperty("iptv.avatar.url", avatars.serviceUrl())
    }

    @After
    fun stopAvatars() {
        System.clearProperty("iptv.avatar.url")
        avatars.stop()
    }

    @Test
    fun builtInRemoteAndPhotoAvatarsAreStoredWithTheirProfiles() {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A5")
        val photo = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        shadowOf(compose.activity.applicationContext.contentResolver).registerInputStream(uri, photo.inputStream())
        // More profiles than the first need premium (RefreshCollectionJob's gate): the account server says paid.
        accountServer.server.setPremium("ava@example.com", true, null)
        signInThroughSplash(compose, "ava@example.com")

        createProfile(compose, "Kid") {
            compose.onNodeWithText("Lion").performClick()
            compose.waitUntil(5_000) { compose.shown("Avatar: Lion") }
        }
        assertEquals("art:0:3", cloudProfile(compose, accountServer, "ava@example.com", "Kid").get("avatar").asString)

        createProfile(compose, "Ada") {
            compose.onNodeWithText("adventurer").performClick()
            compose.waitUntil(5_000) { compose.shown("Avatar: Remote adventurer") }
            compose.waitUntil(20_000) { "adventurer/Ada" in avatars.requested() }
        }
        assertEquals("db:adventurer:Ada", cloudProfile(compose, accountServer, "ava@example.com", "Ada").get("avatar").asString)

        createProfile(compose, "Pia") {
            compose.onNodeWithText("Pick photo").performClick()
            compose.waitForIdle()
            val picker = shadowOf(compose.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            compose.runOnUiThread {
                shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            }
            compose.waitUntil(5_000) { compose.shown("Avatar: Photo") }
        }
        val stored = cloudProfile(compose, accountServer, "ava@example.com", "Pia").get("avatar").asString
        assertTrue(stored, stored.startsWith("file:"))
        assertEquals(photo.toList(), File(stored.removePrefix("file:")).readBytes().toList())
    }
}
