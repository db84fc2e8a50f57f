/*
 * Written from their callers (PlaylistImportTask, PlaylistImportTask2, PlaylistImportWorker,
 * StatusUpdateTask, PlaylistUpdater): the add-source screen's import states, which these tasks put
 * into MainViewModel's _screenState (the ScreenState flow MainViewModel already holds, IdleScreen
 * being its idle value), the names under which the tasks read MainViewModel's own members, and the
 * repository steps they run: store and import a new playlist with its guide (checking an Xtream
 * login first), make it the active one, and count what it holds for the summary.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// ---- the add-source screen's states (values of MainViewModel._screenState) ----

/** Nothing to show: also what a refused or skipped import leaves (the source-count gate said no). */
typealias ImportIdleState = IdleScreen
typealias ImportSkippedState = IdleScreen

/** An import or sync is running; message says which. */
data class ImportLoadingState(val message: String) : ScreenState, LoadingStatus
typealias ImportProgressState = ImportLoadingState

/** Finished: the summary or confirmation text. */
data class ImportMessageState(val message: String) : ScreenState

/** Failed: the error text for the user. */
data class ImportErrorState(val message: String) : ScreenState

// ---- MainViewModel's members under the names the tasks use ----

/** The import state flow (PlaylistImportTask, StatusUpdateTask). */
val MainViewModel.stringsFlow: MutableStateFlow<ScreenState> get() = _screenState

/** The import state flow (PlaylistImportWorker). */
val MainViewModel._importState: MutableStateFlow<ScreenState> get() = _screenState

/** The repository (PlaylistImportWorker). */
val MainViewModel.repository: IptvRepositoryImpl get() = playlistRepository

/** The channel query service whose repository stores a new Xtream source (PlaylistImportTask2). */
val MainViewModel.channelQuery: ChannelQueryService get() = channelCache

/**
 * What PlaylistImportTask2 runs on the new Xtream source once it is stored: the playlist data source whose step
 * makes it the active one, as the M3U imports do through removeItem.
 */
val MainViewModel.contentLoader: PlaylistDataSource get() = playlistDataSource

/** What counts a new file source's channels and groups (PlaylistImportTask). */
val MainViewModel.listAdapter: IptvRepositoryImpl get() = playlistRepository

/** The M3U form's name field (cleared after a file import, PlaylistImportTask). */
val MainViewModel.progressText: MutableStateFlow<String> get() = _nameInput

/** The M3U form's name and URL fields (cleared after a URL import, PlaylistImportWorker). */
val MainViewModel._appFocusRequest: MutableStateFlow<String> get() = _nameInput
val MainViewModel._inputText: MutableStateFlow<String> get() = _urlInput

/** The stored sources (PlaylistUpdater). */
val MainViewModel.playlistsState: MutableStateFlow<List<Playlist>> get() = playlists

/** The texts in the current language. */
fun MainViewModel.strings(): StringResources = strings
fun MainViewModel.getStrings(): StringResources = strings
val MainViewModel.settings: StringResources get() = strings

/**
 * The source-count gate as PlaylistImportTask2 reads it: true when a source exists and the session
 * is not premium (hasActivePlaylist), and then the Xtream import is skipped like the M3U imports.
 */
suspend fun MainViewModel.loadingFlag(): Boolean = hasActivePlaylist()

/** The busy and "stored login no longer valid" flags (StatusUpdateTask). */
val MainViewModel.loadingFlag: MutableStateFlow<Boolean> get() = _loading
val MainViewModel.refreshingFlag: MutableStateFlow<Boolean> get() = _refreshing

/** errorMessage for a source type that may be unknown (no such source): worded as for an M3U source. */
fun MainViewModel.describeError(e: Throwable, type: PlaylistType?): String = errorMessage(e, type ?: PlaylistType.M3U_URL)
fun MainViewModel.playlistType(id: String): PlaylistType? = findPlaylistType(id)

val StringResources.importingContent: String get() = importingMessage
val StringResources.updatingPlaylist: String get() = playlistUpdating

/** The Xtream error text (PlaylistImportTask2): hands on to TextFormats.formatError. */
object ErrorMessages {
    fun describe(language: String?, e: Throwable): String = TextFormats.formatError(language, e)
}

// ---- repository steps ----

private fun Playlist.toEntity() = PlaylistEntity(id, name, type.name, url, username, password, epgUrl, createdAt, updatedAt, isActive)

/**
 * Stores a new source and returns its id: an Xtream login is checked against player_api.php
 * first; then the source is imported by its type (an M3U URL downloaded, an Xtream catalogue
 * fetched) with its guide. Signed in, the account gets its copy (syncPlaylistToCloud).
 */
suspend fun IptvRepositoryImpl.savePlaylist(playlist: Playlist): String {
    if (playlist.type == PlaylistType.XTREAM) {
        validateXtreamLogin(playlist.url.orEmpty(), playlist.username.orEmpty(), playlist.password.orEmpty())
    }
    importInto(playlist, null)
    syncPlaylistToCloud(playlist)
    return playlist.id
}

