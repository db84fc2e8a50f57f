// Watch history follows a film across playlists, through the first commit's WatchHistoryResolver:
// a film with no history of its own takes the newest history row of a stored film with the same
// title key in another playlist; a film whose title key nobody shares gets none.
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.withTestRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchHistoryResolverTest {
    @Test
    fun historyOfTheSameFilmInAnotherPlaylistIsFound() = withTestRepository { db, repository ->
        for (id in listOf("pl1", "pl2", "pl3")) db.playlistDao().upsert(PlaylistEntity(id = id, name = id, type = "M3U_FILE"))
        fun movie(playlist: String, id: String, key: String) =
            MovieEntity(id = id, playlistId = playlist, name = id, groupTitle = "Films", streamUrl = "x", titleKey = key)
        db.movieDao().insertAll(listOf(movie("pl1", "a", "matrix|1999"), movie("pl2", "b", "matrix|1999"),
            movie("pl3", "c", "matrix|1999"), movie("pl1", "d", "heat|1995")))
        fun seen(playlist: String, id: String, at: Long) = WatchHistoryEntity(playlistId = playlist, contentId = id,
            contentType = "MOVIE", title = id, streamUrl = "x", timestamp = at, positionMs = at)
        db.watchHistoryDao().upsert(seen("pl2", "b", 100L))
        db.watchHistoryDao().upsert(seen("pl3", "c", 200L))

        assertEquals(200L, WatchHistoryResolver(repository, "pl1", "a").resolve()!!.positionMs)
        assertNull(WatchHistoryResolver(repository, "pl1", "d").resolve())
    }
}
