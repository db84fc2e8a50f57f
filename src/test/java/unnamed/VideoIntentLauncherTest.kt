/*
 * Checks how VideoIntentLauncher picks the activity for a video URL as players are registered one
 * at a time with Robolectric's package manager. Each launch is read back from the activity's queue
 * of started intents, and the setup only grows, so every step runs with all the players installed
 * before it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 26: the external player is VLC or MX Player when installed, else the one player, else a chooser, else a notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoIntentLauncherTest {
    // The detail page launches it with its activity as the context.
    private val app = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The same URL is used for the registered intents and for the launcher, so the launcher's
     * ACTION_VIEW query can match what install registered.
     */
    private val url = "http://127.0.0.1:9/movie/1.mp4"

    private fun install(vararg packages: String) = packages.forEach { pkg ->
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Player" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"), info)
    }

    /**
     * nextStartedActivity takes the intent off the queue, so each call sees only the launch it
     * caused, or null if nothing was started.
     */
    private fun open(): Intent? {
        VideoIntentLauncher(app, url, StringResources("en")).launchVideo()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun prefersAKnownPlayerElseTheOnlyOneElseAChooser() {
        // With no player registered, nothing is started and a toast is shown instead.
        assertEquals(null, open())
        assertEquals("No video player is installed", ShadowToast.getTextOfLatestToast())

        install("com.example.tube")
        // A single unknown player is started directly, so the intent carries the URL as its data
        // and is not a chooser.
        assertEquals(Uri.parse(url), open()!!.data)
        install("com.example.cinema")
        // Two unknown players give a chooser.
        assertEquals(Intent.ACTION_CHOOSER, open()!!.action)
        install("org.videolan.vlc")
        // With the two unknown players still installed, the known package takes precedence and the
        // intent is aimed straight at it.
        assertEquals("org.videolan.vlc", open()!!.`package`)
    }
}
