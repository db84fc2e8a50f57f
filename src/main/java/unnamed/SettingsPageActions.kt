/*
 * Thin holder for the settings page's writes (its joins and SettingsRoutePage), each handing on to the first
 * commit's own settings path on the settings view model's scope (binding 18, ColorSelectCallback): the language
 * is SettingsSyncCoroutine kind 2 (stores it, pushes "language", updates the language store), as DispatchAction
 * launches it. settings() is the view model's settings state.
 * The Sources page reads the playlists as MainViewModel follows them (MappedFlow kind 1 of
 * playlistDao.observeAll) and each Xtream source's account (XtreamRepositoryTask.authenticateXtream, the stored
 * credentials re-checked); its buttons run the first commit's actions: activate is MainViewModel's
 * SuspendTaskRunner variant 1 (removeItem makes it the active one, a refresh follows when it is not ready),
 * refresh is the settings view model's variant 13 (refreshPlaylist, then a toast through toastEvents, which
 * SettingsToasts shows), delete is syncPlaylistSources (the cloud copy, then deletePlaylist), edit is the first
 * commit's PlaylistUpdater on MainViewModel (merges the entered fields, saves, re-syncs the EPG only when the
 * connection details changed) and hands its outcome (MainViewModel's screen state) back to the page.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val sourceStates = WeakHashMap<ChannelSource2, StateFlow<List<Playlist>>>()
private val accountStates = WeakHashMap<ChannelSource2, StateFlow<Map<String, XtreamUserInfo>>>()

/** Shows the settings view model's toast messages (playlist updated or failed) while the page is composed (PlaylistActionCollector kind 2). */
class SettingsToasts(private val viewModel: ChannelSource2, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toastEvents.collect(PlaylistActionCollector(context, 2))
    }
}

object SettingsPageActions {
    @JvmStatic
    fun settings(viewModel: ChannelSource2): StateFlow<AppSettings> = viewModel.settingsStore.state

    @JvmStatic
    fun setLanguage(viewModel: ChannelSource2, code: String) {
        viewModel.viewModelScope.launch(block = SettingsSyncCoroutine(viewModel, code, null, 2))
    }

    /** The sources, newest first, as MainViewModel follows them (MappedFlow kind 1 of the playlist rows). */
    @JvmStatic
    fun sources(viewModel: ChannelSource2): StateFlow<List<Playlist>> = synchronized(sourceStates) {
        sourceStates.getOrPut(viewModel) {
            MappedFlow(viewModel.playlistManager.playlistDao.observeAll(), 1)
                .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, emptyList())
        }
    }

    /** Each Xtream source's account info by source id, from its stored credentials (absent when the check fails). */
    @JvmStatic
    fun accounts(viewModel: ChannelSource2): StateFlow<Map<String, XtreamUserInfo>> = synchronized(accountStates) {
        accountStates.getOrPut(viewModel) {
            val state = MutableStateFlow<Map<String, XtreamUserInfo>>(emptyMap())
            viewModel.viewModelScope.launch {
                sources(viewModel).collectLatest { playlists ->
                    val found = LinkedHashMap<String, XtreamUserInfo>()
                    for (playlist in playlists.filter { it.type == PlaylistType.XTREAM }) {
                        val info = withContext(Dispatchers.IO) {
                            XtreamRepositoryTask(viewModel.playlistManager, playlist.id).authenticateXtream()
                        } as? XtreamUserInfo
                        if (info != null) found[playlist.id] = info
                    }
                    state.value = found
                }
            }
            state
        }
    }

    @JvmStatic
    fun activate(scope: CoroutineScope, mainViewModel: MainViewModel, playlistId: String) {
        scope.launch { SuspendTaskRunner(1, mainViewModel, playlistId).run() }
    }

    @JvmStatic
    fun refresh(scope: CoroutineScope, viewModel: ChannelSource2, playlist: Playlist) {
        scope.launch { SuspendTaskRunner(13, viewModel, playlist).run() }
    }

    /** Edit: the first commit's PlaylistUpdater with the form's fields (blank keeps the stored value); [done] gets the outcome. */
    @JvmStatic
    fun edit(scope: CoroutineScope, mainViewModel: MainViewModel, playlistId: String, name: String, url: String?,
             username: String?, password: String?, epgUrl: String?, done: (ScreenState) -> Unit) {
        scope.launch {
            PlaylistUpdater(mainViewModel, url, name, username, password, epgUrl, playlistId).run()
            done(mainViewModel.screenState.value)
        }
    }

    /** The outcome's text (updated, or the error), null while it runs. */
    @JvmStatic
    fun outcomeText(state: ScreenState): String? = when (state) {
        is ImportMessageState -> state.message
        is ImportErrorState -> state.message
        else -> null
    }

    @JvmStatic
    fun delete(scope: CoroutineScope, viewModel: ChannelSource2, playlistId: String) {
        scope.launch { withContext(Dispatchers.IO) { viewModel.playlistManager.syncPlaylistSources(playlistId) } }
    }
}
