// Job 18 (movie detail, "same title in other sources"): the movie page's versions list (MovieDetailViewModel as the
// app's graph builds it) finds the same film in another merged playlist through the first commit's details flow
// (XtreamRepositoryTask, MediaEntityCollector, PlaylistMatchFlow.kt): by title key, joined by the shared TMDb id;
// a copy in a playlist that is not merged stays out, and the other copy keeps its own stream address.
package unnamed

import androidx.datastore.preferences.core.edit
import com.obdadex.iptvstream.AppAccountServer
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MovieVersionsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val accountServer = AppAccountServer()
    }

    @Test
    fun moviePageListsTheSameFilmFromTheOtherMergedPlaylist() {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        val db = repository.appDatabase
        val movies = runBlocking {
            listOf("pa", "pb", "pc").mapIndexed { i, playlist ->
                db.playlistDao().upsert(PlaylistEntity(id = playlist, name = playlist, type = "XTREAM", isActive = i == 0))
                val dto = XtreamVodStreamDto(num = 1, name = "Heat", streamType = "movie", streamId = 10 + i, streamIcon = null,
                    rating = null, containerExtension = "mp4", categoryId = "1", year = "1995", added = null)
                val movie = XtreamMapper.mapVodStreamToEntity(playlist, "http://127.0.0.1:9", "u", "p", dto, "Films")!!
                db.movieDao().insertAll(listOf(movie))
                db.metadataDao().upsert(ContentMetadataEntity(contentId = movie.id, title = "Heat", tmdbId = 949))
                movie
            }
        }
        val ids = movies.map { it.id }
        runBlocking {
            AppGraph.get(RuntimeEnvironment.getApplication()).edit { it[AppHelpers.mergedPlaylistIdsKey] = "pa\npb" }
        }

        val page = graphViewModel(MovieDetailViewModel::class.java, mapOf("movieId" to ids[0]))
        val versions = page.similarMovies.awaitValue { it.isNotEmpty() }

        assertEquals(setOf(ids[0], ids[1]), versions.map { it.id }.toSet())
        assertEquals(movies[1].streamUrl, versions.first { it.id == ids[1] }.streamUrl)
    }
}
