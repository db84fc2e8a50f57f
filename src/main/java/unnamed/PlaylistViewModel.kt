// Written from its caller (ChannelScreens.channelGrid reads its channels and uiState): the Multiview grid's view
// model. Its channels are the active source's channels as the Live TV tab's ChannelSearchViewModel holds them (the
// same owner's instance, ContentColorPicker.factoryOf); uiState carries the layout flag fillAvailableSpace, which
// nothing in the first commit sets, so the grid keeps its four cells.
package unnamed

import androidx.lifecycle.ViewModel
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlaylistViewModel(source: ChannelSearchViewModel) : ViewModel() {
    @JvmField val channels: StateFlow<List<Channel>> = source.channels
    @JvmField val uiState: StateFlow<AccountState> = MutableStateFlow(AccountState())
    /** The on-air programme queries ContentUpdateTask.refresh reads (the source's repository). */
    @JvmField val dao: OnAirProgramDao = OnAirProgramDao(source.repository)
}
