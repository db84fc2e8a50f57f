// Job 32: settings, the language. A language chosen on the running app's Settings page (its Language section's
// "Language" row opens the language dialog, whose "العربية" stores "ar" through SettingsPageActions.setLanguage on the
// settings view model) is stored and read back by its readers in the running app: the activity's language (PiP
// labels) and the navigation host, which lays the screen out right-to-left for Arabic.
package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.unit.LayoutDirection
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.ui.navigation.Screen
import com.obdadex.iptvstream.ui.navigation.openSettingsSection
import com.obdadex.iptvstream.ui.navigation.settingsPanel
import com.obdadex.iptvstream.ui.navigation.shown
import com.obdadex.iptvstream.ui.navigation.signInAndOpen
import com.obdadex.iptvstream.workManagerFirst
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class LanguageSettingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("language@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    /** The layout direction of the Settings page's right panel. */
    private fun panelDirection(): LayoutDirection = settingsPanel(compose).fetchSemanticsNode().layoutInfo.layoutDirection

    @Test
    fun arabicIsStoredAndTurnsTheScreenRightToLeft() {
        signInAndOpen(compose, "language@example.com", Screen.Settings) { compose.shown("Remote control") }
        assertEquals(LayoutDirection.Ltr, panelDirection())

        openSettingsSection(compose, "Language", "Türkçe")
        settingsPanel(compose).performScrollToNode(hasText("Türkçe", substring = true))
        compose.onNodeWithText("Türkçe", substring = true).performClick()
        compose.waitUntil(20_000) { compose.shown("العربية") }
        compose.onNodeWithText("العربية").performClick()

        // The language is stored on the view model's scope, resumed on the main looper.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.shown("(Arabic)", substring = true) }
        compose.waitUntil(20_000) { panelDirection() == LayoutDirection.Rtl }
        // The activity's language comes from its own collector of the settings (MainActivityLoadSuspend on its
        // lifecycle scope, resumed on the main looper), not from the composition that turned the screen around.
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            compose.activity.currentLanguage == "ar"
        }
        assertEquals("ar", compose.activity.currentLanguage)
    }
}
