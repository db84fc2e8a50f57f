// Job 11 (catalogue refresh at launch) through the first commit's PlaylistSyncCoroutine2.syncOnStart, the step
// ObdadexIptvApplication.onCreate launches, on the running app's graph, against stubs.AccountServer (sign-in) and
// stubs.XtreamPanel (serves the playlist's M3U and the Xtream login): an empty source is imported by the queued
// sync (PlaylistImporter); with the auto-refresh setting on (AppStartupTask) a stored Xtream source is fetched
// again category by category (LoadXtreamCategories, CategorySyncAction), with it off it is left as stored.
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import androidx.datastore.preferences.core.edit
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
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

    // onCreate has launched its own syncOnStart under the session the last test left; it ends before this test
    // changes the session or the playlists, or it would import them.
    @Before
    fun awaitStart() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        app.applicationScope.coroutineContext.job.children.forEach { it.join() }
        awaitQueuedSyncs(app)
    }

    // The app's database and stored session outlive one test in this process, so each test uses its own playlist.
    private suspend fun activeM3uPlaylist(app: ObdadexIptvApplication, id: String) {
        app.iptvRepository.playlistDao.deactivateAll()
        app.iptvRepository.playlistDao.upsert(
            PlaylistEntity(id = id, name = "Demo", type = "M3U_URL", url = panel.baseUrl() + "/playlist.m3u", isActive = true)
        )
    }

    private suspend fun channelNames(app: ObdadexIptvApplication, id: String) =
        app.iptvRepository.appDatabase.channelDao().getByPlaylist(id).map { it.name }.sorted()

    /** syncOnStart as onCreate launches it, then the syncs it queued on the repository's scope. */
    private suspend fun launch(app: ObdadexIptvApplication) {
        coroutineScope { syncOnStart(app) }
        awaitQueuedSyncs(app)
    }

    private suspend fun awaitQueuedSyncs(app: ObdadexIptvApplication) {
        while (true) app.iptvRepository.scope.coroutineContext.job.children.toList().ifEmpty { return }.forEach { it.join() }
    }

    private suspend fun storedXtreamSource(app: ObdadexIptvApplication, id: String, autoRefresh: Boolean) {
        assertTrue(app.accountRepository.loginWithPassword("ann@example.com", "secret123"))
        AppGraph.get(app).edit { it[AppHelpers.autoRefreshOnLaunchKey] = autoRefresh }
        app.iptvRepository.playlistDao.deactivateAll()
        app.iptvRepository.playlistDao.upsert(
            PlaylistEntity(id = id, name = "Panel", type = "XTREAM", url = panel.serverUrl(), username = "demo", password = "s3cret", isActive = true)
        )
        app.iptvRepository.syncPlaylist(id, true)
        // The provider renames a channel, a film and a series after the import.
        rename("live_streams", "Haber One", "Haber Bir")
        rename("vod_streams", "Heat (1995)", "Heat Redux (1995)")
        rename("series", "Dark (2017)", "Dark Redux (2017)")
    }

    private fun rename(list: String, from: String, to: String) =
        panel.data().getAsJsonArray(list).map { it as JsonObject }.first { it.get("name").asString == from }.addProperty("name", to)

    private suspend fun catalogNames(app: ObdadexIptvApplication, id: String): List<String> {
        val db = app.iptvRepository.appDatabase
        return channelNames(app, id) + db.movieDao().getByPlaylist(id).map { it.name } + db.seriesDao().getSeriesForPlaylist(id).map { it.name }
    }

    @Test
    fun launchWithAutoRefreshFetchesTheChangedPanelAgain() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        storedXtreamSource(app, "px1", autoRefresh = true)
        // The renamed film is listed under the panel's other film category as well.
        panel.data().getAsJsonArray("vod_streams").map { it as JsonObject }.first { it.get("name").asString == "Heat Redux (1995)" }
            .add("category_ids", JsonArray().apply { add("11"); add("10") })

        launch(app)

        val names = catalogNames(app, "px1")
        assertTrue(names.toString(), "Haber Bir" in names && names.none { it.startsWith("Haber One") })
        assertTrue(names.toString(), names.any { it.startsWith("Heat Redux") } && names.any { it.startsWith("Dark Redux") })
        val secondCategory = app.iptvRepository.movieDao.getMoviesByCategory("px1", "Bilim Kurgu").map { it.name }
        assertTrue(secondCategory.toString(), secondCategory.any { it.startsWith("Heat Redux") })
    }

    @Test
    fun launchWithAutoRefreshOffKeepsTheStoredCatalogue() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        storedXtreamSource(app, "px2", autoRefresh = false)

        launch(app)

        val names = catalogNames(app, "px2")
        assertTrue(names.toString(), "Haber One" in names && names.none { it.contains("Redux") || it == "Haber Bir" })
    }

    @Test
    fun signedInStartReimportsTheActivePlaylist() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        assertTrue(app.accountRepository.loginWithPassword("ann@example.com", "secret123"))
        activeM3uPlaylist(app, "pl1")

        launch(app)

        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channelNames(app, "pl1"))
    }

    // The source list's refresh (syncPlaylist, forced, through PlaylistImporter) fetches the stored Xtream source
    // again into its own row: the row is updated, not replaced, so the watch history that refers to it stays.
    @Test
    fun xtreamResyncKeepsTheWatchHistory() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        storedXtreamSource(app, "px3", autoRefresh = false)
        val history = app.iptvRepository.appDatabase.watchHistoryDao()
        history.upsert(WatchHistoryEntity(playlistId = "px3", contentId = "px3_101", contentType = "LIVE", title = "Haber One", streamUrl = "u"))

        app.iptvRepository.syncPlaylist("px3", true)

        assertTrue(channelNames(app, "px3").toString(), "Haber Bir" in channelNames(app, "px3"))
        assertEquals(listOf("Haber One"), history.getHistory("px3", "").map { it.title })
        assertEquals("Panel", app.iptvRepository.playlistDao.getById("px3")?.name)
    }

    // normalizePlaylist (PlaylistImporter's first step): an M3U link of an Xtream panel (get.php with the line's
    // username and password) is stored and imported as that panel's Xtream login; the stub serves no get.php.
    @Test
    fun xtreamM3uLinkIsImportedAsTheLogin() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        assertTrue(app.accountRepository.loginWithPassword("ann@example.com", "secret123"))
        app.iptvRepository.playlistDao.deactivateAll()
        app.iptvRepository.playlistDao.upsert(
            PlaylistEntity(id = "pg1", name = "Link", type = "M3U_URL", url = panel.baseUrl() + "/get.php?username=demo&password=s3cret&type=m3u_plus", isActive = true)
        )

        launch(app)

        val stored = app.iptvRepository.playlistDao.getById("pg1")!!
        assertEquals(listOf("XTREAM", panel.serverUrl(), "demo", "s3cret", "Link"), listOf(stored.type, stored.url, stored.username, stored.password, stored.name))
        assertEquals(listOf("Haber One", "Haber Two", "Spor Arena"), channelNames(app, "pg1"))
    }

    @Test
    fun signedOutStartLeavesThePlaylistAlone() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ObdadexIptvApplication>()
        app.accountRepository.logout()
        activeM3uPlaylist(app, "pl2")

        launch(app)

        assertEquals(emptyList<String>(), channelNames(app, "pl2"))
    }
}
