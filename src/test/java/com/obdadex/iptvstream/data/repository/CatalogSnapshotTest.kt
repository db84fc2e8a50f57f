// Job 11: building the movie catalog writes its snapshot file (CatalogSnapshotWriter), which prunes this
// source's other snapshot files and any file older than 30 days; the repository reads it back
// (CatalogSnapshotReader) and takes a file of another format version as absent. With the data unchanged,
// the movie and series snapshots are restored.
package com.obdadex.iptvstream.data.repository

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MovieCatalogState
import unnamed.SeriesCatalogState
import java.io.File

/**
 * Robolectric supplies the Context and a files directory; the plain Application keeps the app's
 * own application class from starting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSnapshotTest {
    @Test
    fun movieCatalogSnapshotIsWrittenPrunedAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The in-memory database is fresh for this test and discarded when it is closed in the
        // finally block.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            val repository = testRepository(context, db)
            db.playlistDao().upsert(PlaylistEntity(id = "pl1", name = "Home", type = "M3U_FILE", isActive = true))
            // Two movies share one group, and one series episode sits in another group; only the
            // two movie names may appear in the movie snapshot.
            val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"Filmler\",Kara Film\nhttp://127.0.0.1:9/movie/u/p/201.mp4\n" +
                "#EXTINF:-1 group-title=\"Filmler\",Deniz Yolu\nhttp://127.0.0.1:9/movie/u/p/202.mp4\n" +
                "#EXTINF:-1 group-title=\"Diziler\",Kuzey Masali S01E01\nhttp://127.0.0.1:9/series/u/p/301.mkv\n"
            repository.importM3u("pl1", m3u.byteInputStream())
            val dir = File(context.filesDir, "catalog_snapshots").apply { mkdirs() }
            // This file shares the movie/all prefix of the snapshot about to be written but has a
            // different suffix, so writing the real snapshot must delete it.
            val stale = File(dir, "movie_all_0000000000000000.snapshot.json").apply { writeText("{}") }
            val old = File(dir, "series_x_0000000000000000.snapshot.json").apply { writeText("{}") }
            // It is backdated by 31 days, past the 30-day limit; 31L*24*3600*1000 = 2,678,400,000
            // ms. That exceeds Int.MAX_VALUE, so the Long literal keeps the product from
            // overflowing. The recent file below has the same shape but a current timestamp, so it
            // must survive.
            old.setLastModified(System.currentTimeMillis() - 31L * 24 * 3600 * 1000)
            val recent = File(dir, "series_y_0000000000000000.snapshot.json").apply { writeText("{}") }

            repository.loadMovieCatalog("all", "pl1", MutableStateFlow(MovieCatalogState()))
            assertEquals(listOf(false, false, true), listOf(stale, old, recent).map { it.exists() })
            val snapshot = repository.loadCatalogSnapshot("movie", "all", "pl1")!!
            // itemGroups maps each group to its item names. Flattening all groups checks the
            // content without depending on the group keys.
            assertEquals(setOf("Kara Film", "Deniz Yolu"), snapshot.itemGroups.values.flatten().toSet())
            // The restore succeeds against the snapshot just written, because the catalog has not
            // changed since it was built.
            assertTrue(repository.restoreMovieCatalog("all", "pl1", listOf("pl1"), MutableStateFlow(MovieCatalogState())))
            repository.loadSeriesCatalog("pl1", "pl1", MutableStateFlow(SeriesCatalogState()))
            assertTrue(repository.restoreSeriesCatalog("pl1", "pl1", listOf("pl1"), MutableStateFlow(SeriesCatalogState())))

            val file = repository.snapshotFile("movie", "all", "pl1")
            // Only the version field is rewritten and the rest of the JSON is left as it was, so
            // the version is the only difference the reader sees.
            file.writeText(file.readText().replace("\"formatVersion\":1", "\"formatVersion\":2"))
            assertNull(repository.loadCatalogSnapshot("movie", "all", "pl1"))
        } finally {
            db.close()
        }
    }
}
