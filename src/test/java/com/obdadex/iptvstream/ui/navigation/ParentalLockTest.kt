package com.obdadex.iptvstream.ui.navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.AppGraph
import unnamed.AppHelpers
import unnamed.ModuleProvider
import unnamed.NavigateCoroutine
import unnamed.ServiceProvider

/**
 * Job 33: with parental control on and a PIN set, the navigation step holds back a Player of an adult group (the
 * PIN dialog gets the screen) and opens any other; zapping never lands on the adult channel; each wrong PIN makes
 * the next check wait longer, and the right one is refused while that wait lasts. An adult film opened through a
 * series link is held back too.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalLockTest {
    @Test
    fun adultChannelWaitsForThePinAndWrongPinsBackOff() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val repository = graph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        repository.appDatabase.playlistDao().upsert(PlaylistEntity(id = "pl1", name = "Home", type = "M3U_FILE", isActive = true))
        repository.importM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="News",News One
            http://127.0.0.1:9/live/1.ts
            #EXTINF:-1 group-title="XXX Adult",Night
            http://127.0.0.1:9/live/2.ts
            #EXTINF:-1 group-title="XXX Adult",Night Film
            http://127.0.0.1:9/movie/u/p/3.mp4
        """.trimIndent().byteInputStream())
        AppGraph.get(app).edit {
            it[AppHelpers.parentalControlEnabledKey] = true
            it[AppHelpers.parentalPinKey] = "1234"
        }
        val channels = repository.appDatabase.channelDao().getByPlaylist("pl1").associateBy { it.name }
        val news = channels.getValue("News One")
        val adult = channels.getValue("Night")
        val navigator = ServiceProvider(graph, ModuleProvider(graph, SavedStateHandle()), 20).get() as PlaybackNavigator

        val stack = mutableStateListOf<Screen>(Screen.Home)
        val held = mutableStateOf<Screen>(Screen.Home)
        suspend fun open(screen: Screen) = NavigateCoroutine(navigator, screen, held, mutableStateOf(null),
            mutableStateOf(true), stack.last(), stack, null, 0).invoke(CoroutineScope(coroutineContext))
        val adultPlayer = Screen.Player(adult.name, adult.streamUrl, "LIVE", adult.id)
        open(adultPlayer)
        assertEquals(listOf<Screen>(Screen.Home), stack.toList())
        assertEquals(adultPlayer, held.value)
        open(Screen.Player(news.name, news.streamUrl, "LIVE", news.id))
        assertEquals(news.streamUrl, (stack.last() as Screen.Player).streamUrl)
        // Outside the catalogue there is no group to check: held back too.
        assertTrue(navigator.isScreenBlocked(Screen.Player("Link", "http://127.0.0.1:9/x.ts", "LIVE", "")))
        // A SERIES link whose URL is a catalogue movie is the movie, so its adult group locks it.
        val filmLink = navigator.parsePlayerLink("""{"u":"http://127.0.0.1:9/movie/u/p/3.mp4","t":"SERIES"}""")!!
        assertTrue("adult movie from a SERIES link not blocked: $filmLink", navigator.isScreenBlocked(filmLink))

        repository.appDatabase.channelDao().updateLastWatched(news.id, System.currentTimeMillis())
        assertNull(navigator.zapChannel(1))

        assertFalse(navigator.isRetryAllowed("0000"))
        assertFalse(navigator.isRetryAllowed("1234"))
        Thread.sleep(600)
        assertTrue(navigator.isRetryAllowed("1234"))
        assertFalse(navigator.isRetryAllowed("0000"))
        Thread.sleep(600)
        assertFalse(navigator.isRetryAllowed("0000"))
        Thread.sleep(600)
        // The second failure in a row waits 2 s, not 0.5 s.
        assertFalse(navigator.isRetryAllowed("1234"))
    }
}
