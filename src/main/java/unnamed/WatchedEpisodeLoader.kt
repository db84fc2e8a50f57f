/*
 * Works out which episodes in a list count as watched for the current profile and returns them as
 * Episode models, with watched ones set to playbackPosition -1. It builds one set of keys from
 * watch marks that are not removed and from progress records, turning each progress URL into an
 * "ep:" key by its file name. Each entity is then checked in turn: negative position, a
 * series-level "wep:" key, then URL lookups. Both holders are read on every entity, so they must
 * be set before invoke.
 */
package unnamed

import androidx.room.util.performSuspending
import com.obdadex.iptvstream.data.local.entity.EpisodeEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class WatchedEpisodeLoader(
    private val repository: IptvRepositoryImpl,
    private val entities: List<EpisodeEntity>,
    private val seriesHolder: Ref.ObjectRef<SeriesEntity?>,
    private val keyHolder: Ref.ObjectRef<String>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): List<Episode> {
        // The same profile id filters both the mark query and the progress query.
        val profileId = repository.currentProfileId()

        // DB: claves marcadas como vistas
        val markedKeys = (performSuspending(
            repository.watchedMarkDao.__db, true, false, ProfileQuery(profileId, 13.toByte())
        ) as List<WatchedMarkEntity>)
            .filterNot { it.removed }.map { it.key }.toSet()

        // También episodios reproducidos casi completos (≥ 90 %) o con posición negativa:
        val completedPositions = (performSuspending(
            repository.progressDao.__db, true, false, ProfileQuery(profileId, 7.toByte())
        ) as List<PlaybackProgress>)
            .filter { item ->
                val pos = item.position
                val dur = item.duration
                // With duration 1000, position 900 qualifies but 899 does not; a duration of 0
                // qualifies only when the position is negative.
                pos < 0 || (dur > 0 && pos >= dur * 0.90f)
            }
        // A URL ending in "/45.mkv" gives "ep:45"; with no slash the whole URL is used, and with
        // no dot the whole last segment is used.
        val completedEpKeys = completedPositions
            .map { p -> "ep:${p.url.substringAfterLast('/').substringBefore('.')}" }
            .toSet()

        val allMarked = markedKeys + completedEpKeys

        return entities.map { entity ->
            val ep = entity.toEpisode()
            // Branches are tried in order and the first true one wins, so the database lookups run
            // only when the earlier checks fail.
            when {
                // Posición negativa: el episodio se deja tal cual
                entity.playbackPosition < 0L -> ep

                // Marca por serie, solo si el episodio no está repetido en la lista
                run {
                    // With no series held, the name used here is empty.
                    val catalogKey = repository.normalizeTitle(
                        seriesHolder.element?.name.orEmpty().lowercase()
                    )
                    // Two entities that are both season 1 episode 2 count as duplicated, so
                    // neither matches a series mark and both go on to the URL check.
                    val duplicated = entities.count {
                        it.seasonNumber == entity.seasonNumber && it.episodeNumber == entity.episodeNumber
                    } > 1
                    !duplicated && allMarked.contains(
                        "wep:$catalogKey:s${entity.seasonNumber}e${entity.episodeNumber}"
                    )
                } -> ep.copy(playbackPosition = -1L)

                // Rutas del episodio por clave completa y por id de serie; cualquier error cuenta como no visto
                runCatching {
                    // With key "a|b", serieId is "a"; a key with no '|' gives the whole key.
                    val serieId = keyHolder.element.substringBefore('|')
                    val movieKey = keyHolder.element
                    val byKey = performSuspending(
                        repository.contentDao.__db, true, false,
                        EpisodeQuery(movieKey, entity.seasonNumber, entity.episodeNumber, 1.toByte())
                    ) as Collection<String>
                    val bySerie = performSuspending(
                        repository.contentDao.__db, true, false,
                        EpisodeQuery(serieId, entity.seasonNumber, entity.episodeNumber, 0.toByte())
                    ) as Iterable<String>
                    (byKey + bySerie).any { url ->
                        allMarked.contains("ep:${url.substringAfterLast('/').substringBefore('.')}")
                    }
                }.getOrDefault(false) -> ep.copy(playbackPosition = -1L)

                else -> ep
            }
        }
    }
}
