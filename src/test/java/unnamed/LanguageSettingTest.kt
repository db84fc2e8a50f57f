// Job 32: settings, the language. A language chosen on the settings screen (SettingsSyncCoroutine kind 2 on the
// settings view model from the app's graph) is stored and read back by its readers in the running app: the
// activity's language (PiP labels) and the navigation host, which lays the screen out right-to-left for Arabic.
package unnamed

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.unit.LayoutDirection
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSettingTest {
    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun emailDirection(): LayoutDirection? =
        compose.onAllNodesWithText("Email").fetchSemanticsNodes().firstOrNull()?.layoutInfo?.layoutDirection

    @Test
    fun arabicIsStoredAndTurnsTheScreenRightToLeft() {
        compose.waitUntil(20_000) { emailDirection() != null }
        assertEquals(LayoutDirection.Ltr, emailDirection())

        val settings = graphViewModel(SettingsViewModel::class.java)
        runBlocking { SettingsSyncCoroutine(2, settings, "ar").run(this) }

        compose.waitUntil(20_000) { emailDirection() == LayoutDirection.Rtl }
        // The activity's language comes from its own collector of the settings (MainActivityLoadSuspend on its
        // lifecycle scope, resumed on the main looper), not from the composition that turned the screen around.
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            compose.activity.currentLanguage == "ar"
        }
        assertEquals("ar", compose.activity.currentLanguage)
    }
}
