/*
 * Written from PlayerViewModel's calls: which stream addresses the player plays (StreamUrls), the
 * channel-group preset per country (GroupPresets), the cleaning of track labels (LabelFormatter),
 * the held resume prompt (PendingResume), the settings and session names the player reads
 * (AppSettings.autoPlayNext, AppSettings2.isSignedIn and the flows it passes through), and the
 * settings names the home rows and channel search read.
 */
package unnamed

import com.obdadex.iptvstream.domain.model.Episode
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.Locale

/** Stream addresses the player can open: network streams and local files or content. */
object StreamUrls {
    private val schemes = listOf("http://", "https://", "rtmp://", "rtmps://", "rtsp://", "udp://", "rtp://", "file://", "content://")

    fun isPlayable(url: String?): Boolean {
        val u = url?.trim().orEmpty()
        if (u.isEmpty()) return false
        return u.startsWith("/") || schemes.any { u.startsWith(it, ignoreCase = true) }
    }
}

/** The channel-group preset of a country: the group a channel list starts in. */
data class GroupPreset(val country: String, val defaultGroup: String)

object GroupPresets {
    fun forCountry(country: String): GroupPreset = GroupPreset(country.lowercase(Locale.ROOT), "All")
}

/** Track names as shown in the audio/subtitle menus. */
object LabelFormatter {
    private val noise = Regex("(?i)\\b(?:track|stream)\\s*\\d+\\b|[_]+")

    /** Underscores and "Track 2"-style placeholders removed, spaces collapsed. */
    fun clean(name: String): String = noise.replace(name, " ").replace(Regex("\\s+"), " ").trim()
}

/** An episode with a saved position, waiting for the user to choose resume or start over. */
data class PendingResume(val episode: Episode, val position: Long)

/** The setting "play the next episode automatically". */
val AppSettings.autoPlayNext: Boolean get() = autoPlayNextEpisode

/** Reduced recommendation rows follow the low-power mode. */
val AppSettings.reducedRecommendations: Boolean get() = lowPowerMode

/** The EPG settings of the store: whether the programme guide is on and its refresh interval. */
data class EpgSettings(val epgEnabled: Boolean, val refreshHours: Int)

fun SettingsRepository.epgSettings(): Flow<EpgSettings> =
    store.epgFlow.map { EpgSettings(it.first, it.second) }

/** A StateFlow read through a mapping of another StateFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedStateFlow<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
    override val value: R get() = transform(source.value)
    override val replayCache: List<R> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** Whether a cloud account session is signed in. */
val AppSettings2.isSignedIn: StateFlow<Boolean> get() = MappedStateFlow(accountManager.uiState) { it.loggedIn }

/** The account session the player screen observes for favourites, history, lists and downloads. */
val AppSettings2.favorites: StateFlow<AccountState> get() = accountManager.uiState
val AppSettings2.watchHistory: StateFlow<AccountState> get() = accountManager.uiState
val AppSettings2.userPlaylists: StateFlow<AccountState> get() = accountManager.uiState
val AppSettings2.downloads: StateFlow<AccountState> get() = accountManager.uiState

/** Compact search key: folded like SearchNormalizer, only letters and digits kept. */
fun TitleKeys.normalize(text: String): String = SearchNormalizer.normalize(text).filter { it.isLetterOrDigit() }
