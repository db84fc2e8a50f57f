/*
 * Decides which Player screen to open and whether the parental lock should stop a screen. It does
 * this for JSON player links, channel zapping and resuming the last channel, and passes through
 * account, profile and remote-control flows for the UI. Each check reads the first value that the
 * settings and playlist flows emit at the time of the call. isScreenBlocked uses the catalog DAOs
 * first, then resolveGroupTitles, which asks the repository for "vodsyn_" group titles. The PIN
 * backoff state belongs to isRetryAllowed and lasts only as long as this instance.
 */
package com.obdadex.iptvstream.ui.navigation

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.min
import unnamed.ActivePlaylistUseCase
import unnamed.BaseViewModel
import unnamed.CloudAccountManager
import unnamed.EpisodeDao
import unnamed.GroupFilter
import unnamed.MovieDao
import unnamed.PlaylistRemote
import unnamed.ProfileRepository
import unnamed.SeriesDao
import unnamed.SettingsUseCase
import unnamed.getByStreamUrl
import unnamed.getById
import unnamed.queryChannelLists
import unnamed.queryChannelListItems
import unnamed.resumeLastChannel
import unnamed.playlistState
import unnamed.sessionSource
import unnamed.sessionKeys
import unnamed.playerState
import unnamed.catalogChanges
import unnamed.vodsynGroupTitles
import unnamed.findVodsynRef

