// The repository as an M3U import uses it: the parsed catalog is stored through saveCatalog, read
// back by category and by search, a re-import keeps the user's favourite and watched marks, a cloud
// favourite built from a stored movie resolves back to it, and deleting the source drops its
// watch history. Real collaborators throughout; the network clients point at an unused local port.
package com.obdadex.iptvstream.data.repository

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StremioAddon
import stubs.XtreamPanel
import unnamed.GroupCount
import unnamed.PlaylistSyncCoroutine
import unnamed.stremioAddonDao

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the repository needs no app start
class IptvRepositoryImplTest {
    private val unused = "http://127.0.0.1:9"

    private val m3u = """
        #EXTM3U url-tvg="$unused/guide.xml"
        #EXTINF:-1 tvg-id="haber1" group-title="Haber",Haber One
        $unused/live/u/p/101.ts
        #EXTINF:-1 tvg-id="spor1" group-title="Spor",Spor Arena
        $unused/live/u/p/103.ts
        #EXTINF:-1 group-title="Filmler",Kara Film
        $unused/movie/u/p/201.mp4
        #EXTINF:-1 group-title="Filmler",Deniz Yolu
        $unused/movie/u/p/202.mp4
        #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E01
        $unused/series/u/p/301.mkv
        #EXTINF:-1 group-title="Diziler",Kuzey Masali S01E02
        $unused/series/u/p/302.mkv
    """.trimIndent()

    private fun repository(context: android.content.Context, db: AppDatabase) = testRepository(context, db, unused)

    /** Job 8: an Xtream login is checked against player_api.php, then live, VOD and series are imported. */
    @Test
    fun xtreamLoginImportsTheCatalogAndAWrongPasswordIsRefused() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val panel = XtreamPanel().start()
        try {
            val repository = repository(context, db)
            val refused = runCatching { repository.authenticate("Panel", panel.baseUrl(), "demo", "wrong", null) }
            assertTrue(refused.exceptionOrNull() is IllegalStateException)
            assertTrue(db.playlistDao().observeAll().first().isEmpty())

            repository.authenticate("Panel", panel.baseUrl() + "/", "demo", "s3cret", null)
            val playlist = db.playlistDao().observeAll().first().single()
            assertEquals("XTREAM", playlist.type)
            val channel = db.channelDao().getByPlaylist(playlist.id).first()
            assertTrue(channel.streamUrl.startsWith(panel.baseUrl() + "/live/demo/s3cret/"))
            assertTrue(db.movieDao().countByPlaylist(playlist.id) > 0)
        } finally {
            panel.stop()
            db.close()
        }
    }

    /** Job 42: an addon is installed from its manifest URL; a malformed manifest installs nothing. */
    @Test
    fun addonIsInstalledFromItsManifestAndABrokenOneIsRefused() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val addon = StremioAddon().start()
        val broken = StremioAddon("stubs/stremio/broken").start()
        try {
            val repository = repository(context, db)
            assertTrue(repository.installAddon(broken.manifestUrl()).isFailure)
            assertTrue(db.stremioAddonDao().getAll().isEmpty())

            val installed = repository.installAddon(addon.manifestUrl()).getOrThrow()
            assertEquals(addon.baseUrl(), installed.baseUrl.trimEnd('/'))
            assertEquals("movie,series", installed.types)
            assertEquals("[movie:demo-movies:Demo Films, series:demo-series:Demo Series]", installed.catalogsJson)
            assertEquals(listOf("Demo Addon"), db.stremioAddonDao().getAll().map { it.name })
        } finally {
            addon.stop()
            broken.stop()
            db.close()
        }
    }

    /** A source whose list cannot be loaded, new or already stored, leaves the stored sources as they were. */
    @Test
    fun aFailedActivationLeavesTheStoredSourcesAsTheyWere() = withTestRepository(unused) { db, repository ->
        repository.importActiveM3u("pl1", m3u)
        for (id in listOf("pl2", "pl1")) assertTrue(runCatching {
            PlaylistSyncCoroutine().loadAndActivatePlaylist(Playlist(id, "New", PlaylistType.M3U_URL, "$unused/list.m3u"), repository, null)
        }.isFailure)
        assertEquals(listOf("Home" to true), db.playlistDao().observeAll().first().map { it.name to it.isActive })
        assertEquals(1, db.seriesDao().countByPlaylist("pl1"))
    }

    @Test
    fun importedM3uIsReadBackByCategoryAndSearchAndKeepsFavouritesAndHistory() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            val repository = repository(context, db)
            db.playlistDao().upsert(PlaylistEntity(id = "pl1", name = "Home", type = "M3U_FILE", isActive = true))

            assertEquals("$unused/guide.xml", repository.importM3u("pl1", m3u.byteInputStream()))

            // By category: the channels with their groups, the movie groups with their counts.
            @Suppress("UNCHECKED_CAST")
            val channels = repository.observeChannels("pl1").first() as List<Channel>
            assertEquals(listOf("Haber One" to "Haber", "Spor Arena" to "Spor"), channels.map { it.name to it.groupTitle })
            assertEquals(listOf("Filmler") to listOf(GroupCount("Filmler", 2)), repository.observeMovieGroups("pl1").first())

            // By search: folded text, so "SPOR" finds "Spor Arena" and "kuzey" the series of the episodes.
            @Suppress("UNCHECKED_CAST")
            val foundChannels = repository.searchChannels("pl1", "SPOR").first() as List<Channel>
            assertEquals(listOf("Spor Arena"), foundChannels.map { it.name })
            @Suppress("UNCHECKED_CAST")
            val foundSeries = repository.searchSeries("pl1", "kuzey").first() as List<Series>
            assertEquals(listOf("Kuzey Masali"), foundSeries.map { it.name })

            // Favourite and watched marks survive a re-import of the same list.
            val movie = db.movieDao().getByPlaylist("pl1").single { it.name == "Kara Film" }
            db.movieDao().setFavorite(movie.id, true)
            db.channelDao().updateLastWatched(channels[1].id, 1234L)
            repository.importM3u("pl1", m3u.byteInputStream())
            assertTrue(db.movieDao().getById(movie.id)!!.isFavorite)
            assertEquals(1234L, db.channelDao().getById(channels[1].id)!!.lastWatchedAt)

            // A cloud favourite built from the stored movie resolves back to it.
            val entry = repository.buildCloudFavorite(FavoriteType.MOVIE, movie.id, 99L)
            assertEquals("Kara Film", entry.title)
            assertEquals(movie.id, repository.resolveContentId("pl1", FavoriteType.MOVIE, entry))

            // Watch history belongs to its source: deleting the source drops it with the catalog.
            db.watchHistoryDao().upsert(WatchHistoryEntity(playlistId = "pl1", contentId = movie.id, contentType = "MOVIE",
                title = movie.name, streamUrl = movie.streamUrl, positionMs = 60_000L))
            assertEquals(1, db.watchHistoryDao().getHistory("pl1", "").size)
            repository.deletePlaylist("pl1")
            assertEquals(0, db.watchHistoryDao().getHistory("pl1", "").size)
            assertNull(db.playlistDao().getById("pl1"))
            assertEquals(0, db.movieDao().countByPlaylist("pl1"))
        } finally {
            db.close()
        }
    }
}
