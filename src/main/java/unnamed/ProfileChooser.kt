/*
 * Written from its caller (ProfileScreenKt, the Profiles route's chooser): what
 * the chooser asks of its view model. The view model is SyncViewModel, ServiceProvider's binding 13, the one that
 * holds the ProfileRepository alone (between the player's and the remote control's bindings). profiles lists the
 * store's profiles that are not marked removed; choose makes one the active profile through
 * ProfileRepository.switchProfile (which saves the outgoing profile's settings, stores the id, applies the new
 * profile's settings and reloads its data) and hands on to onDone once the switch succeeded. A PIN-protected
 * profile is refused by switchProfile without a PIN, so onDone is not called then.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object ProfileChooser {
    @JvmStatic
    fun profiles(viewModel: SyncViewModel): Flow<List<ProfileEntity>> =
        viewModel.profileRepository.profiles.map { list -> list.filter { !it.removed } }

    @JvmStatic
    fun choose(viewModel: SyncViewModel, profileId: String, onDone: Function0<*>) {
        viewModel.viewModelScope.launch {
            if (viewModel.profileRepository.switchProfile(profileId, null)) onDone.invoke()
        }
    }
}
