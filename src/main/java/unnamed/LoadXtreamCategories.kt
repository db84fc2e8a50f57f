/*
 * Loads the category names for a playlist's Xtream VOD or series section and wraps the outcome in
 * a Result. It looks up the playlist's source credentials through the repository, calls the
 * matching category endpoint, normalizes the raw entries, and then trims the names, drops blank
 * ones, removes series-like names from VOD, deduplicates and sorts.
 */
package unnamed

import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CancellationException

class LoadXtreamCategories(
    private val repository: IptvRepositoryImpl,
) {
    suspend operator fun invoke(
        playlistId: String,
        isVod: Boolean,
    ): Result<List<String>> {
        return try {
            val source = repository.getXtreamSource(playlistId)
            val rawCategories = if (isVod) {
                repository.xtreamApi.getVodCategories(
                    baseUrl = source.apiUrl,
                    username = source.username,
                    password = source.password,
                )
            } else {
                repository.xtreamApi.getSeriesCategories(
                    baseUrl = source.apiUrl,
                    username = source.username,
                    password = source.password,
                )
            }
            // For example, [" Drama ", "", null, "Drama"] becomes ["Drama"].
            val categories = XtreamMapper.normalizeCategoryList(rawCategories, repository.accountStore)
                .mapNotNull { it.categoryName?.trim()?.takeIf(String::isNotEmpty) }
                .let { list ->
                    if (isVod) {
                        list.filterNot(SeriesTitlePatterns::isSeriesCategory)
                    } else {
                        list
                    }
                }
                .distinct()
                .sorted()
            Result.success(categories)
        } catch (error: CancellationException) {
            // This catch must stay ahead of the Exception catch, which would otherwise turn
            // cancellation into an ordinary failure.
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