/**
 * The source row goes in first (the catalogue rows refer to it), then the first commit's
 * PlaylistImporter imports it by its type (from [stream] for a file), keeps the guide address
 * found in an M3U header and reads the guide (fetchAll); a failed import takes the new source out
 * again.
 */
private suspend fun IptvRepositoryImpl.importInto(playlist: Playlist, stream: InputStream?) {
    playlistDao.upsert(playlist.toEntity())
    fetchAll(playlist.id, stream).onFailure {
        runCatching { deletePlaylist(playlist.id) }
        throw it
    }
}

/** Imports an M3U file's stream as a new source and returns its id (PlaylistImportTask). */
suspend fun IptvRepositoryImpl.collectValidNames(playlist: Playlist, stream: InputStream): String? {
    importInto(playlist, stream)
    return playlist.id
}

/** PlaylistImportTask2's step after the save: makes the new source the active one. */
suspend fun PlaylistDataSource.load(playlistId: String) = removeItem(playlistId)

/** The source's live channels. */
@Suppress("UNCHECKED_CAST")
fun IptvRepositoryImpl.observeItems(playlistId: String): Flow<List<Any?>> =
    observeChannels(playlistId).map { (it as List<Any?>?) ?: emptyList() }

/** Number of channel groups of the source. */
suspend fun IptvRepositoryImpl.fetchCategories(playlistId: String): Int = channelDao.getGroupTitles(playlistId).distinct().size

/** Number of live channels stored for the source. */
suspend fun IptvRepositoryImpl.localChannelCount(playlistId: String): Int = channelDao.countByPlaylist(playlistId)

/** Number of VOD entries (movies and series) of the source. */
suspend fun IptvRepositoryImpl.countVod(playlistId: String): Int =
    movieDao.countByPlaylist(playlistId) + seriesDao.countByPlaylist(playlistId)

/** Number of all entries (live, movies and series) of the source. */
suspend fun IptvRepositoryImpl.countAll(playlistId: String): Int = channelDao.countByPlaylist(playlistId) + countVod(playlistId)

/** PlaylistImportWorker's save step on the IO dispatcher: savePlaylist, giving the stored id. */
@Suppress("UNUSED_PARAMETER")
class SavePlaylistBlock(
    private val playlist: Playlist,
    private val repository: IptvRepositoryImpl,
    unused: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = repository.savePlaylist(playlist)
}

/** PlaylistImportWorker's counts on the IO dispatcher: mode 0 the VOD entries, mode 1 all entries. */
@Suppress("UNUSED_PARAMETER")
class PlaylistCountBlock(
    private val mode: Int,
    continuation: Any?,
    private val repository: IptvRepositoryImpl,
    private val playlistId: String,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        if (mode == 0) repository.countVod(playlistId) else repository.countAll(playlistId)
}

// ---- source management steps (StatusUpdateTask) ----

/** Re-imports the source's channels and catalogue from its server (phase 0). */
suspend fun playlistChannelSync(repository: IptvRepositoryImpl, playlistId: String) = repository.syncPlaylist(playlistId, true)

/**
 * Whether the source's stored login still works: an Xtream source is checked against
 * player_api.php; other sources have no login and count as valid.
 */
suspend fun IptvRepositoryImpl.fetchEnabled(playlistId: String): Boolean {
    val playlist = playlistDao.getById(playlistId) ?: return false
    if (playlist.type != PlaylistType.XTREAM.name) return true
    return runCatching {
        validateXtreamLogin(playlist.url.orEmpty(), playlist.username.orEmpty(), playlist.password.orEmpty())
    }.isSuccess
}

/** Refreshes a stored source from its server, reporting the step to onProgress; the failure as a Result. */
suspend fun EpgProgramQueries.importContent(playlistId: String, onProgress: (suspend (String) -> Unit)?): Result<Unit> =
    runCatching {
        onProgress?.invoke("content")
        repository.syncPlaylist(playlistId, true)
    }

/** Shows a running sync's step in the import state (kind 1: the add-source screen). */
@Suppress("UNUSED_PARAMETER")
class SyncProgressCallback(private val viewModel: MainViewModel, kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(step: String) {
        viewModel._screenState.value = ImportLoadingState("${viewModel.strings.syncingMessage} $step".trim())
    }
}

// ---- editing a stored source (PlaylistUpdater) ----

/** A newly entered address for a source of that type: an Xtream server address as normalizeServerUrl gives it, else trimmed. */
fun normalizePlaylistUrl(type: PlaylistType, url: String): String =
    if (type == PlaylistType.XTREAM) normalizeServerUrl(url) else url.trim()

/** Stores the edited source over the stored one (an update, which keeps its catalogue rows), and its cloud copy. */
suspend fun IptvRepositoryImpl.updatePlaylist(playlist: Playlist) {
    playlistDao.update(playlist.toEntity())
    syncPlaylistToCloud(playlist)
}
