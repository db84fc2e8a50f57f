package com.obdadex.iptvstream

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.ui.navigation.awaitHome
import com.obdadex.iptvstream.ui.navigation.shown
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.AccountServer
import stubs.AvatarImageHost
import stubs.XtreamPanel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/**
 * Jobs 2-3: the activity launches as the host would start it, hosts the Compose UI and keeps a signed-out user on the
 * sign-in screen; signing in against the account server's replacement lets the user past the gate, to the profile
 * chooser once a source and profiles exist, then a tab switch shows that tab's screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    companion object {
        private val server = AccountServer()
        private val panel = XtreamPanel()
        private val avatars = AvatarImageHost()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            panel.start()
            avatars.start()
            System.setProperty("iptv.gateway.url", server.baseUrl())
            System.setProperty("iptv.avatar.url", avatars.serviceUrl())
            val body = """{"username":"tv@example.com","password":"secret123","name":"Tv"}""".toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/auth/register").post(body).build()).execute().close()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("iptv.gateway.url")
            System.clearProperty("iptv.avatar.url")
            server.stop()
            panel.stop()
            avatars.stop()
        }
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.shown(text)
    }

    /** The start command's output: the text on screen, printed, and a PNG of the screen under target/. */
    private fun showScreen(name: String) {
        compose.waitForIdle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) texts += it.text }
            node.children.forEach(::collect)
        }
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("Screen $name: " + texts.joinToString(" | "))
        val png = File("target/screen-$name.png")
        png.parentFile.mkdirs()
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $name: PNG written to ${png.absolutePath}")
    }

    @Test
    fun signedOutStartStaysOnSignInUntilTheUserSignsIn() {
        waitForText("Email")
        showScreen("sign-in")
        compose.onNodeWithText("Email").performTextInput("tv@example.com")
        compose.onNodeWithText("Password").performTextInput("secret123")
        assertTrue(compose.onAllNodesWithText("Live TV").fetchSemanticsNodes().isEmpty())

        compose.onAllNodesWithText("Sign in").filterToOne(hasClickAction()).performClick()
        awaitHome(compose)
        assertTrue(compose.activity.accountRepository.uiState.value.loggedIn)
        showScreen("signed-in")

        // Job 3: with a source (an Xtream panel) and profiles, the chooser comes; choosing makes the profile active.
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        runBlocking {
            compose.activity.repository.authenticate("Panel", panel.baseUrl() + "/", "demo", "s3cret", null)
            // As the import tasks do after an import: the new source becomes the active one.
            compose.activity.getActivePlaylistUseCase.removeItem(compose.activity.repository.playlistDao.observeAll().first().single().id)
        }
        val anna = runBlocking { app.profileRepository.createProfile("Anna", "", null, false) }
        runBlocking { app.profileRepository.createProfile("Ben", "", null, true) }
        waitForText("Ben")
        showScreen("profiles")
        compose.onNodeWithText("Anna").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Ben").fetchSemanticsNodes().isEmpty() }
        assertEquals(anna.id, runBlocking { app.profileRepository.activeProfileId.first() })

        // Job 4: a tab replaces the screen; Movies shows the source's films.
        compose.onAllNodesWithText("Movies").filterToOne(hasClickAction()).performClick()
        compose.waitUntil(20_000) { compose.shown("Matrix", substring = true) }
        showScreen("movies")
    }
}
