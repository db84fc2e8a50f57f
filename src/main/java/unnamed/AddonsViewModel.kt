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

    /** ComposeContentRenderer case 1's remove button: deletes the addon's row. */
    fun removeAddon(addon: StremioAddon) {
        viewModelScope.launch { repository.addonDao.deleteAddon(addon.id) }
    }
}