class PlaybackNavigator(
    private val playlistRemote: PlaylistRemote,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val episodeDao: EpisodeDao,
    private val settingsUseCase: SettingsUseCase,
    private val playlistRepository: ActivePlaylistUseCase,
    private val repository: IptvRepositoryImpl,
    remoteControlManager: RemoteControlManager,
    val cloudAccountManager: CloudAccountManager,
    profileRepository: ProfileRepository
) : BaseViewModel() {
    val playlistState = cloudAccountManager.playlistState

    /** Parental lock of the current settings; treated as locked until they are known. */
    val parentalLocked = settingsUseCase.observe()
        .map { it != null && GroupFilter.isParentalLocked(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val sessionSource = profileRepository.sessionSource
    val sessionKeys = profileRepository.sessionKeys

    val playerState = profileRepository.playerState

    /** Incoming remote-control commands. */
    val incomingCommands = remoteControlManager.incoming

    /**
     * True only while the catalog reports changes and an active playlist exists; it is collected
     * eagerly and starts false.
     */
    val syncState = combine(repository.catalogChanges, playlistRepository.observePlaylists()) { changed, playlist ->
        changed && playlist != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The seven flows above under the names PlayerScreenContent reads (navigator.i .. navigator.o), in order. */
    @JvmField val i = playlistState
    @JvmField val j = parentalLocked
    @JvmField val k = sessionSource
    @JvmField val l = sessionKeys
    @JvmField val m = playerState
    @JvmField val n = incomingCommands
    @JvmField val o = syncState
    /**
     * Counts consecutive wrong PINs and holds the wall-clock time before which no PIN is checked;
     * both reset to zero on a correct PIN.
     */
    private var failureCount = 0
    private var retryAfterMillis = 0L

    /**
     * Turns a JSON player link ("u" stream URL, "t" content type, "n" name)
     * into a Player screen, or null if it carries no playable URL.
     * The content is looked up by its stream URL in the catalog.
     */
    suspend fun parsePlayerLink(uriString: String): Screen.Player? {
        // Input that is not valid JSON, or whose root is not an object, gives null instead of
        // throwing.
        val parsed = runCatching { Json.parseToJsonElement(uriString).jsonObject }.getOrNull() ?: return null
        val playableUrl =
            parsed["u"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: return null

        // A missing "t" means LIVE, and uppercasing lets "movie" match "MOVIE".
        val type = (parsed["t"]?.jsonPrimitive?.contentOrNull ?: "LIVE").uppercase()
        val givenName =
            parsed["n"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: "STREAMBOX"

        // (name, content id, content type)
        val entity: Triple<String, String, String>? = when (type) {
            "MOVIE"       -> {
                // MOVIE looks only in movies. SERIES and EPISODE try episodes first, keeping the
                // link's name because the episode's own name is not used, then fall back to
                // movies, typed MOVIE. Any other type looks in the live list.
                movieDao.getByStreamUrl(playableUrl)
                 ?.let { Triple(it.name, it.id, "MOVIE") }
            }

            "SERIES",
            "EPISODE"     -> {
                (episodeDao.getByStreamUrl(playableUrl)
                    ?.let { Triple(givenName, it.id, "EPISODE") }
                    ?: movieDao.getByStreamUrl(playableUrl)
                        ?.let { Triple(it.name, it.id, "MOVIE") })
            }

            else                  -> {
                // Unknown types such as "VOD" fall here and are looked up as live channels.
                playlistRemote.getByStreamUrl(playableUrl)
                 ?.let { Triple(it.name, it.id, "LIVE") }
            }
        }

        // Nothing found in the catalog: still open the player, without a content id.
        val content: Triple<String, String, String> = entity ?: Triple(
            givenName,
            "",
            when (type) {
                "SERIES" -> "EPISODE"
                "EPISODE"  -> "EPISODE"
                "MOVIE"    -> "MOVIE"
                else                         -> "LIVE"
            }
        )
        val (name, contentId, contentType) = content

        return Screen.Player(name, playableUrl, contentType, contentId)
    }

    /**
     * anyBlocked treats null, meaning no groups were resolved, as not blocked.
     */
    companion object {
        /** Whether any of [groups] is an adult group. */
        private fun anyBlocked(groups: Set<String>?): Boolean =
            groups != null && groups.any(GroupFilter::isAdultGroup)

    }

    /** Group titles of the first reference that resolves to any, or null. */
    private suspend fun resolveGroupTitles(seriesRefs: Array<out String?>): Set<String>? {
        // References are tried in order, and the first non-null result wins. An empty set also
        // stops the search.
        for (ref in seriesRefs) {
            if (ref.isNullOrBlank()) continue

            // A reference that already starts with "vodsyn_" is queried directly. Any other
            // reference is first mapped through findVodsynRef within the active playlist.
            if (ref.startsWith("vodsyn_")) {
                val groups = withContext(Dispatchers.IO) {
                    repository.vodsynGroupTitles(ref)
                }

                if (groups != null) {
                    return groups
                }
                continue
            }

            // Without an active playlist, a non-prefixed reference cannot be mapped and is
            // skipped.
            val activePlaylist = playlistRepository.observePlaylists().firstOrNull()
            val playlistId = activePlaylist?.id ?: continue

            val vodsynRef = withContext(Dispatchers.IO) {
                repository.findVodsynRef(ref, playlistId)
            } ?: continue
            val groups = withContext(Dispatchers.IO) {
                repository.vodsynGroupTitles(vodsynRef)
            }
            if (groups != null) {
                return groups
            }
        }
        return null
    }

    /** Channel surfing: the channel [delta] steps from the current one in the active playlist, or null. */
    suspend fun zapChannel(delta: Int): Screen.Player? {
        val activePlaylist = playlistRepository.observePlaylists().firstOrNull() ?: return null
        val playlistId = activePlaylist.id
        val channels = playlistRemote.queryChannelLists(playlistId)
        if (channels.isEmpty()) return null
        // This is the same current-channel item that getCurrentChannel resumes.
        val current = playlistRemote.queryChannelListItems(playlistId)
        val currentId = current?.id
        val index = channels.indexOfFirst { it.id == currentId }
        // If the current channel is not in the list, a negative delta starts from the last channel
        // and any other delta starts from the first.
        val target = if (index == -1) {
            if (delta < 0) channels.size - 1 else 0
        } else {
            // floorMod wraps in both directions. With 5 channels, index 0 and delta -1 give 4, and
            // index 4 and delta +1 give 0.
            Math.floorMod(index + delta, channels.size)
        }
        val next = channels[target]
        // A blank URL or a locked adult target gives null rather than moving on to a further
        // channel.
        if (next.streamUrl.isBlank()) return null
        val settings = settingsUseCase.observe().firstOrNull()
        if (settings != null && GroupFilter.isParentalLocked(settings) && GroupFilter.isAdultGroup(next.groupTitle)) return null
        return Screen.Player(next.name, next.streamUrl, "LIVE", next.id)
    }

    /**
     * Checks the parental PIN. Each failure pushes the next attempt back,
     * growing quadratically up to one minute.
     */
    suspend fun isRetryAllowed(pin: String): Boolean {
        val now = System.currentTimeMillis()
        // During the wait, calls return false without checking the PIN or counting another
        // failure.
        if (now < retryAfterMillis) {
            return false
        }

        // A PIN that is not four characters fails without reading settings. Missing settings also
        // fail.
        val correct = pin.length == 4 &&
            settingsUseCase.observe().firstOrNull()?.parentalPin == pin
        if (correct) {
            failureCount = 0
            retryAfterMillis = 0L
            return true
        }

        // The wait is 500 ms times the failure count squared: 500 ms, 2000 ms, 4500 ms and so on.
        // From the 11th failure (60500 ms) it is capped at 60000 ms.
        failureCount++
        val penalty = 500L * failureCount * failureCount
        retryAfterMillis = now + min(penalty, 60_000L)
        return false
    }

    /** Last watched channel of the active playlist, to resume at startup when enabled. */
    suspend fun getCurrentChannel(): Screen.Player? {
        val settings = settingsUseCase.observe().firstOrNull()

        // Missing settings and a disabled resume option are handled the same way.
        if (settings == null || !settings.resumeLastChannel) {
            return null
        }

        val activePlaylist = playlistRepository.observePlaylists().firstOrNull() ?: return null
        val playlistId = activePlaylist.id
        val channel = playlistRemote.queryChannelListItems(playlistId) ?: return null
        if (channel.streamUrl.isBlank()) return null

        // Never resume a locked adult channel.
        if (GroupFilter.isParentalLocked(settings) && GroupFilter.isAdultGroup(channel.groupTitle)) {
            return null
        }

        return Screen.Player(channel.name, channel.streamUrl, "LIVE", channel.id)
    }

    /** Should the system show the parental-lock screen for [screen]? */
    suspend fun isScreenBlocked(screen: Screen): Boolean {
        // Settings that are not yet known count as unlocked here, while parentalLocked starts as
        // locked.
        val settings = settingsUseCase.observe().firstOrNull() ?: return false
        if (!GroupFilter.isParentalLocked(settings)) {
            return false
        }

        // Only Player, MovieDetail and SeriesDetail are checked. Every other screen is allowed.
        return when (screen) {
            // Content outside the catalog has no group to check, so it stays behind the lock.
            is Screen.Player -> screen.contentId.isBlank() || when (screen.contentType.uppercase()) {
                "SERIES",
                "EPISODE" -> {
                    // The episode leads to its series, and the series' group is checked. Both the
                    // series id and the episode id are then passed to resolveGroupTitles, in that
                    // order.
                    val episode = episodeDao.getById(screen.contentId)
                    val seriesId = episode?.seriesId
                    val seriesGroup = seriesId?.let { seriesDao.getById(it) }?.groupTitle
                    // The catalog group first, then the groups resolved from the ids.
                    GroupFilter.isAdultGroup(seriesGroup)
                        || anyBlocked(resolveGroupTitles(arrayOf(seriesId, screen.contentId)))
                }
                "LIVE", "CHANNEL" -> GroupFilter.isAdultGroup(playlistRemote.getById(screen.contentId)?.groupTitle)
                "MOVIE" -> {
                    // A movie not in the catalog still gets the resolveGroupTitles check by its
                    // id.
                    val movie = movieDao.getById(screen.contentId)
                    GroupFilter.isAdultGroup(movie?.groupTitle)
                        || anyBlocked(resolveGroupTitles(arrayOf(screen.contentId)))
                }
                else -> false
            }

            is Screen.MovieDetail -> GroupFilter.isAdultGroup(
                movieDao.getById(screen.movieId)?.groupTitle
            )

            is Screen.SeriesDetail ->
                GroupFilter.isAdultGroup(seriesDao.getById(screen.seriesId)?.groupTitle)
                    || anyBlocked(resolveGroupTitles(arrayOf(screen.seriesId)))

            else -> false
        }
    }

}
