/*
 * Converts each upstream value into a new value chosen by the mode byte fixed at construction,
 * then suspends while it forwards the result to the downstream collector. Conversions include
 * mapping stored entities to domain models, picking fields out of settings or account state,
 * building lookup maps and sets, and working out resume and watched status from watch history. The
 * mode also fixes the type the value is cast to, so an upstream value of any other type throws a
 * ClassCastException. Most modes emit exactly once per value, but mode 19 can drop values.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity
import com.obdadex.iptvstream.data.local.entity.MovieEntity
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import com.obdadex.iptvstream.data.local.entity.SeriesEntity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.local.entity.WatchedMarkEntity
import com.obdadex.iptvstream.domain.model.AppLanguage
import com.obdadex.iptvstream.domain.model.Favorite
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.flow.FlowCollector

/** Transforms each upstream value according to [mode] and emits the result to [downstream]. */
class TransformingCollector2(val downstream: FlowCollector<Any?>, val mode: Byte) : FlowCollector<Any?> {
    /**
     * Example with a duration of 100000 ms: mode 16 resumes a position of 60000 but yields null
     * for 95000, which is not below 90000. Mode 17 counts 90000 as watched because 90000 >= 90000.
     * With a duration of 0, mode 16 resumes any position above 5000, and mode 17 reports watched
     * only for a negative position.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> downstream.emit((value as List<WatchHistoryEntity>).map { AppHelpers.toWatchHistory(it) })
            1.toByte() -> downstream.emit((value as List<ChannelEntity>).map { it.toChannel() })
            2.toByte() -> {
                // Drop duplicate favorites with the same stream and type
                downstream.emit((value as List<FavoriteEntity>).distinctBy { Pair(it.streamId, it.type) }.map {
                    // Type names that are not FavoriteType constants fall back to LIVE, so bad
                    // stored data never fails the flow, and distinctBy keeps the first favorite of
                    // each stream and type pair.
                    Favorite(
                        id = it.id,
                        playlistId = it.playlistId,
                        streamId = it.streamId,
                        type = try { FavoriteType.valueOf(it.type) } catch (e: Exception) { FavoriteType.LIVE },
                        addedAt = it.addedAt
                    )
                })
            }
            3.toByte() -> downstream.emit(PlaylistEpgSync.filterNotBlank(value as List<*>))
            4.toByte() -> downstream.emit((value as SeriesEntity?)?.let { AppHelpers.toSeries(it) })
            5.toByte() -> downstream.emit((value as WatchHistoryEntity?)?.let { AppHelpers.toWatchHistory(it) })
            // Keys seen more than once end up as a single set entry.
            6.toByte() -> downstream.emit((value as List<WatchedMarkEntity>).map { it.key }.toSet())
            7.toByte() -> downstream.emit((value as List<MovieEntity>).map { it.id })
            8.toByte() -> downstream.emit((value as List<SeriesEntity>).map { it.id })
            9.toByte() -> downstream.emit((value as ResultHolder2).items)
            10.toByte() -> downstream.emit((value as ResultHolder2).items)
            11.toByte() -> downstream.emit((value as AppSettings).lowPowerMode)
            12.toByte() -> downstream.emit((value as AppSettings).language)
            13.toByte() -> downstream.emit(value as AppSettings)
            // When two playlists share an id, the later one's name overwrites the earlier one in
            // the map.
            14.toByte() -> downstream.emit((value as List<Playlist>).associateBy({ it.id }, { it.name }))
            15.toByte() -> downstream.emit((value as Pair<*, *>).second)
            // Resume position, only when past the first 5 s and not within the last 10 s
            16.toByte() -> downstream.emit((value as WatchHistory?)?.takeIf { it.positionMs > 5000L && (it.durationMs == 0L || it.positionMs < it.durationMs - 10000L) }?.positionMs)
            // Watched when the position is negative or at least 90% of the duration
            17.toByte() -> downstream.emit((value as WatchHistory?)?.let { it.positionMs < 0L || it.durationMs > 0L && it.positionMs >= it.durationMs * 0.9f } ?: false)
            18.toByte() -> downstream.emit((value as List<*>).toSet())
            // Only false passes, so for true values nothing reaches downstream.
            19.toByte() -> if (!(value as Boolean)) downstream.emit(value)
            // The value itself is ignored, so every upstream emission becomes true.
            20.toByte() -> downstream.emit(true)
            // A null user or a premium flag that is not true both give false.
            21.toByte() -> downstream.emit((value as AccountState).user?.premium == true)
            // A missing profile becomes the empty string, so downstream never sees null here.
            22.toByte() -> downstream.emit((value as ProfileEntity?)?.id ?: "")
            // Emits true exactly when a string is present, even if it is empty.
            23.toByte() -> downstream.emit((value as String?) != null)
            24.toByte() -> downstream.emit((value as AccountState).message)
            25.toByte() -> downstream.emit(AppLanguage.fromCode((value as AppSettings).language))
            26.toByte() -> downstream.emit((value as AppSettings).lowPowerMode)
            27.toByte() -> downstream.emit((value as Pair<*, *>).second)
            28.toByte() -> downstream.emit((value as List<Playlist>).associateBy({ it.id }, { it.name }))
            else -> downstream.emit((value as List<WatchHistory>).associateBy({ it.contentId }, { it.durationMs }))
        }
    }
}
