package com.obdadex.iptvstream

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onRoot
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.AccountServer

/**
 * Jobs 2-3: the activity launches as the host would start it, hosts the Compose UI and keeps a signed-out user on the
 * sign-in screen; signing in against the account server's replacement lets the user past the gate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Email").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.activity.accountRepository.uiState.value.loggedIn)
        showScreen("signed-in")
    }
}
