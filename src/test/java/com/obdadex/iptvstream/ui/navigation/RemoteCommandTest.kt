package com.obdadex.iptvstream.ui.navigation

import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.RemoteCommand
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.obdadex.iptvstream.AppAccountServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.CloudAccountManager
import unnamed.ModuleProvider
import unnamed.ServiceProvider
import java.time.Duration

/**
 * Job 40: a play_content command sent to this device is polled from the account server, handed on once (acknowledged,
 * not delivered again on later polls) and turned by the command handler into the Player for the link's stream.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCommandTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("tv@example.com")
    }

    @Test
    fun playContentCommandOpensThePlayerOnce() = runBlocking {
        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        val account = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        withTimeout(10_000) { while (!account.uiState.value.ready) delay(20) } // the app start restores the stored session first
        assertTrue(account.loginWithPassword("tv@example.com", "secret123"))
        val deviceId = account.registerDevice()!!
        val remote = graph.remoteControlManagerProvider.get() as RemoteControlManager
        val received = mutableListOf<RemoteCommand>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { remote.incoming.collect { received += it } }
        remote.startReceiver()
        val url = "http://127.0.0.1:9/live/7.ts"
        assertNull(remote.send(deviceId, "play_content", """{"u":"$url","t":"LIVE","n":"News"}"""))

        // The receiver's loop runs on the main looper: run it until the command is in (20 s at most), then a few more polls.
        val mainLooper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            mainLooper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        repeat(10) { mainLooper.idleFor(Duration.ofSeconds(3)); Thread.sleep(20) }
        remote.stopReceiver()
        collector.cancel()
        assertEquals(listOf("play_content"), received.map { it.command })

        val navigator = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 20).get() as PlaybackNavigator
        val stack = mutableStateListOf<Screen>(Screen.Home)
        RemoteCommandHandler(stack, null, this, null, false, Screen.Home, mutableStateOf(null), null, navigator,
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null)).emit(received.single())
        withTimeout(10_000) { while (stack.last() !is Screen.Player) delay(20) }
        assertEquals(Screen.Player("News", url, "LIVE", ""), stack.last())
    }
}
