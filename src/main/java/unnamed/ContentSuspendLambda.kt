/*
 * Sits between an upstream flow and a downstream collector as a FlowCollector, turning each raw
 * emission into domain models before passing it on. The kind byte, fixed at construction, picks
 * one of several mapping branches, and most of them read the playlist's ambiguous keys from the
 * repository and drop items that match. The movie and series list branches fall back to reading
 * the database through DatabaseCalls when filtering leaves nothing. Every branch calls
 * collector.emit exactly once per upstream value, so downstream sees as many emissions as
 * upstream.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Movie
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream emission to domain models and forwards it to [collector]; [kind] selects the mapping.
class ContentSuspendLambda(
    val collector: FlowCollector<Any?>,
    val repository: IptvRepositoryImpl,
    val playlistId: String,
    val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * The value's runtime type must match the branch picked by kind: a list of MovieItem for kinds
     * 0, 2, 3, 5 and any unlisted kind, a list of SeriesItem for kind 1, and a nullable
     * MovieEntity for kind 4. A mismatch fails at the cast or later, when elements are read.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val filter = (value as List<MovieItem>)
                // The ambiguous keys are fetched once, before filtering, because both
                // filterMovieItems and the database fallback below use the same set.
                val items = repository.getAmbiguousKeys(playlistId)
                val keySet = filter
                val list =
                    repository.filterMovieItems(keySet, items)
                        .map {
                            val movieItem = it
                            repository.toMovie(movieItem, null)
                        }
                // The filtered list is emitted only when it has elements; otherwise the fallback
                // result is emitted instead, even if it is also empty.
                if (list.isNotEmpty()) {
                    collector.emit(list)
                } else {
                    // Nothing left after filtering: read the movie table directly.
                    val items2: List<MovieEntity> =
                        DatabaseCalls.performSuspending(
                            repository.movieDao.db,
                            true,
                            false,
                            MovieQueries(playlistId, 23),
                        )
                    val keys = (items2
                        .filter {
                            val movieEntity = it
                            val keys = items
                            // An entity is kept only if its name is not a season marker and its
                            // group title plus name do not match an ambiguous key. A season-marker
                            // name is dropped even when it is unambiguous.
                            !SeriesTitlePatterns.isSeasonMarkerName(movieEntity.name) &&
                                !repository.containsNormalizedName(keys, movieEntity.groupTitle, movieEntity.name)
                        })
                    // Grouping sees only the rows that passed the filter above.
                    val list2 =
                        repository.groupMoviesForSync(keys)
                            .map {
                                val movie = it
                                AppHelpers.toMovie(movie)
                            }
                    collector.emit(list2)
                }
            }
            1 -> {
                val filter = (value as List<SeriesItem>)
                val items = filter
                // Series filtering takes no ambiguous keys, unlike the movie branches, and the
                // fallback below checks only for season-marker names.
                val keySet =
                    repository.filterSeriesItems(items)
                        .map {
                            val item = it
                            repository.toSeries(item, null)
                        }
                if (keySet.isNotEmpty()) {
                    collector.emit(keySet)
                } else {
                    // Nothing left after filtering: read the series table directly.
                    val list: List<SeriesEntity> =
                        DatabaseCalls.performSuspending(
                            repository.seriesDao.db,
                            true,
                            false,
                            SeriesQueries(playlistId, 23),
                        )
                    val filterList =
                        list
                            .filter {
                                val episode = it
                                !SeriesTitlePatterns.isSeasonMarkerName(episode.name)
                            }
                    val group =
                        repository.groupSeriesForSync(filterList)
                            .map {
                                val show = it
                                AppHelpers.toSeries(show)
                            }
                    collector.emit(group)
                }
            }
            // Kinds 2, 3 and any unlisted kind run identical steps. They filter against the
            // ambiguous keys, map with toMovieSimple and emit the result even when it is empty,
            // with no database fallback.
            2 -> {
                val filter = (value as List<MovieItem>)
                val ambiguousKeys = repository.getAmbiguousKeys(playlistId)
                val keySet =
                    repository.filterMovieItems(filter, ambiguousKeys)
                        .map {
                            val movieItem = it
                            repository.toMovieSimple(movieItem)
                        }
                collector.emit(keySet)
            }
            4 -> {
                val async = (value as MovieEntity?)
                // A non-null entity is converted directly. Otherwise the series table is looked up
                // using playlistId as the key, and a found row's fields are copied into a Movie.
                if (async != null) {
                    val raw = async
                    collector.emit(AppHelpers.toMovie(raw))
                } else {
                    val call = repository.seriesDao.getById(playlistId)
                    val series =
                        call?.let {
                            val episodeEntity = it
                            // Two of the Movie arguments are the literals "" and "mp4" rather than
                            // values taken from the row.
                            Movie(
                                episodeEntity.id,
                                episodeEntity.playlistId,
                                episodeEntity.name,
                                episodeEntity.logo,
                                episodeEntity.groupTitle,
                                "",
                                "mp4",
                                episodeEntity.rating,
                                episodeEntity.year,
                                episodeEntity.overview,
                                episodeEntity.isFavorite,
                                episodeEntity.lastWatchedAt,
                            )
                        }
                    // Emits null when there is neither an entity nor a series row, so the
                    // downstream must accept a nullable value.
                    collector.emit(series)
                }
            }
            3 -> {
                val filter = (value as List<MovieItem>)
                val ambiguousKeys = repository.getAmbiguousKeys(playlistId)
                val keySet =
                    repository.filterMovieItems(filter, ambiguousKeys)
                        .map {
                            val movieItem = it
                            repository.toMovieSimple(movieItem)
                        }
                collector.emit(keySet)
            }
            5 -> {
                val filter = (value as List<MovieItem>)
                val ambiguousKeys = repository.getAmbiguousKeys(playlistId)
                val group = filter
                // Applies the same season-marker and ambiguous-key test as the kind 0 fallback,
                // but to the incoming items rather than database rows, and without calling
                // filterMovieItems.
                val filterList =
                    group
                        .filter {
                            val movieItem = it
                            SeriesTitlePatterns.isSeasonMarkerName(movieItem.name).not() &&
                                repository.containsNormalizedName(
                                    ambiguousKeys,
                                    movieItem.groupTitle,
                                    movieItem.name,
                                ).not()
                        }
                // mergeDuplicates receives the already sorted list, so any order-dependent choice
                // among duplicates follows this comparator.
                val sortedWith = filterList.sortedWith(SelectorComparator(ItemComparator(3), 4))
                val preferBase = repository.mergeDuplicates(sortedWith)
                // Emitted even when empty, because this branch has no database fallback.
                collector.emit(
                    preferBase
                        .map {
                            val base = it
                            repository.toMovie(base, null)
                        },
                )
            }
            else -> {
                // Reached for any kind outside 0 to 5, for example 6 or -1.
                val filter = (value as List<MovieItem>)
                val ambiguousKeys = repository.getAmbiguousKeys(playlistId)
                val keySet =
                    repository.filterMovieItems(filter, ambiguousKeys)
                        .map {
                            val movieItem = it
                            repository.toMovieSimple(movieItem)
                        }
                collector.emit(keySet)
            }
        }
    }
}
