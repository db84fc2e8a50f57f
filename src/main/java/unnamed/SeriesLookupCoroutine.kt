/*
 * Resolves a stream id into lists of series for a collector. Ordinary ids load the stored series
 * row, then forward a detail flow that reruns whenever Room reports a change to the "series"
 * table, with the upstream work on the IO dispatcher. Ids starting with "vodsyn_" produce one
 * snapshot instead: every VOD synonym entry in the visible playlists whose normalized title and
 * extracted year match the base item.
 */
package unnamed

import androidx.room.coroutines.createFlow
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class SeriesLookupCoroutine(
    private val streamId: String,
    private val repositoryRef: IptvRepositoryImpl
) : suspend (FlowCollector<List<Series>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<List<Series>>) {
        val repository = repositoryRef
        // Both branches emit an empty list and stop when the base record is missing, so a
        // collector always receives at least one value.
        if (!streamId.startsWith("vodsyn_")) {
            // Caso 1: serie normale -> osserva la tabella "series" della playlist e mappa sul flusso di dettaglio.
            val seriesEntity = repository.seriesDao.findById(streamId)
            if (seriesEntity == null) {
                flow.emit(emptyList())
                return
            }
            val dedupKey = repository.seriesDedupKey(seriesEntity)
            // Uses a non-blank backdrop first, then the logo, then an empty string, and drops the
            // query string, so "poster.jpg?v=2" becomes "poster.jpg".
            val fallbackSegment = (seriesEntity.backdropUrl?.takeUnless { it.isBlank() } ?: seriesEntity.logo ?: "")
                .substringBefore('?')
            val playlistId = seriesEntity.playlistId
            // Only the "series" table is observed, so changes to other tables don't rerun the
            // query.
            val seriesChanges = createFlow(
                repository.seriesDao.database,
                false,
                arrayOf("series"),
                DaoQueryBlock(playlistId, 25.toByte())
            )
            flow.emitAll(
                SeriesDetailsFlow(seriesChanges, repository, seriesEntity, fallbackSegment, dedupKey, streamId, 1.toByte())
                    .flowOn(Dispatchers.IO)
            )
        } else {
            // Caso 2: sorgente VOD sintetica -> raccogli tutte le entry
            // che condividono stesso titolo+anno nelle playlist selezionate.
            val baseItem = repository.findSeries(streamId)
            if (baseItem == null) {
                flow.emit(emptyList())
                return
            }
            val normalizedTitle = TitleKeys.cachedNormalize(baseItem.name).ifBlank { baseItem.name.trim().lowercase() }
            val titleKey = ReleaseYears.extract(baseItem.year, baseItem.name) ?: ""
            val selectedPlaylistIds = repository.playlistSettings.selectedPlaylistIds.first()
            // The base item's own playlist is always searched. With no selection it is the only
            // playlist searched, and the set keeps it from being searched twice.
            val visiblePlaylistIds =
                if (selectedPlaylistIds.isNotEmpty()) selectedPlaylistIds + baseItem.playlistId else setOf(baseItem.playlistId)
            // Una playlist che fallisce contribuisce con una lista vuota.
            val stitchedMatches = visiblePlaylistIds.flatMap { playlistId ->
                runCatching { repository.loadVodSynonyms(playlistId) }.getOrDefault(emptyList())
            }.map { it.first }.filter { entry ->
                val entryTitle = TitleKeys.cachedNormalize(entry.name).ifBlank { entry.name.trim().lowercase() }
                entryTitle == normalizedTitle && (ReleaseYears.extract(entry.year, entry.name) ?: "") == titleKey
            }
            // Duplicate entries across playlists collapse by id, and the first one in playlist
            // iteration order is kept.
            val distinctContent = stitchedMatches.distinctBy { it.id }
            flow.emit(distinctContent)
        }
    }
}
