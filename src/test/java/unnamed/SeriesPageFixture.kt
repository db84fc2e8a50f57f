// Test helper for SeriesDetailScreenTest and SeriesDetailRouteTest: an active M3U source with one series of two episodes in the app's
// database, and the series page's ContentDetailViewModel for it from the app's graph.
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.data.repository.importActiveM3u
import kotlinx.coroutines.runBlocking

object SeriesPageFixture {
    /** Imports the source (its series named [name]) into repository as the active one; returns its first episode. */
    @JvmOverloads
    fun importSeries(repository: IptvRepositoryImpl, name: String = "Kuzey Masali") = runBlocking {
        repository.importActiveM3u("pl1", """
            #EXTM3U
            #EXTINF:-1 group-title="Diziler",$name S01E01
            http://127.0.0.1:9/series/u/p/301.mkv
            #EXTINF:-1 group-title="Diziler",$name S01E02
            http://127.0.0.1:9/series/u/p/302.mkv
        """)
        repository.appDatabase.episodeDao().getByPlaylist("pl1").first { it.streamUrl.endsWith("/301.mkv") }
    }

    @JvmStatic
    fun seriesPage(): ContentDetailViewModel {
        val seriesId = importSeries(appGraph.iptvRepositoryProvider.get() as IptvRepositoryImpl).seriesId
        return graphViewModel(ContentDetailViewModel::class.java, mapOf("seriesId" to seriesId))
    }
}
