package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.Preferences
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
import com.obdadex.iptvstream.workManagerFirst
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AppHelpers

/**
 * Job 32 through the running app: the Settings page's buffer-size, quality, launch-on-TV-boot, device-mode, TMDb-key
 * and low-power rows store their values in the settings store, and Clear cache empties the app's cache directory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class SettingsMoreRowsRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("more@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    private fun <T> stored(key: Preferences.Key<T>): T? =
        runBlocking { AppGraph.get(compose.activity.application).data.first()[key] }

    private fun click(text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun rowsStoreTheirValuesAndClearCacheEmptiesTheCache() {
        signInThroughSplash(compose, "more@example.com")
        val stale = File(compose.activity.cacheDir, "stale.bin").apply { writeText("old") }
        openRoute(compose, Screen.Settings) {
            compose.shown("Quality: AUTO")
        }

        click("15000 ms (long)")
        compose.waitUntil(20_000) { stored(AppHelpers.bufferSizeMsKey) == 15000 }
        click("Quality 1080")
        compose.waitUntil(20_000) { stored(AppHelpers.defaultQualityKey) == "1080" }
        click("Launch on TV boot: Off")
        compose.waitUntil(20_000) { stored(AppHelpers.launchOnTvBootKey) == true }
        click("Device mode TV")
        compose.waitUntil(20_000) { stored(AppHelpers.deviceModeKey) == "TV" }

        click("TMDb API key")
        compose.onNode(hasSetTextAction()).performTextReplacement("tmdb-key-1")
        click("Save")
        // LanguageBinding saves on the view model's scope: DataStore runs the edit there, so the main looper must run.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored(AppHelpers.tmdbApiKeyKey) == "tmdb-key-1" }

        click("Clear cache")
        compose.waitUntil(20_000) { !stale.exists() }

        val lowPower = stored(AppHelpers.lowPowerModeKey) ?: false
        click("Low-power mode: " + if (lowPower) "On" else "Off")
        compose.waitUntil(20_000) { stored(AppHelpers.lowPowerModeKey) == !lowPower }
        assertEquals("TV", stored(AppHelpers.deviceModeKey))
    }
}
