/*
 * Thin suspend wrappers around repository reads and one timestamped write. Most calls go through
 * DatabaseCalls.perform on the movie or playlist DAO's database. They pass a MovieQueries or
 * DatabaseUpdateAction that carries the url and a numeric code. The boolean pair differs between
 * the read calls and the write call.
 */
package unnamed

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl

suspend fun fetchMoviesForUrl(repository: IptvRepositoryImpl, url: String) =
    DatabaseCalls.perform(repository.movieDao.database, true, false, MovieQueries(url, 7))

suspend fun fetchSeriesForUrl(repository: IptvRepositoryImpl, url: String) = repository.seriesDao.fetch(url)

suspend fun fetchMoviesByKind21(repository: IptvRepositoryImpl, url: String) =
    DatabaseCalls.perform(repository.movieDao.database, true, false, MovieQueries(url, 21))

suspend fun fetchMoviesByKind29(repository: IptvRepositoryImpl, url: String) =
    DatabaseCalls.perform(repository.movieDao.database, true, false, MovieQueries(url, 29))

suspend fun fetchPlaylistRemoteForUrl(repository: IptvRepositoryImpl, url: String) {
    // The timestamp is taken at call time and passed into the update action.
    val currentTimeMillis = System.currentTimeMillis()
    DatabaseCalls.perform(repository.playlistDao.database, false, true, DatabaseUpdateAction(currentTimeMillis, url, 0))
}

suspend fun fetchMoviesByKind15(repository: IptvRepositoryImpl, url: String) =
    DatabaseCalls.perform(repository.movieDao.database, true, false, MovieQueries(url, 15))
