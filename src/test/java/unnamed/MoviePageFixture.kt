// Test helper for MovieDetailScreenTest: an active M3U source with one movie in the app's database, its plot
// stored on the movie's row, and the movie page's MovieDetailViewModel for it from the app's graph.
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import kotlinx.coroutines.runBlocking

object MoviePageFixture {
    const val PLOT = "A hacker learns the world he lives in is a simulation."

    /** [streamUrl]: the movie's stream (a MediaFileHost address for the download test); [sequel]: the source also holds The Matrix Reloaded. */
    @JvmStatic
    @JvmOverloads
    fun moviePage(streamUrl: String = "http://127.0.0.1:9/movie/u/p/501.mp4", sequel: Boolean = false): MovieDetailViewModel {
        val repository = appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl
        val movieId = runBlocking {
            repository.importActiveM3u("pl1", """
                #EXTM3U
                #EXTINF:-1 group-title="Filmler",The Matrix
                $streamUrl
            """ + if (sequel) "\n#EXTINF:-1 group-title=\"Filmler\",The Matrix Reloaded (2003)\nhttp://127.0.0.1:9/movie/u/p/502.mp4\n" else "")
            val dao = repository.appDatabase.movieDao()
            val movie = dao.getByPlaylist("pl1").first { it.streamUrl == streamUrl }
            dao.insertAll(listOf(movie.copy(description = PLOT)))
            movie.id
        }
        return graphViewModel(MovieDetailViewModel::class.java, mapOf("movieId" to movieId))
    }

    /** The id of the source's movie named [name]. */
    @JvmStatic
    fun movieId(name: String): String = runBlocking {
        (appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl).appDatabase.movieDao().getByPlaylist("pl1").first { it.name == name }.id
    }
}
