/*
 * Written from its caller, the first commit's RefreshCollectionJob (it sets
 * limitReached when at least one item exists and a settings flag is off). Its context is the profile view model
 * (SyncViewModel, binding 13: its constructor holds the profile store, the repository and the premium session), so
 * its items are the visible profiles, its submit(first, second, third, flag) is ProfileRepository.createProfile(name,
 * avatar, pin, kids) and the flag is the premium session's isActive: a second profile needs premium, as a second
 * source does. Guess (no caller names the form): the profile chooser's Create goes through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.obdadex.iptvstream.data.local.entity.ProfileEntity

/** The profile view model under the name RefreshCollectionJob gives its context. */
typealias SyncContext = SyncViewModel

/** The store the job reads and submits to: the profile repository. */
val SyncViewModel.source: ProfileRepository get() = profileRepository

/** The premium session (settings.state.enabled is its isActive). */
val SyncViewModel.settings: AppSettings2 get() = session
val AppSettings2.state: AppSettings2 get() = this
val AppSettings2.enabled: StateFlow<Boolean> get() = isActive

/** The visible profiles. */
val ProfileRepository.items: Flow<List<ProfileEntity>> get() = profiles

/** A new profile: name, avatar, PIN (blank: none), kids flag. */
suspend fun ProfileRepository.submit(name: String, avatar: String, pin: String, kids: Boolean): ProfileEntity =
    createProfile(name, avatar, pin.ifBlank { null }, kids)
