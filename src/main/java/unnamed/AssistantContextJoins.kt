/*
 * Written from the callers in PlaylistSaveAction and AssistantContextCoroutine:
 * the add-source screen's one-shot events (CloseEvent, ErrorEvent, ImportBlockedEvent, posted on
 * MainViewModel.events), the view models the coroutine's kinds run on under the names it uses
 * (PlaylistEditViewModel = MainViewModel: the EPG-URL form; EpgViewModel = PlaylistStore: the guide;
 * AssistantViewModel = ChatViewModel: the AI assistant; MessageRelay = RemoteControlViewModel), the
 * EPG-URL update states (the add-source screen's import states), the repository steps they run
 * (refresh a playlist as a Result, the watch-history row by id, the "vodsyn_" catalogue records),
 * the Watch Next / recommendation cleanup of a deleted history entry, and the library types the
 * animated kind hands on to (qo5 = SeekableTransitionState, an6 = Transition).
 * New SQL takes values as parameters.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.media.tv.TvContract
import android.os.Build
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.EpgProgram
import com.obdadex.iptvstream.domain.model.Movie
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// ---- the add-source screen's events (MainViewModel.events) ----

/** One-shot messages of the add-source screen. */
interface AddSourceEvent

/** Close the add-source screen. */
object CloseEvent : AddSourceEvent

/** Show [message] (a failed check of the entered fields). */
data class ErrorEvent(val message: String) : AddSourceEvent

/** The source-count gate refused another source (a second source needs premium). */
object ImportBlockedEvent : AddSourceEvent

/** The address checks of the add-source forms (PlaylistSaveAction, through b63.H and b63.F). */
object AddSourceUrls {
    /** An Xtream server address as normalizeServerUrl gives it; "" when blank or not an http(s) URL. */
    @JvmStatic
    fun serverUrl(raw: String): String {
        if (raw.isBlank()) return ""
        val url = normalizeServerUrl(raw)
        return if (url.toHttpUrlOrNull() != null) url else ""
    }

    /** An M3U address, trimmed, http:// added when it names no scheme; "" when it is not an http(s) URL. */
    @JvmStatic
    fun playlistUrl(raw: String): String {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return ""
        val url = if (trimmed.contains("://")) trimmed else "http://$trimmed"
        return if (url.toHttpUrlOrNull() != null) url else ""
    }
}

// ---- kind 0: the EPG-URL update, on MainViewModel's EPG form ----

typealias PlaylistEditViewModel = MainViewModel

/** The update's progress is shown where the add-source screen shows its import states. */
typealias PlaylistUpdating = ImportLoadingState
typealias PlaylistUpdated = ImportMessageState
typealias PlaylistUpdateFailed = ImportErrorState

val MainViewModel.updateState: MutableStateFlow<ScreenState> get() = _screenState

/** The EPG-URL field (the form field that PlaylistSaveAction case 6 reads as activePlaylistUrl). */
val MainViewModel.inputText: MutableStateFlow<String> get() = _strings

/** Syncs the stored playlist [playlistId] again (its catalogue and guide); the failure as a Result. */
suspend fun IptvRepositoryImpl.refreshPlaylist(playlistId: String): Result<Unit> = runCatching {
    val entity = appDatabase.playlistDao().getById(playlistId) ?: throw IllegalStateException("Playlist not found")
    refreshPlaylistInternal(AppHelpers.toPlaylist(entity))
}

// ---- kind 1: the assistant's catalogue prompt, on ChatViewModel ----

typealias AssistantViewModel = ChatViewModel

/** One catalogue item the assistant's answer can name: type, id, name, logo and (live) stream URL. */
data class CatalogEntry(val type: String, val id: String, val name: String, val logo: String?, val streamUrl: String?)

/** The prompt's intro and category labels in one language. */
data class AssistantPrompt(
    val intro: String,
    val moviesLabel: String,
    val seriesLabel: String,
    val liveLabel: String,
    val recentLabel: String,
)

/** The cached prompt text (ChatViewModel.draftText). */
var ChatViewModel.catalogContext: String?
    get() = draftText
    set(value) { draftText = value }

/** The cached title lookup, keyed by lowercase name (ChatViewModel.cache). */
@Suppress("UNCHECKED_CAST")
var ChatViewModel.catalogEntries: HashMap<String, CatalogEntry>?
    get() = cache as HashMap<String, CatalogEntry>?
    set(value) { cache = value }

/** The catalogue the assistant reads: the repository behind the view model's playlist source. */
val ChatViewModel.playlistRepository: PlaylistDataSource get() = primaryPlaylistSource!!
val ChatViewModel.movieRepository: IptvRepositoryImpl get() = primaryPlaylistSource!!.repository
val ChatViewModel.seriesRepository: IptvRepositoryImpl get() = primaryPlaylistSource!!.repository
val ChatViewModel.channelRepository: IptvRepositoryImpl get() = primaryPlaylistSource!!.repository
val ChatViewModel.historyRepository: AssistantHistory get() = AssistantHistory(primaryPlaylistSource!!.repository)

