/*
 * Holds state for an addon screen. The addon list comes from the DAO, and private mutable flows
 * for loading, error and saved are exposed read-only.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AddonsViewModel(
    private val repository: IptvRepositoryImpl
) : BaseViewModel() {

    val addons: StateFlow<List<StremioAddon>> = repository.addonDao.getAddons()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(30000), emptyList())

    /**
     * Unlike the other flows, this one has no public read-only view.
     */
    private val _urlInput = MutableStateFlow("")
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved.asStateFlow()

    /** The saved flag as WatchNextSyncJob case 3 turns it off (written from that call). */
    @JvmField val flagState = StateCell(_saved)

    /** The add-ons page's URL field (written: the first commit keeps no setter of the input). */
    fun updateUrl(url: String) {
        _urlInput.value = url
    }

    /**
     * The page's Install: the repository's installAddon on the typed URL; loading while
     * it runs, then saved, or the repository's message as the error.
     */
    fun install() {
        viewModelScope.launch {
            _loading.value = true
            _errorMessage.value = null
            repository.installAddon(_urlInput.value)
                .onSuccess { _saved.value = true }
                .onFailure { _errorMessage.value = it.message }
            _loading.value = false
        }
    }

    /** ComposeContentRenderer case 1's remove button: deletes the addon's row. */
    fun removeAddon(addon: StremioAddon) {
        viewModelScope.launch { repository.addonDao.deleteAddon(addon.id) }
    }
}
