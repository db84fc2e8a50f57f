// Job 37 (favourites sync): the first commit's favoriteSyncCoroutine against stubs.AccountServer.
// Newer timestamp wins both ways: a cloud tombstone newer than a local favourite removes it; a
// local favourite newer than a cloud tombstone stays and is pushed back.
package unnamed

import androidx.room.Room
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.remote.account.CloudFavoriteEntry
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.testRepository
import com.obdadex.iptvstream.domain.model.FavoriteType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AccountServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteSyncCoroutineTest {
    @Test
    fun newerTimestampWinsBetweenLocalFavouritesAndCloudTombstones() = runBlocking {
        // The server starts first because the repository is built from its base URL; the finally
        // block stops it.
        val server = AccountServer().start()
        val context = RuntimeEnvironment.getApplication()
        // The in-memory database starts empty on each run, so the only favourites checked at the
        // end are the three inserted below.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        try {
            // trimEnd('/') removes any trailing slashes from the server's base URL before the
            // repository gets it.
            val repository = testRepository(context, db, server.baseUrl().trimEnd('/'))
            val cloud = repository.cloudAccountManager
            // Registration and login must both succeed, because addFavorites and fetchFavorites
            // below act for the signed-in account.
            assertTrue(cloud.registerAccount("ann@example.com", "secret123", "Ann"))
            assertTrue(cloud.loginWithPassword("ann@example.com", "secret123"))
            // A null result from runOnIo becomes an empty string. The same profile value scopes
            // both the local favourite rows and the cloud calls.
            val profile = repository.runOnIo() ?: ""
            val old = MovieEntity(id = "movie_P_1", playlistId = "P", name = "Old Film", groupTitle = "F", streamUrl = "http://h/movie/u/p/1.mp4")
            val kept = MovieEntity(id = "movie_P_2", playlistId = "P", name = "Kept Film", groupTitle = "F", streamUrl = "http://h/movie/u/p/2.mp4")
            val gone = MovieEntity(id = "movie_P_3", playlistId = "P", name = "Gone Film", groupTitle = "F", streamUrl = "http://h/movie/u/p/3.mp4")
            // The movies go in before the favourites, which refer to them by id.
            db.movieDao().insertAll(listOf(old, kept, gone))
            // The timestamps set up each case. f1 at 1000 is older than its tombstone at 2000, so
            // it should be removed. f2 at 3000 is newer, so it should stay. f3 at 1000 loses to
            // the legacy-key tombstone at 2000.
            db.favoriteDao().insert(FavoriteEntity("f1", profile, "P", old.id, FavoriteType.MOVIE.name, 1_000L))
            db.favoriteDao().insert(FavoriteEntity("f2", profile, "P", kept.id, FavoriteType.MOVIE.name, 3_000L))
            db.favoriteDao().insert(FavoriteEntity("f3", profile, "P", gone.id, FavoriteType.MOVIE.name, 1_000L))
            // Both favourites were removed on another device at 2000, under the keys this app builds.
            val oldKey = repository.buildCloudFavorite(FavoriteType.MOVIE, old.id, 0L).k
            // Only the k field of the built entry is kept, as the cloud key the sync is expected
            // to match.
            val keptKey = repository.buildCloudFavorite(FavoriteType.MOVIE, kept.id, 0L).k
            // All three entries are tombstones (removed = true) at 2000. The third has no url, and
            // its key comes from favoriteKind and the stream id rather than from
            // buildCloudFavorite.
            cloud.addFavorites(listOf(
                CloudFavoriteEntry(k = oldKey, kind = "movies", at = 2_000L, removed = true, url = old.streamUrl),
                CloudFavoriteEntry(k = keptKey, kind = "movies", at = 2_000L, removed = true, url = kept.streamUrl),
                // The third, only under the legacy "kind:streamId" key.
                CloudFavoriteEntry(k = "${IptvRepositoryImpl.favoriteKind(FavoriteType.MOVIE)}:${gone.id}", kind = "movies", at = 2_000L, removed = true),
            ), profile)

            // The sync runs for playlist P inside this runBlocking scope, and the assertions
            // follow once it returns.
            repository.favoriteSyncCoroutine("P", this)

            // Only kept.id is left locally, because old and gone were both older than their
            // tombstones.
            assertEquals(listOf(kept.id), db.favoriteDao().getAll(profile).map { it.streamId })
            // associateBy keeps one entry per key; if a key repeats, the last one fetched wins.
            val remote = cloud.fetchFavorites(profile).associateBy { it.k }
            assertTrue(remote.getValue(oldKey).removed)
            // The kept favourite must come back live with its local timestamp 3000, replacing the
            // tombstone from 2000.
            assertEquals(false, remote.getValue(keptKey).removed)
            assertEquals(3_000L, remote.getValue(keptKey).at)
            // The third, deleted here, is not pushed back as a live favourite.
            assertFalse(remote[repository.buildCloudFavorite(FavoriteType.MOVIE, gone.id, 0L).k]?.removed == false)
        } finally {
            // The database is closed and the server stopped even when an assertion fails.
            db.close()
            server.stop()
        }
    }
}