fun PlaylistDataSource.getActivePlaylist(): Flow<Playlist?> = activePlaylist()

/** The playlist's movies (all groups when [group] is null). */
fun IptvRepositoryImpl.getMovies(playlistId: String, group: String?): Flow<List<Movie>> =
    appDatabase.invalidationTracker.createFlow("movies").map {
        appDatabase.movieDao().getByPlaylist(playlistId).map { AppHelpers.toMovie(it) }
            .filter { group == null || it.groupTitle == group }
    }

/** The playlist's series (all groups when [group] is null). */
fun IptvRepositoryImpl.getSeries(playlistId: String, group: String?): Flow<List<Series>> =
    observeSeries(playlistId).map { list -> list.filter { group == null || it.groupTitle == group } }

/** The playlist's channels (all groups when [group] is null). */
@Suppress("UNCHECKED_CAST")
fun IptvRepositoryImpl.getChannels(playlistId: String, group: String?): Flow<List<Channel>> =
    observeChannels(playlistId).map { list -> (list as List<Channel>).filter { group == null || it.groupTitle == group } }

/** The active profile's watch history of a playlist. */
class AssistantHistory(val repository: IptvRepositoryImpl) {
    val dao: AssistantHistory get() = this

    fun observeHistory(playlistId: String): Flow<List<WatchHistoryEntity>> = flow {
        emitAll(repository.appDatabase.watchHistoryDao().observeHistory(playlistId, repository.activeProfile()))
    }
}

val WatchHistoryEntity.lastWatchedAt: Long get() = timestamp
val WatchHistoryEntity.name: String get() = title

// ---- kinds 3 and 4: guide search and reminders, on PlaylistStore ----

typealias EpgViewModel = PlaylistStore

/** One guide search hit: the channel and its programme. */
data class EpgSearchResult(val channel: Channel, val program: EpgProgram)

/** A reminder for a programme, stored by the reminder scheduler (key = the entry's id). */
@Suppress("UNUSED_PARAMETER")
fun ProgramReminder(
    key: String,
    playlistId: String,
    channelId: String,
    tvgId: String?,
    channelName: String,
    startTime: Long,
    stopTime: Long,
    title: String,
): EpgReminderEntry = EpgReminderEntry(playlistId, channelId, null, channelName, title, startTime, stopTime, key)

suspend fun EpgReminderScheduler.exists(key: String): Boolean = hasReminder(key)
suspend fun EpgReminderScheduler.remove(key: String) = cancelReminder(key)
suspend fun EpgReminderScheduler.add(entry: EpgReminderEntry) = scheduleReminder(entry)

/** The guide's programmes of [channels] grouped by the id of the channel each one belongs to (by channel id, else tvg-id). */
fun groupProgramsByChannel(channels: List<Channel>, programs: List<EpgProgram>): Map<String, List<EpgProgram>> {
    val ids = channels.mapTo(HashSet()) { it.id }
    val byTvgId = HashMap<String, String>()
    for (channel in channels) channel.tvgId?.takeIf { it.isNotBlank() }?.let { byTvgId.putIfAbsent(it.lowercase(), channel.id) }
    val grouped = LinkedHashMap<String, MutableList<EpgProgram>>()
    for (program in programs) {
        val channelId = program.channelId?.takeIf { it in ids } ?: program.tvgId?.lowercase()?.let { byTvgId[it] } ?: continue
        grouped.getOrPut(channelId) { ArrayList() }.add(program)
    }
    return grouped
}

/** Guide programmes of [playlist] whose title contains [query] (case-insensitive), by start time. */
suspend fun searchEpgPrograms(repository: IptvRepositoryImpl, playlist: Playlist, query: String): List<EpgProgram> {
    val pattern = "%" + query.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
    return DatabaseCalls.perform<List<EpgProgram>>(repository.appDatabase, true, false, { connection: SQLiteConnection ->
        connection.prepare(
            "SELECT id, channelId, tvgId, title, `desc`, startTime, stopTime, category FROM epg_programs " +
                "WHERE playlistId = ? AND title LIKE ? ESCAPE '\\' ORDER BY startTime LIMIT 500"
        ).use { s ->
            s.bindText(1, playlist.id)
            s.bindText(2, pattern)
            val out = ArrayList<EpgProgram>()
            while (s.step()) {
                out += EpgProgram(
                    s.getText(0), if (s.isNull(1)) null else s.getText(1), if (s.isNull(2)) null else s.getText(2),
                    s.getText(3), if (s.isNull(4)) null else s.getText(4), s.getLong(5), s.getLong(6),
                    if (s.isNull(7)) null else s.getText(7),
                )
            }
            out
        }
    })
}

// ---- kind 5: deleting a watch-history entry ----

