/*
 * Written from their caller RefreshPlaylistContent (r04.kt, the movie browse screen's flows):
 * the view model's names it reads (loadingState = isLoading, playlistDataSource = dataSource), the
 * launch block it starts (ContentBrowseTask = BrowseTask of ContentBrowseBlocks.kt), the movie
 * categories loader and its entry mapper, the movies-with-updates combiner, and the repository reads
 * it calls (the playlist's movies by id, a movie by its title, the metadata store's update signal).
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

val ContentBrowseViewModel.loadingState get() = isLoading
val ContentBrowseViewModel.playlistDataSource: PlaylistDataSource get() = dataSource

typealias ContentBrowseTask = BrowseTask

/** Emits the playlist's movie categories (distinct, non-blank, in name order), again on every change of the movies table. */
class PlaylistEntriesLoader(
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.database.invalidationTracker.createFlow("movies").map {
            repository.movieDao.getGroupTitles(playlistId).filter { it.isNotBlank() }.distinct().sorted()
        })
    }
}

/** Maps one category entry to the name the category list shows. */
class EntryMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = entry?.toString()
}

/** Combines the movies with the store's update signal: the latest movies list. */
class MovieCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(movies: Any?, update: Any?): Any? = movies
}

/** The playlist's movies by playlist id, again on every change of the movies table. */
fun IptvRepositoryImpl.observeMovies(playlistId: String): Flow<Any?> =
    database.invalidationTracker.createFlow("movies").map { movieDao.getByPlaylist(playlistId).map { AppHelpers.toMovie(it) } }

/** The first movie of the list named exactly [title], or null. */
fun IptvRepositoryImpl.findByTitle(movies: Flow<Any?>, title: String): Flow<Any?> =
    movies.map { list -> (list as List<*>).firstOrNull { (it as? Movie)?.name == title } }

/** The store's update signal: a tick on every change of the stored content metadata (ratings, artwork). */
val RoomDao.updates: Flow<Any?> get() = database.invalidationTracker.createFlow("content_metadata")
