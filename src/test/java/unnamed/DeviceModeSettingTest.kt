// Job 32: settings, startup options. The device mode chosen on the settings screen (ActionRunnable kind 0 on the
// settings view model from the app's graph) is what TvBootReceiver reads at boot: on a TV with launch-on-boot on,
// MOBILE stops the launch and TV lets it through.
package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.TvBootReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceModeSettingTest {
    @Test
    fun deviceModeChosenInSettingsDecidesTheBootLaunch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        runBlocking { AppGraph.get(app).edit { it[AppHelpers.launchOnTvBootKey] = true } }
        val settings = graphViewModel(SettingsViewModel::class.java)
        val loading = mutableStateOf(true)

        ActionRunnable(settings, "MOBILE", loading, 0).a()
        settings.settingsStore.state.awaitValue { it.deviceMode == "MOBILE" }
        assertEquals(false, loading.value)
        TvBootReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)

        ActionRunnable(settings, "TV", loading, 6).a()
        settings.settingsStore.state.awaitValue { it.deviceMode == "TV" }
        TvBootReceiver().onReceive(app, boot)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
