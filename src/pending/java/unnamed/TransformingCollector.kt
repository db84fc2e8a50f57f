/*
 * Adapts a flow of one value type into another by applying a per-instance conversion chosen by a
 * byte mode, then emitting the result to a wrapped collector. Each emitted value passes through
 * one `when` branch. That branch casts it to the type its mode expects, converts it, and either
 * forwards the result or skips it. The collector keeps no state between emissions, so every value
 * is handled on its own. The mode must match the upstream value type: a mismatched value cast
 * fails with a ClassCastException, while the unchecked cast to R only surfaces where downstream
 * uses the result.
 */
package unnamed

import androidx.datastore.core.DataStore

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.local.entity.EpgProgramEntity
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.domain.model.ContentType
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.WatchHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Collector that converts each incoming value according to `mode` and forwards the result downstream.
 */
class TransformingCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val mode: Byte,
) : FlowCollector<T> {

    /**
     * Lets call sites pass an extra leading argument, which is discarded so that only the
     * downstream collector and mode are kept.
     */
    constructor(downstream: FlowCollector<R>, ignored: Any?, mode: Byte) : this(downstream, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) { when (mode) {
            0.toByte() -> downstream.emit((value as FlagHolder).flag as R)
            1.toByte() -> {
                // A single Size may yield nothing downstream. For example, Size(12.6f, 7.2f)
                // becomes oz5(l81(13), l81(7)), while Size(40f, 0.3f) fails the half-pixel check
                // and is dropped.
                val size = value as Size
                // Unspecified maps to the original size; anything smaller than half a pixel is skipped
                val result = if (size.isUnspecified) {
                    oz5.c
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // Infinite dimensions cannot be rounded to an Int, so they take m81.j instead
                    // of going through l81.
                    val width = if (size.width.isFinite()) l81(size.width.roundToInt()) else m81.j
                    val height = if (size.height.isFinite()) l81(size.height.roundToInt()) else m81.j
                    oz5(width, height)
                } else {
                    null
                }
                if (result != null) downstream.emit(result as R)
            }
            2.toByte() -> {
                val constraints = value as Constraints
                // Zero constraints produce no emission; an unbounded axis uses m81.j rather than
                // its maxWidth or maxHeight.
                val result = if (constraints.isZero) {
                    null
                } else {
                    val width = if (constraints.hasBoundedWidth) l81(constraints.maxWidth) else m81.j
                    val height = if (constraints.hasBoundedHeight) l81(constraints.maxHeight) else m81.j
                    oz5(width, height)
                }
                if (result != null) downstream.emit(result as R)
            }
            // An r55 state rethrows its stored throwable into the collecting coroutine and an hw0
            // state forwards its payload; qr1 and iw6 are treated as impossible and raise
            // IllegalStateException.
            3.toByte() -> { when (val state = value as h76) { is r55 -> throw state.b; is hw0 -> downstream.emit(state.b as R); is qr1, is iw6 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"); else -> throw NoWhenBranchMatchedException() } }
            // Modes 4 to 7 each read one preference key and emit null when the key is absent.
            4.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.accountUserJsonKey]) as R)
            5.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.accountDeviceIdKey]) as R)
            6.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.accountOwnerIdKey]) as R)
            7.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.activeProfileIdKey]) as R)
            // Stored as one newline-joined string, so "a\n\nb" yields {"a", "b"}; a missing key
            // yields an empty set, and duplicate ids collapse.
            8.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.mergedPlaylistIdsKey].orEmpty().split('\n').filter { it.isNotBlank() }.toSet()) as R)
            // Each absent key falls back to the literal default beside it, so an empty preference
            // store still produces a complete AppSettings; activePlaylistId and deviceMode have no
            // default and stay null.
            9.toByte() -> { val p = value as Preferences; downstream.emit(AppSettings(
                themeMode = p[AppHelpers.themeModeKey] ?: "CINEMA_CRIMSON",
                language = p[AppHelpers.languageKey] ?: "tr",
                autoPlay = p[AppHelpers.autoPlayKey] ?: true,
                autoPlayNextEpisode = p[AppHelpers.autoPlayNextEpisodeKey] ?: true,
                defaultQuality = p[AppHelpers.defaultQualityKey] ?: "AUTO",
                bufferSizeMs = p[AppHelpers.bufferSizeMsKey] ?: 5000,
                autoRetry = p[AppHelpers.autoRetryKey] ?: true,
                hardwareAcceleration = p[AppHelpers.hwAccelerationKey] ?: true,
                forceMaxQuality = p[AppHelpers.forceMaxQualityKey] ?: false,
                videoEnhancerEnabled = p[AppHelpers.videoEnhancerEnabledKey] ?: false,
                preferredAspectRatio = p[AppHelpers.preferredAspectRatioKey] ?: "FIT",
                autoRefreshOnLaunch = p[AppHelpers.autoRefreshOnLaunchKey] ?: false,
                playerType = p[AppHelpers.playerTypeKey] ?: "EXOPLAYER",
                activePlaylistId = p[AppHelpers.activePlaylistIdKey],
                lastSelectedTab = p[AppHelpers.lastSelectedTabKey] ?: "LIVE",
                deviceMode = p[AppHelpers.deviceModeKey],
                launchOnTvBoot = p[AppHelpers.launchOnTvBootKey] ?: false,
                autoResumeLastChannel = p[AppHelpers.autoResumeLastChannelKey] ?: false,
                parentalControlEnabled = p[AppHelpers.parentalControlEnabledKey] ?: false,
                parentalPin = p[AppHelpers.parentalPinKey] ?: "",
                timeshiftEnabled = p[AppHelpers.timeshiftEnabledKey] ?: true,
                accentStyle = p[AppHelpers.accentStyleKey] ?: "ACCENT_BLADE",
                backgroundStyle = p[AppHelpers.backgroundStyleKey] ?: "ember",
                autoSkipIntro = p[AppHelpers.autoSkipIntroKey] ?: false,
                introSkipDurationSecs = p[AppHelpers.introSkipDurationSecsKey] ?: 60,
                showPlayerEndTime = p[AppHelpers.showPlayerEndTimeKey] ?: true,
                downloadLocation = p[AppHelpers.downloadLocationKey] ?: "DOWNLOADS",
                tmdbApiKey = p[AppHelpers.tmdbApiKeyKey] ?: "",
                omdbApiKey = p[AppHelpers.omdbApiKeyKey] ?: "YOUR_OMDB_API_KEY",
                showNowWatching = p[AppHelpers.showNowWatchingKey] ?: true,
                lowPowerMode = p[AppHelpers.lowPowerModeKey] ?: false,
                showIntroAnimation = p[AppHelpers.showIntroAnimationKey] ?: true,
                subtitleColorHex = p[AppHelpers.subtitleColorHexKey] ?: "#FFFFFF00",
                subtitleSizeSp = p[AppHelpers.subtitleSizeSpKey] ?: 20,
                subtitleStyle = p[AppHelpers.subtitleStyleKey] ?: 1,
                subtitleEdge = p[AppHelpers.subtitleEdgeKey] ?: 0,
            ) as R) }
            10.toByte() -> downstream.emit(((value as Preferences)[AppHelpers.epgRemindersKey].orEmpty().split("\u0002").filter { it.isNotBlank() }) as R)
            // Entries for which parseEntry returns null are dropped, and reminders on the same
            // channel reduce to one channel id.
            11.toByte() -> downstream.emit((@Suppress("UNCHECKED_CAST") (value as List<String>).mapNotNull { EpgReminderStore.parseEntry(it) }.map { it.channelId }.toSet()) as R)
            12.toByte() -> downstream.emit(((value as List<*>).isNotEmpty()) as R)
            // Modes 13 and 14 differ only in the SortComparator mode passed in; the input list is
            // left unchanged, since sortedWith returns a new list.
            13.toByte() -> downstream.emit(((value as List<Any?>).sortedWith(SortComparator(23.toByte()))) as R)
            14.toByte() -> downstream.emit(((value as List<Any?>).sortedWith(SortComparator(24.toByte()))) as R)
            // Emits only whether a playlist is present, not the playlist itself.
            15.toByte() -> downstream.emit(((value as Playlist?) != null) as R)
            // Null values are swallowed, so downstream sees only non-null values.
            16.toByte() -> { if (value != null) downstream.emit(value as R) }
            // take returns the whole list when it is shorter than the limit.
            17.toByte() -> downstream.emit(((value as List<Any?>).take(10)) as R)
            18.toByte() -> downstream.emit(((value as List<Any?>).take(15)) as R)
            // Modes 19 to 21 each pass their own fixed seed to seededShuffle.
            19.toByte() -> downstream.emit((seededShuffle(4L, @Suppress("UNCHECKED_CAST") (value as List<Any?>))) as R)
            20.toByte() -> downstream.emit((seededShuffle(3L, @Suppress("UNCHECKED_CAST") (value as List<Any?>))) as R)
            21.toByte() -> downstream.emit((seededShuffle(2L, @Suppress("UNCHECKED_CAST") (value as List<Any?>))) as R)
            // Sorting happens before deduplication, so the entry that sorts first is the one kept
            // for each key.
            22.toByte() -> downstream.emit(((value as List<Any?>).sortedWith(SortComparator(29.toByte()))
                        .let { entries ->
                            // Keep only the first entry per series (by base title) or per type and title
                            val seen = HashSet<Any>()
                            entries.filter { item ->
                                val entry = item as WatchHistory
                                // Series episodes collapse by base title: "Show • S1E2" and "Show
                                // - S01E03" both become "series:show". Other types key on a type
                                // and title pair, so a movie and a live entry sharing a title are
                                // both kept.
                                val key: Any =
                                    if (entry.contentType == ContentType.SERIES) {
                                        "series:${
                                            entry.title.substringBefore(" • ")
                                                .substringBefore(" — ")
                                                .substringBefore(" - S")
                                                .lowercase().trim()
                                        }"
                                    } else {
                                        entry.contentType to entry.title.lowercase().trim()
                                    }
                                // HashSet.add returns false for a key already seen, which makes
                                // the filter drop every later duplicate.
                                seen.add(key)
                            }.toList()
                        }) as R)
            // A missing entity stays null instead of being converted.
            23.toByte() -> downstream.emit((value as PlaylistEntity?)?.let { AppHelpers.toPlaylist(it) } as R)
            24.toByte() -> downstream.emit(((value as List<PlaylistEntity>).map { it.let { AppHelpers.toPlaylist(it) } }.toList()) as R)
            // Modes 25 and 26 run the same conversion, as do 27, 28 and the fallback branch; each
            // maps every entity to its domain model and keeps the list order.
            25.toByte() -> downstream.emit(((value as List<ChannelEntity>).map { it.let { AppHelpers.toChannel(it) } }.toList()) as R)
            26.toByte() -> downstream.emit(((value as List<ChannelEntity>).map { it.let { AppHelpers.toChannel(it) } }.toList()) as R)
            27.toByte() -> downstream.emit(((value as List<EpgProgramEntity>).map { it.let { AppHelpers.toEpgProgram(it) } }.toList()) as R)
            28.toByte() -> downstream.emit(((value as List<EpgProgramEntity>).map { it.let { AppHelpers.toEpgProgram(it) } }.toList()) as R)
            else           -> downstream.emit(((value as List<EpgProgramEntity>).map { it.let { AppHelpers.toEpgProgram(it) } }.toList()) as R)
        } }
}
