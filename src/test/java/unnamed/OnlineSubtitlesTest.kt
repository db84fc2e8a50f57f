// Job 47 (online subtitles) through the first commit's code in the app's graph: PlayerViewModel.searchOnlineSubtitles
// searches /api/subs by the cleaned title, SubtitleDownloader kind 3 fetches /api/subs/file into the cache directory;
// both need the cloud sign-in, against stubs.AccountServer (the account server's stand-in).
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.obdadex.iptvstream.AppAccountServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class OnlineSubtitlesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    /** Runs SubtitleDownloader kind 3 the way a launch runs it: invoke(scope, continuation). */
    private suspend fun download(source: SubtitleSource, id: Long): Any? = withContext(Dispatchers.IO) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SubtitleDownloader(source, id, null, 3).invoke(scope, cont) }
    }

    @Test
    fun signedInSearchByTitleFindsTheEntryAndTheDownloadLandsInTheCache() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        val graph = app.component() as AppComponent
        val manager = graph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = graph.accountApiProvider.get() as AccountApi
        val args = SavedStateHandle(mapOf("title" to "Big Buck Bunny (2008)", "contentType" to "MOVIE", "contentId" to "movie-1"))
        val player = ServiceProvider(graph, ModuleProvider(graph, args),
            ViewModelFactoryImpl.VIEW_MODELS.indexOf(PlayerViewModel::class.java)).get() as PlayerViewModel
        val source = SubtitleSource(manager, api, app)
        val cached = File(app.cacheDir, "online_sub_101.srt")

        // Signed out: no search, the screen is asked for a sign-in, and no file is fetched.
        assertTrue(player.searchOnlineSubtitles().isEmpty())
        assertTrue(player.stateFlow.value)
        assertNull(download(source, 101L))
        assertFalse(cached.exists())

        api.register(LoginRequest("sub@example.com", "secret123", "Sub"))
        withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) } // the app start restores the stored session first
        assertTrue(manager.loginWithPassword("sub@example.com", "secret123"))
        val found = player.searchOnlineSubtitles()
        assertEquals(listOf(101L, 102L), found.map { it.id }.sorted())
        val english = found.single { it.lang == "en" }

        val path = download(source, english.id) as String
        assertEquals(cached.absolutePath, path)
        assertTrue(cached.readText().contains("[Birds singing in the meadow]"))
    }
}
