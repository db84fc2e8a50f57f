/*
 * Checks that TvBootReceiver starts MainActivity on BOOT_COMPLETED only when the device reports
 * the leanback feature and the launch-on-TV-boot preference is true. One boot intent is delivered
 * three times in order: the preference on without leanback, then leanback with the preference off,
 * then both. Nothing may start in the first two cases. Each preference write finishes inside
 * runBlocking before the receiver is called.
 */
package com.obdadex.iptvstream

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AppHelpers

/** Job 50: BOOT_COMPLETED opens the app only on a TV, with launch-on-boot on and the device mode not MOBILE. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvBootReceiverTest {
    @Test
    fun bootOpensTheAppOnlyOnATvWithLaunchOnBootOn() {
        // A plain Application is in use (see @Config), so the app's own start-up never runs and
        // the preference store starts empty.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // runBlocking returns only after the edit has been written, so onReceive below already
        // sees the value.
        runBlocking { AppGraph.get(app).edit { it[AppHelpers.launchOnTvBootKey] = true } }

        TvBootReceiver().onReceive(app, boot)
        // A null next started activity means onReceive made no startActivity call.
        assertNull(shadowOf(app).nextStartedActivity)

        // From here on the device reports itself as a TV, so the next two receives differ only in
        // the preference.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        runBlocking { AppGraph.get(app).edit { it[AppHelpers.launchOnTvBootKey] = false } }
        TvBootReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)

        runBlocking { AppGraph.get(app).edit { it[AppHelpers.launchOnTvBootKey] = true } }
        TvBootReceiver().onReceive(app, boot)
        // Only this third receive, with leanback and the preference both true, may queue an
        // activity, and its component must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
