// Job 39 (control another device) through the first commit's code in the app's graph: the Remote screen's view model
// lists the account's devices with their online status; its keys (RemoteKeyAction, CharKeyEmitter) go out through
// RemoteControlManager.send to /api/remote/send and reach the target device's command poll. The target is a second
// device on the same account (a CloudAccountManager built as ServiceFactory case 0 builds it). Against
// stubs.AccountServer, the account server's stand-in.
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.RemoteCommand
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteControlSendTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("rc@example.com")
    }

    @Test
    fun keysPressedOnTheRemoteScreenReachTheChosenDevice() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val phone = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        withTimeout(10_000) { while (!phone.uiState.value.ready) delay(20) } // the app start restores the stored session first
        val remote = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()),
            ViewModelFactoryImpl.VIEW_MODELS.indexOf(RemoteControlViewModel::class.java)).get() as RemoteControlViewModel
        val tv = ServiceFactory(graph, 0).get() as CloudAccountManager
        assertTrue(tv.loginWithPassword("rc@example.com", "secret123"))
        val tvId = tv.registerDevice()!!
        assertTrue(phone.loginWithPassword("rc@example.com", "secret123"))

        // A new token reloads the device list; the target shows as online.
        withTimeout(10_000) {
            while (remote.devices.value.none { it.id == tvId && it.online }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }

        val errors = ArrayList<String?>()
        val onCommand = SuspendFunction2 { command, payload ->
            errors += runBlocking { remote.remoteControlManager.send(tvId, command as String, payload as String?) }
            kotlin.Unit
        }
        RemoteKeyAction(onCommand, 9.toByte()).call()
        CharKeyEmitter(onCommand, '7').invoke()
        assertEquals(listOf(null, null), errors)
        assertEquals("device_not_found", remote.remoteControlManager.send("no-such-device", "ok"))

        val polled = tv.pollRemoteCommands(tvId) as RemotePollResult.Commands
        assertEquals(listOf("play_pause" to null, "num" to "7"), polled.commands.map { it.command to it.payload })
        tv.ackRemoteCommands(polled.commands.map(RemoteCommand::id))
        assertEquals(emptyList<RemoteCommand>(), (tv.pollRemoteCommands(tvId) as RemotePollResult.Commands).commands)
    }
}
