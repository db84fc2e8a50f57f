/*
 * Builds a playlist's series catalog, either by restoring a stored snapshot or by paging every
 * category's rows out of the database. When loading from the database, rows are grouped into
 * cards, their categories are indexed, and every field is folded into a running hash. That hash is
 * then extended over the playlist's metadata rows to form the fingerprint stored with the
 * snapshot. Partial lists are pushed into the shared state flow while loading. The final state,
 * which carries the category index, is published after extra series are merged in by normalized
 * title, and the snapshot is then persisted.
 */
package com.obdadex.iptvstream.data.repository

import android.util.Log
import com.obdadex.iptvstream.domain.model.Series
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import unnamed.CategoryIndexBuilder
import unnamed.ContentFilter
import unnamed.SeriesCatalogState
import unnamed.SeriesGrouper
import unnamed.TitleNormalizer

class IptvRepositoryImpl {

    /**
     * Loads the series catalog page by page for every category, publishing progress to [seriesState],
     * and persists a snapshot when done. Returns early when a stored snapshot could be restored.
     */
    suspend fun loadSeriesCatalog(
        playlistId: String,
        categoryKey: String,
        seriesState: MutableStateFlow<SeriesCatalogState>
    ) {
        // Extract category IDs, skipping blank entries
        val categoryIds = categoryKey.split(',').filter { !it.isBlank() }

        // -- Read snapshot --
        val restored = try {
            restoreSeriesCatalog(playlistId, categoryKey, categoryIds, seriesState)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other restore failure is
            // only logged and counts as no snapshot, so a full load follows.
            throw e
        } catch (e: Exception) {
            Log.w("IptvRepository", "series catalog snapshot restore failed: ${e.message}")
            false
        }
        // When restoring reports success, the whole load and the persisting below are skipped.
        if (restored) return

        val grouper = SeriesGrouper(false)
        val allSeries = ArrayList<Series>(4000)
        val cardRowIds = ArrayList<Long>(4000)
        val categoryStamps = HashMap<String, Long>(categoryIds.size)
        val playlistStamps = HashMap<String, Long>(1)
        // The fingerprint starts from a fixed tag and is chained through the categories in order,
        // so the same rows in a different category order give a different value.
        var fingerprint = hashString(0L, "series-catalog")
        val categoryIndex = CategoryIndexBuilder()
        // One year past the current calendar year; the same bound is passed to toSeries for every
        // card.
        val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        val loadStartTime = System.currentTimeMillis()
        var pageCount = 0

        // -- Load every category page by page, keyed by the last row id --
        for (categoryId in categoryIds) {
            // Each category is synced on the IO dispatcher before its rows are read, so the pages
            // below see the synced data.
            withContext(ioDispatcher) { syncSeriesCategory(categoryId) }
            var categoryHash = hashString(fingerprint, categoryId)
            categoryStamps[categoryId] = readCategoryStamp(categoryId)
            // Keyset paging starts at row id 0, and each query continues after the last row of the
            // previous page.
            var lastRowId = 0L
            var rowCount = 0
            while (true) {
                val page = withContext(ioDispatcher) {
                    database.seriesDao().getCatalogPage(categoryId, lastRowId)
                }
                if (page.isEmpty()) break
                lastRowId = page.last().rowId
                pageCount++
                for (row in page) {
                    // Row id and fields are folded in a fixed order, so changing the order or the
                    // set of fields changes every fingerprint computed from here on.
                    categoryHash = hashString(
                        hashString(
                            hashString(
                                hashString(
                                    hashString(
                                        hashString(
                                            hashString(
                                                hashString(hashLong(categoryHash, row.rowId), row.seriesId),
                                                row.releaseDate
                                            ),
                                            row.name
                                        ),
                                        row.plot
                                    ),
                                    row.categoryId
                                ),
                                row.extraCategoryIds
                            ),
                            row.coverUrl
                        ),
                        row.rating
                    )
                    rowCount++
                    if (!ContentFilter.isHidden(row.name)) {
                        val groupKey = grouper.keyFor(row)
                        categoryIndex.add(groupKey, row.categoryId)
                        if (row.extraCategoryIds.length > 0) {
                            if (!row.extraCategoryIds.contains('\u001f')) {
                                categoryIndex.add(groupKey, row.extraCategoryIds)
                            } else {
                                for (extraCategoryId in row.extraCategoryIds.split('\u001f')) {
                                    categoryIndex.add(groupKey, extraCategoryId)
                                }
                            }
                        }
                        // Only the row that represents its group becomes a card
                        if (groupKey == row.seriesId) {
                            // The card row id and its Series are appended together, so cardRowIds
                            // and the catalog part of allSeries stay in the same order.
                            cardRowIds.add(row.rowId)
                            allSeries.add(toSeries(row, maxYear))
                        }
                    }
                }
                // Publish progress on the first page and every sixth page after it
                if (pageCount == 1 || pageCount % 6 == 0) {
                    // pageCount runs across all categories, so pages 1, 6, 12, 18 and so on
                    // publish; toList hands out a copy that later additions don't change.
                    seriesState.value = SeriesCatalogState(series = allSeries.toList(), categoryKey = categoryKey)
                }
            }
            // Mixing in the row count ties the chained fingerprint to how many rows each category
            // held.
            fingerprint = hashLong(categoryHash, rowCount.toLong())
        }

        // -- Fold the playlist's metadata rows into the fingerprint --
        playlistStamps[playlistId] = readPlaylistStamp(playlistId)
        // The "m:" prefix keeps the metadata section distinct, and its rows are paged by row id in
        // the same way.
        var metaHash = hashString(fingerprint, "m:$playlistId")
        var lastMetaRowId = 0L
        var metaRowCount = 0
        while (true) {
            val page = withContext(ioDispatcher) {
                database.seriesDao().getMetaPage(playlistId, lastMetaRowId)
            }
            if (page.isEmpty()) break
            lastMetaRowId = page.last().rowId
            for (row in page) {
                metaHash = hashMetaRow(
                    metaHash, row.rowId, row.seriesId, row.name, row.coverUrl, row.plot,
                    row.genre, row.releaseDate, row.rating, row.categoryId, row.lastModified
                )
                metaRowCount++
            }
        }
        // The count is mixed in last, so the fingerprint covers category rows, metadata rows and
        // both counts.
        val catalogFingerprint = hashLong(metaHash, metaRowCount.toLong())
        val extraSeries = loadExtraSeries(playlistId)

        // Add extra series whose normalized title is not in the catalog yet
        val seenTitles = HashSet<String>(allSeries.size)
        for (series in allSeries) {
            // Extras are matched on normalized titles; seenTitles isn't updated inside the merge
            // loop, so two extras with the same new title are both added.
            seenTitles.add(TitleNormalizer.normalize(series.name))
        }
        val addedSeries = ArrayList<Series>()
        for ((series, extraCategoryIds) in extraSeries) {
            if (!seenTitles.contains(TitleNormalizer.normalize(series.name))) {
                allSeries.add(series)
                // Only merged extras are kept here, and the snapshot stores them apart from the
                // card row ids.
                addedSeries.add(series)
                for (extraCategoryId in extraCategoryIds) {
                    // Merged extras have no group key, so their own id keys their category
                    // entries.
                    categoryIndex.add(series.id, extraCategoryId)
                }
            }
        }

        val categories = categoryIndex.build()
        // Unlike the progress updates, this state carries the full list, true and the built
        // category index.
        seriesState.value = SeriesCatalogState(allSeries, true, categoryKey, categories)

        val elapsed = System.currentTimeMillis() - loadStartTime
        Log.i("IptvRepository", "series catalog: ${allSeries.size} cards / $pageCount pages in ${elapsed}ms")

        val snapshot = PersistedCatalogSnapshot(
            categoryKey = categoryKey,
            playlistStamps = playlistStamps,
            categoryStamps = categoryStamps,
            fingerprint = catalogFingerprint,
            rowIds = cardRowIds,
            categories = categories,
            extraSeries = addedSeries
        )
        // Persisting happens only after the final state has been published, so a failure here
        // doesn't hold back the catalog shown.
        persistCatalogSnapshot("series", playlistId, categoryKey, snapshot)
    }
}
