// Job 41 ("now watching" presence) through the first commit's RemoteControlManager from the app's graph: with the
// setting on and the account premium on the server's side, startPresence publishes the title, kind and profile on
// this device (as the device list shows it); once /api/me no longer says premium, the next 45-second pass clears it;
// stopPresence clears it too. Against stubs.AccountServer, the account server's stand-in.
package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.NowPlaying
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NowWatchingPresenceTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("watch@example.com")
    }

    @Test
    fun premiumAccountsPublishWhatIsPlayingAndOthersAreCleared() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val account = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        val presence = graph.remoteControlManagerProvider.get() as RemoteControlManager
        withTimeout(10_000) { while (!account.uiState.value.ready) delay(20) } // the app start restores the stored session first
        assertTrue(account.loginWithPassword("watch@example.com", "secret123"))
        val deviceId = account.registerDevice()!!
        suspend fun nowPlaying(): NowPlaying? = account.fetchDevices().single { it.id == deviceId }.np
        suspend fun awaitNowPlaying(expected: (NowPlaying?) -> Boolean): NowPlaying? = withTimeout(10_000) {
            var np = nowPlaying()
            while (!expected(np)) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
                np = nowPlaying()
            }
            np
        }

        assertTrue(accountServer.server.setPremium("watch@example.com", true, null))
        account.refreshProfile() // what the 60 s /api/me refresh does
        presence.startPresence({ "Big Buck Bunny" }, { "movie" }, { "Ann" })
        val np = awaitNowPlaying { it != null }!!
        assertEquals(Triple("Big Buck Bunny", "movie", "Ann"), Triple(np.t, np.k, np.p))

        accountServer.server.setPremium("watch@example.com", false, null)
        account.refreshProfile()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        assertNull(awaitNowPlaying { it == null })

        accountServer.server.setPremium("watch@example.com", true, null)
        account.refreshProfile()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        awaitNowPlaying { it != null }
        presence.stopPresence()
        assertNull(awaitNowPlaying { it == null })
    }
}
