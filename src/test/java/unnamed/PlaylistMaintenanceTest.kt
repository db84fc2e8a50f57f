// Job 10 (edit a source: PlaylistUpdater through the app's MainViewModel; the EPG is synced again only when
// connection details change) and job 30 (clear a source's watch history: WatchHistoryCleaner), over the app's
// graph and its own database filled by an M3U import.
package unnamed

import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistMaintenanceTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer("sources@example.com")
    }

    private val unused = "http://127.0.0.1:9"

    private fun importCatalog(): IptvRepositoryImpl {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        runBlocking {
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Filmler",Kara Film
                $unused/movie/u/p/201.mp4
            """)
        }
        return repository
    }

    /** Job 10: a name-only edit is saved and reported as updated; a new EPG address that cannot be read is an error. */
    @Test
    fun editingASourceSavesItAndResyncsTheGuideOnlyForConnectionChanges() {
        val repository = importCatalog()
        val vm = graphViewModel(MainViewModel::class.java)
        vm.playlists.awaitValue { list -> list.any { it.id == "pl1" } }

        runBlocking { PlaylistUpdater(vm, null, "Renamed", null, null, null, "pl1").run() }
        assertEquals(ImportMessageState(vm.settings.playlistUpdated), vm.screenState.value)
        assertEquals("Renamed", runBlocking { repository.appDatabase.playlistDao().getById("pl1") }?.name)
        vm.playlists.awaitValue { list -> list.any { it.name == "Renamed" } }

        runBlocking { PlaylistUpdater(vm, null, "", null, null, "$unused/guide.xml", "pl1").run() }
        assertTrue(vm.screenState.value.toString(), vm.screenState.value is ImportErrorState)
        val saved = runBlocking { repository.appDatabase.playlistDao().getById("pl1") }
        assertEquals("Renamed" to "$unused/guide.xml", saved?.name to saved?.epgUrl)
    }

    /** Job 30: clearing a source's history deletes its rows, records their removal and unmarks them. */
    @Test
    fun clearingASourcesHistoryRemovesRowsRecordsRemovalAndUnmarks() {
        val repository = importCatalog()
        val url = "$unused/movie/u/p/201.mp4"
        val profile = runBlocking { repository.activeProfileId() }
        runBlocking {
            repository.appDatabase.watchHistoryDao().upsert(
                WatchHistoryEntity(profileId = profile, playlistId = "pl1", contentId = "m201", contentType = "MOVIE",
                    title = "Kara Film", streamUrl = url, positionMs = 5_000L, durationMs = 60_000L)
            )
            repository.appDatabase.watchedMarkDao().upsert(WatchedMarkEntity(key = url, profileId = profile))

            WatchHistoryCleaner(repository, "pl1").run()

            assertEquals(emptyList<WatchHistoryEntity>(), repository.appDatabase.watchHistoryDao().getHistory("pl1", profile))
            assertTrue(repository.appSettings.getHistoryTombstones().containsKey("$profile\u0001$url"))
            assertEquals(true, repository.appDatabase.watchedMarkDao().get(profile, url)?.removed)
        }
    }
}
