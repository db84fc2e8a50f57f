/*
 * Checks that MainActivity.handleWatchNextIntent puts on PlaybackBus.pending only an intent that
 * carries the watch-next action and a stream URL, and that the navigation collector turns that
 * queued entry into a Player screen. The collector runs inside the test's own runBlocking
 * coroutine over a state list that starts at Home. The test polls that list until a Player lands
 * on top, then compares it with the queued extras.
 */
package com.obdadex.iptvstream.ui.navigation

import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.ObdadexIptvApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.ModuleProvider
import unnamed.NavigationSetupLambda
import unnamed.PlaybackBus
import unnamed.ServiceProvider

/**
 * Job 5: a Watch Next card's intent is queued on PlaybackBus (an intent without a stream URL, or of another action,
 * is not), and the navigation host's collector opens the Player for it and empties the queue.
 */
@RunWith(RobolectricTestRunner::class)
class WatchNextIntentTest {
    @Test
    fun watchNextIntentOpensThePlayer() = runBlocking {
        // This intent has the watch-next action but no streamUrl extra, and the next one has a URL
        // but ACTION_VIEW, so neither may reach the queue.
        MainActivity.handleWatchNextIntent(Intent("com.example.iptvstream.WATCH_NEXT").putExtra("title", "No URL"))
        MainActivity.handleWatchNextIntent(Intent(Intent.ACTION_VIEW).putExtra("streamUrl", "http://127.0.0.1:9/a.mp4"))
        assertNull(PlaybackBus.pending.value)
        // Only this intent has both the action and a URL, and its extras are what the Player
        // compared below is built from.
        MainActivity.handleWatchNextIntent(Intent("com.example.iptvstream.WATCH_NEXT")
            .putExtra("streamUrl", "http://127.0.0.1:9/movie/5.mp4").putExtra("title", "Film")
            .putExtra("resumeMs", 90_000L).putExtra("contentId", "m5"))

        val graph = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>().component() as AppComponent
        val navigator = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 20).get() as PlaybackNavigator
        val stack = mutableStateListOf<Screen>(Screen.Home)
        // runBlocking waits for all its children, so this host must be cancelled further down or
        // the test would never return while the collector keeps running.
        val host = launch {
            NavigationSetupLambda(this, navigator, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
                Screen.Home, stack, null, 0).invoke(this)
        }
        // Polls every 20 ms for up to 10 s, and a timeout fails the test; the delay also yields
        // the single runBlocking thread so the host coroutine can run.
        withTimeout(10_000) { while (stack.last() !is Screen.Player) delay(20) }
        host.cancel()
        // The type "MOVIE" appears although the intent set no type extra.
        assertEquals(Screen.Player("Film", "http://127.0.0.1:9/movie/5.mp4", "MOVIE", "m5", ""), stack.last())
        // The collector has consumed the queued entry, so the queue is empty again.
        assertNull(PlaybackBus.pending.value)
    }
}
