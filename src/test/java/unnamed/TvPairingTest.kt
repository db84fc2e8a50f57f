// Job 35 (pair a TV with a phone) through the first commit's code in the app's graph: the Remote screen's view model
// runs BackgroundTaskRunner.runPairing (pair/create, the code shown while pair/status is polled); a signed-in phone
// (a CloudAccountManager built as ServiceFactory case 0 builds it) claims the code; the TV ends up signed in to the
// phone's account. Against stubs.AccountServer, the account server's stand-in.
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvPairingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("phone@example.com")
    }

    @Test
    fun theTvShowsACodeAndIsSignedInOnceThePhoneClaimsIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val tv = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        withTimeout(10_000) { while (!tv.uiState.value.ready) delay(20) } // the app start restores the stored session first
        val remote = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()),
            ViewModelFactoryImpl.VIEW_MODELS.indexOf(RemoteControlViewModel::class.java)).get() as RemoteControlViewModel
        val phone = ServiceFactory(graph, 0).get() as CloudAccountManager
        assertTrue(phone.loginWithPassword("phone@example.com", "secret123"))
        assertFalse(tv.uiState.value.loggedIn)

        val pairing = async(Dispatchers.IO) { BackgroundTaskRunner().runPairing(remote) }
        val code = withTimeout(10_000) { remote.commandResult.first { it != null } }!!
        // The code stays up while pair/status is polled; pending is set just after the code, on the IO thread.
        withTimeout(10_000) { remote.pending.first { it } }
        assertEquals("invalid_code", phone.claimPairing("000000".takeIf { it != code } ?: "999999"))
        assertNull(phone.claimPairing(" $code "))

        withTimeout(15_000) { pairing.await() }
        assertNull(remote.commandResult.value)
        assertFalse(remote.pending.value)
        assertTrue(tv.uiState.value.loggedIn)
        assertEquals("phone@example.com", tv.uiState.value.user?.email) // reloaded from /api/me with the new token
    }
}
