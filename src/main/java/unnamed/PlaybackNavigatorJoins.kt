/*
 * Written from its callers (PlaybackNavigator, NavigationKt and the player loaders): the names the
 * navigation view model reads from the services ServiceProvider hands it, joined to the fullest
 * classes, and the parental-lock rules (GroupFilter).
 * - PlaylistRemote (serviceComponent.navigationState()) is read as the channel catalog: lookups by
 *   stream URL and id, the playlist's channels in catalog order, and the current (last watched)
 *   channel, all through the channels DAO of its database.
 * - CloudAccountManager.playlistState is the account session (uiState: AccountState, read by
 *   NavigationKt as initialized/loggedIn).
 * - ProfileRepository.sessionSource / sessionKeys / playerState are its profiles, active profile id
 *   and hasActiveProfile (the chooser is pushed while profiles exist and none is chosen).
 * - IptvRepositoryImpl.catalogChanges is true while the active playlist's catalog holds any row
 *   (re-read on every playlists change); vodsynGroupTitles / findVodsynRef resolve the virtual
 *   "vodsyn_" series (the episode-like movie rows IptvRepositoryImpl.loadVodSynonyms groups).
 * New SQL takes values as parameters (none is needed here: every read goes through the DAOs).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdadex.iptvstream.data.local.entity.ChannelEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.ui.navigation.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

/** The navigation back stack (NavigationKt remembers one, seeded with Splash). */
typealias NavigationStackRef = SnapshotStateList<Screen>

/** Compose's MutableState under the names the Kotlin navigation files use. */
typealias MutableObservedState = MutableState<Any?>
typealias MutableState2<T> = MutableState<T>

// ---- channels (PlaylistRemote as the channel catalog) --------------------------------------------

suspend fun PlaylistRemote.getByStreamUrl(url: String): ChannelEntity? = database.channelDao().findChannelByUrl(url)

suspend fun PlaylistRemote.getById(id: String): ChannelEntity? = database.channelDao().getById(id)

/** The playlist's channels in catalog order (the order zapping walks). */
suspend fun PlaylistRemote.queryChannelLists(playlistId: String): List<ChannelEntity> =
    database.channelDao().getByPlaylist(playlistId)

/** The current channel of the playlist: the one watched last, or null. */
suspend fun PlaylistRemote.queryChannelListItems(playlistId: String): ChannelEntity? =
    database.channelDao().getLastWatched(playlistId)

// ---- settings, account and profiles ------------------------------------------------------------

/** The "resume last channel" startup setting. */
val AppSettings.resumeLastChannel: Boolean get() = autoResumeLastChannel

val CloudAccountManager.playlistState: StateFlow<AccountState> get() = uiState

val ProfileRepository.sessionSource: Flow<List<com.obdadex.iptvstream.data.local.entity.ProfileEntity>>
    get() = profiles.map { list -> list.filter { !it.removed } }

val ProfileRepository.sessionKeys: Flow<String?> get() = activeProfileId

val ProfileRepository.playerState: Flow<Boolean> get() = hasActiveProfile

// ---- catalog -------------------------------------------------------------------------------------

val IptvRepositoryImpl.catalogChanges: Flow<Boolean>
    get() = appDatabase.playlistDao().observeAll()
        .map { rows -> rows.firstOrNull { it.isActive }?.let { isPlaylistReady(it.id) } ?: false }
        .distinctUntilChanged()

/**
 * The group titles of the movie rows a virtual series ("vodsyn_<key>") is made of, from the first
 * playlist holding any; null when none does: the first commit's own lookup, AssistantContextCoroutine
 * kind 6 (findSyncedTitles).
 */
@Suppress("UNCHECKED_CAST")
suspend fun IptvRepositoryImpl.vodsynGroupTitles(ref: String): Set<String>? =
    AssistantContextCoroutine(ref, this).invoke(null) as Set<String>?

/**
 * The virtual series ("vodsyn_<key>") a movie row of the playlist belongs to, or null when the id
 * names no such row or its name is not one of the playlist's ambiguous (regrouped) names.
 */
suspend fun IptvRepositoryImpl.findVodsynRef(ref: String, playlistId: String): String? {
    val movie = appDatabase.movieDao().getById(ref)?.takeIf { it.playlistId == playlistId } ?: return null
    if (!SeriesTitlePatterns.isEpisodeOf(movie.groupTitle, movie.name)) return null
    val key = SeriesTitlePatterns.cleanTitle(movie.name).lowercase()
    return if (key in getAmbiguousKeys(playlistId)) "vodsyn_$key" else null
}

/**
 * The parental-lock rules: the lock is on while parental control is enabled with a PIN set, and it
 * covers the groups whose title names adult content.
 */
object GroupFilter {
    private val adultWords = listOf("adult", "xxx", "18+", "+18", "porn", "erotic", "yetişkin", "yetiskin", "erotik")

    @JvmStatic
    fun isParentalLocked(settings: AppSettings): Boolean =
        settings.parentalControlEnabled && settings.parentalPin.isNotEmpty()

    @JvmStatic
    fun isAdultGroup(groupTitle: String?): Boolean {
        if (groupTitle.isNullOrBlank()) return false
        val title = groupTitle.lowercase(Locale.ROOT)
        return adultWords.any { title.contains(it) }
    }
}
