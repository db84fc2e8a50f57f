// Job 11 (catalogue refresh at launch) through the first commit's PlaylistSyncCoroutine2.syncOnStart, the step
// ObdadexIptvApplication.onCreate launches, on the running app's graph, against stubs.AccountServer (sign-in) and
// stubs.XtreamPanel (serves the playlist's M3U).
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XtreamPanel

@RunWith(RobolectricTestRunner::class)
class StartupSyncTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("ann@example.com")
    }

    private val panel = XtreamPanel().start()

    @After
    fun stopPanel() = panel.stop()

    // The app's database and stored session outlive one test in this process, so each test uses its own playlist.
    private suspend fun activeM3uPlaylist(app: ObdadexIptvApplication, id: String) {
        app.iptvRepository.playlistDao.deactivateAll()
        app.iptvRepository.playlistDao.upsert(
            PlaylistEntity(id = id, name = "Demo", type = "M3U_URL", url = panel.baseUrl() + "/playlist.m3u", isActive = true)
        )
    }

    private suspend fun channelNames(app: ObdadexIptvApplication, id: String) =
        app.iptvRepository.appDatabase.channelDao().getByPlaylist(id).map { it.name }.sorted()

    @Test
    fun signedInStartReimportsTheActivePlaylist() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        assertTrue(app.accountRepository.loginWithPassword("ann@example.com", "secret123"))
        activeM3uPlaylist(app, "pl1")

        coroutineScope { syncOnStart(app) }

        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channelNames(app, "pl1"))
    }

    @Test
    fun signedOutStartLeavesThePlaylistAlone() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        app.accountRepository.logout()
        activeM3uPlaylist(app, "pl2")

        coroutineScope { syncOnStart(app) }

        assertEquals(emptyList<String>(), channelNames(app, "pl2"))
    }
}
