package unnamed

import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.obdadex.iptvstream.AppAccountServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 31: profiles made on the device reach /api/profiles (a PIN only as its hash); a PIN profile opens only with its
 * PIN and brings its own settings (a kids profile turns the parental lock on); a deleted one is sent as removed.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("ann@example.com")
    }

    @Test
    fun profilesSyncAndAPinProfileNeedsItsPin() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val account = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        withTimeout(10_000) { while (!account.uiState.value.ready) delay(20) } // the app start restores the stored session first
        assertTrue(account.loginWithPassword("ann@example.com", "secret123"))
        val profiles = graph.profileRepositoryProvider.get() as ProfileRepository
        val kid = profiles.createProfile("Kid", "bear", "1234", true)
        val other = profiles.createProfile("  ", "fox", null, false)

        val cloud = account.fetchProfiles().associateBy { it.id }
        assertEquals("Profil", cloud.getValue(other.id).name)
        val kidSettings = cloud.getValue(kid.id).settings!!
        assertEquals(true, kidSettings["parentalControlEnabled"])
        assertNotEquals("1234", kidSettings["pinHash"])
        assertFalse(kidSettings.values.contains("1234"))

        assertFalse(profiles.switchProfile(kid.id, "0000"))
        assertTrue(profiles.switchProfile(kid.id, "1234"))
        val store = graph.settingsStoreProvider.get() as AccountSettingsStore
        assertEquals(kid.id, store.activeProfileId.first())
        assertTrue(AppGraph.get(app).data.first()[AppHelpers.parentalControlEnabledKey] == true)

        profiles.deleteProfile(other.id)
        assertTrue(account.fetchProfiles().single { it.id == other.id }.removed)
    }
}
