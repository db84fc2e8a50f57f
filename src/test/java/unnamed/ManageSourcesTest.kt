// Job 10 (manage sources) through the first commit's code in the app's graph, against stubs.AccountServer (the
// account server's stand-in): deleting a source (PlaylistChannelSyncCoroutine.syncPlaylistSources, the delete
// action) removes its catalogue on the device and, for a signed-in user, the account's copy of the source.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.account.AccountApi
import com.obdadex.iptvstream.data.remote.account.LoginRequest
import com.obdadex.iptvstream.data.remote.account.SourceUpsertRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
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

@RunWith(RobolectricTestRunner::class)
class ManageSourcesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    private val lists = "http://127.0.0.1:9"

    /** Job 10: delete drops the source's rows here and its cloud copy (matched by URL and user), not other sources. */
    @Test
    fun deletingASourceRemovesItsCatalogueAndItsCloudCopy() = runBlocking {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        val manager = appGraph.cloudAccountManagerProvider.get() as CloudAccountManager
        val api = appGraph.accountApiProvider.get() as AccountApi
        api.register(LoginRequest("lists@example.com", "secret123", "Lists"))
        withTimeout(10_000) { while (!manager.uiState.value.ready) delay(20) }
        assertTrue(manager.loginWithPassword("lists@example.com", "secret123"))

        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Filmler",Kara Film
            $lists/movie/u/p/201.mp4
        """)
        val db = repository.appDatabase
        db.playlistDao().upsert(db.playlistDao().getById("pl1")!!.copy(url = "$lists/home.m3u"))
        db.playlistDao().upsert(PlaylistEntity(id = "pl2", name = "Other", type = "M3U_URL", url = "$lists/other.m3u"))
        // The account holds this source (saved under its own id, as another device would) and one more.
        manager.callAuthenticated { api.upsertSource(it, SourceUpsertRequest("m3u", "Home", "$lists/home.m3u", id = "cloud-home")) }
        manager.callAuthenticated { api.upsertSource(it, SourceUpsertRequest("m3u", "Other", "$lists/other.m3u", id = "cloud-other")) }

        repository.syncPlaylistSources("pl1")

        assertNull(db.playlistDao().getById("pl1"))
        assertTrue(db.movieDao().getByPlaylist("pl1").isEmpty())
        assertEquals(listOf("cloud-other"), manager.fetchSources()!!.map { it.id })
        assertEquals("pl2", db.playlistDao().getById("pl2")!!.id)
    }
}
