// Job 49: subtitle style. The settings screen's apply step (ApplySubtitleStyle) on the settings view model from the
// app's graph stores colour, size, style and edge where the player reads them (AppSettings), also when the push fails
// (signed out); signed in, their web values (#rrggbb, italic, outline) land in the account's /api/settings on
// stubs.AccountServer.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.remote.account.AccountApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubtitleStyleTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("subs@example.com")
    }

    @Test
    fun styleIsStoredForThePlayerAndPushedToTheAccount() = runBlocking {
        val settings = graphViewModel(SettingsViewModel::class.java)
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) } // the start restores the session first

        // Signed out: the push fails, the local values stay.
        ApplySubtitleStyle(settings, "#FF00FF00", 24, 2, 1).invoke(this)
        val stored = settings.catalogStore.appSettings.first()
        assertEquals(listOf<Any>("#FF00FF00", 24, 2, 1),
            listOf(stored.subtitleColorHex, stored.subtitleSizeSp, stored.subtitleStyle, stored.subtitleEdge))

        assertTrue(manager.loginWithPassword("subs@example.com", "secret123"))
        ApplySubtitleStyle(settings, "#FFFF8800", 18, 3, 2).invoke(this)
        val cloud = manager.callAuthenticated { api.accountSettings(it) }!!.settings!!
        assertEquals(mapOf("subColor" to "#ff8800", "subSize" to 18.0, "subStyle" to "bold italic", "subEdge" to "none"),
            cloud.filterKeys { it.startsWith("sub") })
        assertEquals(18, settings.catalogStore.appSettings.first().subtitleSizeSp)
    }
}
