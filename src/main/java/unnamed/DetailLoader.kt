/*
 * Written from its callers (ServiceProvider's moduleProvider.detailLoader(), handed to
 * ChannelSearchViewModel2 as ContentRepository (an import alias there: ContentRepository is the
 * repository elsewhere), to ContentDetailViewModel as MetadataFetchUseCase
 * and to MovieDetailViewModel): finds a title in the local catalogue of a playlist (movies or
 * series, by title key, else by name), the same with a time limit for the search screen, and a
 * TMDb person's filmography matched against the active playlist; and the credits and details of
 * one title from its stored metadata (MovieDetailViewModel.getCastDetails,
 * ContentDetailViewModel.loadCastDetails).
 */
package unnamed

import com.google.gson.Gson
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import com.obdadex.iptvstream.data.repository.CastCreditsProvider
import com.obdadex.iptvstream.data.repository.ContentDetailLoader
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class DetailLoader(private val repository: IptvRepositoryImpl, private val tmdbApi: TmdbApiService) {

    /**
     * The playlist's movies (movies = true) or series whose title key equals the query's, else
     * whose name contains it; the item excludeId itself is left out.
     */
    suspend fun findMatches(query: String, playlistId: String, excludeId: String, movies: Boolean): List<Any> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        val key = TitleKeys.cleanTitle(q)
        val db = repository.appDatabase
        return if (movies) {
            val byKey = if (key.isBlank()) emptyList() else db.movieDao().queryByTitleKey(playlistId, key)
            (byKey.ifEmpty { db.movieDao().searchMovies(playlistId, q) }).filter { it.id != excludeId }.map { AppHelpers.toMovie(it) }
        } else {
            val byKey = if (key.isBlank()) emptyList() else db.seriesDao().queryByTitleKey(playlistId, key)
            (byKey.ifEmpty { db.seriesDao().searchSeries(playlistId, q) }).filter { it.id != excludeId }.map { AppHelpers.toSeries(it) }
        }
    }

    /** findMatches with the flag meaning "series" (true) instead of "movies". */
    suspend fun searchMatches(query: String, playlistId: String, excludeId: String, series: Boolean): List<Any> =
        findMatches(query, playlistId, excludeId, !series)

    /** findMatches limited to 8 s; a lookup that takes longer gives no matches. */
    suspend fun fetchWithTimeout(title: String, playlistId: String, excludeId: String, isMovie: Boolean): List<Any> =
        withTimeoutOrNull(8_000L) { findMatches(title, playlistId, excludeId, isMovie) } ?: emptyList()

    /**
     * The TMDb person's movie and TV credits found in the active playlist: movie credits among
     * its movies, TV credits among its series (only movie credits when isMovie). A failed request
     * gives nothing.
     */
    suspend fun fetchPersonCredits(personId: Int, isMovie: Boolean): List<Any> {
        val playlistId = repository.appDatabase.playlistDao().getActive()?.id ?: return emptyList()
        val credits = runCatching { tmdbApi.getPersonCombinedCredits(personId, null) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: return emptyList()
        val result = LinkedHashMap<String, Any>()
        for (credit in credits.cast + credits.crew) {
            val title = credit.title ?: credit.name ?: continue
            val movie = credit.media_type == "movie"
            if (!movie && (isMovie || credit.media_type != "tv")) continue
            for (match in withTimeoutOrNull(8_000L) { findMatches(title, playlistId, "", movie) }.orEmpty()) {
                val id = (match as? com.obdadex.iptvstream.domain.model.Movie)?.id ?: (match as com.obdadex.iptvstream.domain.model.Series).id
                result.putIfAbsent(id, match)
            }
        }
        return result.values.toList()
    }

    /**
     * The credits and details stored for contentId, genres written in [language]. The cast comes
     * from the structured castJson (entries without a name dropped; unreadable JSON counts as
     * none), else from the plain cast names without character or photo. No stored row gives the
     * empty CastDetails.
     */
    suspend fun getCastDetails(contentId: String, language: String): CastDetails =
        ContentDetailLoader(CastCreditsProvider(repository.appDatabase.metadataRepository(), Gson()), contentId, language).load()

    /** The series screen's name for [getCastDetails]. */
    suspend fun loadCastDetails(contentId: String, language: String): CastDetails = getCastDetails(contentId, language)
}

/** The name ContentDetailViewModel gives the detail loader (ChannelSearchViewModel2's ContentRepository: its import). */
typealias MetadataFetchUseCase = DetailLoader
