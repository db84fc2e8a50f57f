package com.obdadex.iptvstream

import android.app.ActivityManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obdadex.iptvstream.ui.navigation.shown
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 2: 1.5 s after the launch, a device under 3 GiB gets the low-memory notice; its first button turns low-power
 * mode on and records the notice as shown. (A class of its own: the settings DataStore is one per process.)
 */
@RunWith(RobolectricTestRunner::class)
class LowMemoryNoticeTest {
    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun aLowMemoryDeviceIsOfferedLowPowerModeOnce() {
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 2L shl 30 }
        shadowOf(compose.activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        compose.waitUntil(20_000) { compose.shown("Low memory") }
        compose.onNodeWithText("Turn on").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Low memory").fetchSemanticsNodes().isEmpty() }
        val store = compose.activity.dataStoreManager
        // Low-power mode on, and the notice recorded as shown so that it does not come back. The two edits resume on
        // the main looper, which only an idle sync runs.
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            runBlocking { store.isLowMemoryMode() && store.getBooleanPreference() }
        }
    }
}
