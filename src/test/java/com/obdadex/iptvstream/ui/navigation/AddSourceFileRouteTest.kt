/*
 * Runs the file import through the running app without a real document picker. Robolectric's
 * content resolver serves the M3U text for a fixed content Uri. The test captures the picker
 * intent started by Pick file and feeds the Uri back as the activity result. It then waits for the
 * import summary and checks the stored source's name, type and Uri, along with the persisted read
 * permission.
 */
package com.obdadex.iptvstream.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.appComposeRule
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

/**
 * Job 7 through the running app: the AddSource route's Pick file button opens the document picker; the picked M3U
 * file is imported by PlaylistImportTask under the name field's text, its summary shows, the source is stored under
 * the file's Uri and the read grant is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2000dp")
class AddSourceFileRouteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("files@example.com")
    }

    private val compose = appComposeRule(MainActivity::class.java)

    @get:Rule
    val rules: RuleChain = workManagerFirst(compose)

    @Test
    fun pickedM3uFileIsImportedWithItsSummary() {
        val m3u = THREE_CHANNEL_M3U
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        val resolver = compose.activity.applicationContext.contentResolver
        // The stream is registered before the picker returns, so the import reads this text when
        // it opens the Uri.
        shadowOf(resolver).registerInputStream(uri, m3u.byteInputStream())

        openAddSource(compose, "files@example.com")
        compose.onNodeWithText("Playlist name").performTextInput("My file")
        compose.onAllNodesWithText("Pick file").filterToOne(hasClickAction()).performClick()
        // Waiting for idle lets the activity start triggered by the click be recorded before it is
        // read from the shadow.
        compose.waitForIdle()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The result is delivered on the UI thread, where the activity's result callback runs.
        compose.runOnUiThread {
            shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // The counts in the summary follow from the content of THREE_CHANNEL_M3U; waiting for the
        // summary means the source row is read only after the import has reported.
        compose.waitUntil(30_000) { compose.shown("3 channels in 2 groups (3 live)") }

        val source = onlyStoredSource(compose)
        assertEquals(listOf("My file", "M3U_FILE", uri.toString()), listOf(source.name, source.type, source.url))
        // Only read grants are kept by the filter, and the list must hold exactly this Uri.
        assertEquals(listOf(uri), resolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri })
    }
}