/** Where deleted history entries are remembered (the settings store's tombstones). */
val IptvRepositoryImpl.deletedHistoryDao: AccountSettingsStore get() = appSettings

/** The account server's history (CloudAccountManager). */
val IptvRepositoryImpl.cloudSync: CloudAccountManager get() = cloudAccountManager

suspend fun IptvRepositoryImpl.currentUserId(): String = activeProfile()

/** Removes the profile's cloud history entry of [url]. */
suspend fun CloudAccountManager.deleteHistory(url: String, profileId: String): Boolean = deleteEntry(url, profileId)

/** The history row [id], or null. */
suspend fun WatchHistoryDao.getById(id: String): WatchHistoryEntity? =
    DatabaseCalls.perform<WatchHistoryEntity?>(database, true, false, { connection: SQLiteConnection ->
        connection.prepare(
            "SELECT id, profileId, playlistId, contentId, contentType, title, logo, streamUrl, timestamp, positionMs, " +
                "durationMs, audioTrackKey, subtitleTrackKey, titleKey FROM watch_history WHERE id = ?"
        ).use { s ->
            s.bindText(1, id)
            if (!s.step()) null else WatchHistoryEntity(
                id = s.getText(0), profileId = s.getText(1), playlistId = s.getText(2), contentId = s.getText(3),
                contentType = s.getText(4), title = s.getText(5), logo = if (s.isNull(6)) null else s.getText(6),
                streamUrl = s.getText(7), timestamp = s.getLong(8), positionMs = s.getLong(9), durationMs = s.getLong(10),
                audioTrackKey = if (s.isNull(11)) null else s.getText(11),
                subtitleTrackKey = if (s.isNull(12)) null else s.getText(12), titleKey = s.getText(13),
            )
        }
    })

/** The TV launcher's Watch Next row: the card of a content id (insertWatchNextCard's providerId). */
object WatchNextSync {
    fun remove(context: Context, contentId: String) = deleteLauncherRow(
        context, TvContract.WatchNextPrograms.CONTENT_URI, TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, contentId
    )
}

/** The TV launcher's recommendation (preview) rows: the programme of a content id. */
object RecommendationSync {
    fun remove(context: Context, contentId: String) = deleteLauncherRow(
        context, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, contentId
    )
}

/** Deletes the launcher row of a content id, on TV devices only; a launcher without the provider is ignored. */
private fun deleteLauncherRow(context: Context, uri: android.net.Uri, providerIdColumn: String, contentId: String) {
    if (!hasTvLauncherRows(context)) return
    runCatching { context.contentResolver.delete(uri, "$providerIdColumn = ?", arrayOf(contentId)) }
}

/** Whether the device has the TV launcher's Watch Next and preview rows (Android TV, API 26 and later). */
fun hasTvLauncherRows(context: Context): Boolean =
    Build.VERSION.SDK_INT >= 26 && context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

// ---- kind 6: titles of a "vodsyn_" virtual series ----

/** A movie row as the virtual-series scan reads it: its group id, its title and its other group ids. */
data class CatalogRecord(val title: String, val source: String, val alternateTitles: String)

/** The episode-title rules of the virtual series (SeriesTitlePatterns). */
object SyncKeyMatcher {
    fun matches(groupId: String, title: String): Boolean = SeriesTitlePatterns.isEpisodeOf(groupId, title)
    fun keyOf(title: String): String = SeriesTitlePatterns.cleanTitle(title)
}

/** The playlists to search: the active one first, then every other. */
suspend fun IptvRepositoryImpl.playlistIds(): List<String> {
    val ids = LinkedHashSet<String>()
    appDatabase.playlistDao().getActive()?.id?.let { ids.add(it) }
    appDatabase.playlistDao().observeAll().first().forEach { ids.add(it.id) }
    return ids.toList()
}

/** The keys of the playlist's virtual series (its ambiguous names). */
suspend fun IptvRepositoryImpl.syncedKeys(playlistId: String): Set<String> = getAmbiguousKeys(playlistId)

suspend fun IptvRepositoryImpl.loadCatalogRecords(playlistId: String): List<CatalogRecord> =
    appDatabase.movieDao().getVodTitleRows(playlistId).map { CatalogRecord(it.groupId, it.title, it.groupIds) }

// ---- kind 7: remote-control relay ----

typealias MessageRelay = RemoteControlViewModel

val RemoteControlViewModel.client get() = remoteControlManager

// ---- kind 8: the seekable transition ----

typealias qo5 = SeekableTransitionState<Any?>
typealias an6 = Transition<Any?>

// ---- PlaylistStore (EpgViewModel) under the names kinds 3 and 4 use ----

val PlaylistStore.reminderRepository: EpgReminderScheduler get() = reminders

suspend fun PlaylistStore.searchPrograms(playlist: Playlist, query: String): List<EpgProgram> =
    searchEpgPrograms(repository, playlist, query)
