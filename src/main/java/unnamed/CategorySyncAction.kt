/*
 * Refreshes one named movie or series category of a source from the server and replaces the stored
 * rows of that category. Each path fetches the category list and resolves every id with that name.
 * It downloads those categories at most three at a time, merges items by id with their category
 * names, and maps and filters them to entities. It rejects answers that look empty or truncated,
 * then replaces the stored section in one database transaction. Any exception except cancellation
 * becomes a failed Result.
 */
package unnamed

import androidx.room.withTransaction
import com.obdadex.iptvstream.data.remote.dto.XtreamSeriesDto
import com.obdadex.iptvstream.data.remote.dto.XtreamVodStreamDto
import com.obdadex.iptvstream.data.remote.mapper.XtreamMapper
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * mediaType picks the path in run; sourceId and categoryName key both the server lookup and the
 * stored rows that get replaced.
 */
class CategorySyncAction(
    private val mediaType:  Byte,
    private val repository: IptvRepositoryImpl,
    private val sourceId:   String,
    private val categoryName: String,
) {
    // 0 syncs a movie category, any other value a series category.
    suspend fun run(): Result<Int> =
        if (mediaType.toInt() == 0) syncMovieCategory() else syncSeriesCategory()

    /**
     * Succeeds with the number of movie entities written, or fails with whatever was thrown along
     * the way, including the check and guard failures below.
     */
    private suspend fun syncMovieCategory(): Result<Int> = try {
        val source = repository.getXtreamSource(sourceId)
        val categories = repository.retryWithBackoff(3) {
            repository.fetchVodCategories(source)
        }
        val categoryIdToName = XtreamMapper.mapCategoriesToMap(
            XtreamMapper.normalizeCategoryList(categories, repository.accountStore)
        )
        // Several server ids can carry the same name, so every matching id is kept; if ids 5 and
        // 12 both equal categoryName, both are downloaded.
        val matchingCategories = categoryIdToName.filterValues { categoryName == it }

        // check throws IllegalStateException, which the final catch turns into Result.failure.
        check(matchingCategories.isNotEmpty()) { "Kategori sunucuda bulunamadı: $categoryName" }
        val categoryIds = matchingCategories.keys.toList()
        // At most three downloads run at once; coroutineScope waits for all of them, and one
        // failing download fails the whole sync.
        val semaphore = Semaphore(3)
        val moviesByCategory = coroutineScope {
            categoryIds.map { categoryId ->
                async {
                    semaphore.withPermit {
                        repository.fetchAllMoviesByCategory(source, categoryId)
                    }
                }
            }.awaitAll().flatten()
        }
        // Keyed by streamId so a movie listed under two matched ids is kept once; a later copy
        // replaces the value but keeps the first position.
        val rawMovies = LinkedHashMap<Int, XtreamVodStreamDto>()
        val movieCategoryNamesByStreamId = hashMapOf<String, LinkedHashSet<String>>()
        // Null entries and movies without a streamId are skipped; unknown category ids become
        // "Uncategorized", and the LinkedHashSet drops repeated names in first-seen order.
        moviesByCategory.filterNotNull().forEach { movie ->
            val streamId = movie.streamId ?: return@forEach
            rawMovies[streamId] = movie
            XtreamMapper.allCategoryIds(movie.categoryId, movie.categoryIds).forEach { categoryId ->
                movieCategoryNamesByStreamId
                    .getOrPut(streamId.toString()) { linkedSetOf() }
                    .add(categoryIdToName[categoryId] ?: "Uncategorized")
            }
        }
        val categoryNamesByStreamId: Map<String, String> =
            movieCategoryNamesByStreamId.mapValues { (_, names) -> names.joinToString("\u001f") }
        val entities = XtreamMapper.mapVodStreamsToEntities(
            sourceId,
            source.serverUrl,
            source.username,
            source.password,
            rawMovies.values.toList(),
            categoryIdToName,
            categoryNamesByStreamId,
        ).filter { it.groupTitle == categoryName || it.groupTitles.split('\u001f').contains(categoryName) }
        val existing = repository.movieDao.getMoviesByCategory(sourceId, categoryName)
        // Keep the stored movies when the server answer looks empty or truncated.
        if (existing.isNotEmpty() && entities.isEmpty()) throw IllegalStateException("Kategori boş geldi; kayıtlı filmler korundu.")
        // Uses integer half of the stored count: with 20 stored, 9 fetched fail and 10 pass; with
        // 11 stored the limit is 5. Under 10 stored, only the empty check applies.
        if (existing.size >= 10 && entities.size < existing.size / 2) throw IllegalStateException("Kategori eksik geldi; kayıtlı filmler korundu.")
        val existingById = existing.associateBy { it.id }
        // Delete and upsert share one transaction, so a failing upsert does not leave the section
        // deleted; stored rows keyed by id go to the upsert with the new entities.
        repository.database.withTransaction {
            repository.deleteMovieCategorySection(sourceId, categoryName)
            repository.upsertMoviesPreservingWatchInfo(entities, existingById)
        }
        repository.cancelJobs(sourceId)
        Result.success(entities.size)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Mirrors syncMovieCategory, keyed by seriesId, with no username or password passed to the
     * mapper and series DAO and repository calls.
     */
    private suspend fun syncSeriesCategory(): Result<Int> = try {
        val source = repository.getXtreamSource(sourceId)
        val categories = repository.retryWithBackoff(3) {
            repository.fetchSeriesCategories(source)
        }
        val categoryIdToName = XtreamMapper.mapCategoriesToMap(
            XtreamMapper.normalizeCategoryList(categories, repository.accountStore)
        )
        val matchingCategories = categoryIdToName.filterValues { categoryName == it }

        check(matchingCategories.isNotEmpty()) { "Kategori sunucuda bulunamadı: $categoryName" }
        val categoryIds = matchingCategories.keys.toList()
        val semaphore = Semaphore(3)
        val seriesByCategory = coroutineScope {
            categoryIds.map { categoryId ->
                async {
                    semaphore.withPermit {
                        repository.fetchAllSeriesByCategory(source, categoryId)
                    }
                }
            }.awaitAll().flatten()
        }
        val rawSeries = LinkedHashMap<Int, XtreamSeriesDto>()
        val seriesCategoryNamesById = hashMapOf<String, LinkedHashSet<String>>()
        // Series without a seriesId are dropped; unknown category ids become "Uncategorized".
        seriesByCategory.filterNotNull().forEach { item ->
            val seriesId = item.seriesId ?: return@forEach
            rawSeries[seriesId] = item
            XtreamMapper.allCategoryIds(item.categoryId, item.categoryIds).forEach { categoryId ->
                seriesCategoryNamesById
                    .getOrPut(seriesId.toString()) { linkedSetOf() }
                    .add(categoryIdToName[categoryId] ?: "Uncategorized")
            }
        }
        val categoryNamesById: Map<String, String> =
            seriesCategoryNamesById.mapValues { (_, names) -> names.joinToString("\u001f") }
        val entities = XtreamMapper.mapSeriesToEntities(
            sourceId,
            source.serverUrl,
            rawSeries.values.toList(),
            categoryIdToName,
            categoryNamesById,
        ).filter { it.groupTitle == categoryName || it.groupTitles.split('\u001f').contains(categoryName) }
        val existing = repository.seriesDao.getSeriesByCategory(sourceId, categoryName)
        // Keep the stored series when the server answer looks empty or truncated.
        if (existing.isNotEmpty() && entities.isEmpty()) throw IllegalStateException("Kategori boş geldi; kayıtlı diziler korundu.")
        // With 10 or more stored series, fetching fewer than half of them aborts before the
        // database is touched.
        if (existing.size >= 10 && entities.size < existing.size / 2) throw IllegalStateException("Kategori eksik geldi; kayıtlı diziler korundu.")
        val existingById = existing.associateBy { it.id }
        repository.database.withTransaction {
            repository.deleteSeriesCategorySection(sourceId, categoryName)
            repository.upsertSeriesPreservingWatchInfo(entities, existingById)
        }
        repository.cancelJobs(sourceId)
        Result.success(entities.size)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
