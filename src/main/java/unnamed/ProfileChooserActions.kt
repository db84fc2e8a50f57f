/*
 * Written from its caller (ProfileScreenKt, the Profiles route's chooser; JOBS.md job 31 create, edit, delete, PIN):
 * the work the chooser's buttons start off the composition, each run on the scope the screen remembers
 * (rememberCoroutineScope) through the first commit's ProfileRepository held by the profile view model
 * (SyncViewModel, binding 13). Creating goes to createProfile (the PIN stored as its hash, pushed to /api/profiles),
 * editing renames through touchProfile and sets or clears the PIN through updatePin, deleting through deleteProfile
 * (marked removed, sent as a removal), and choosing through switchProfile with the PIN typed in. Kotlin holds these
 * because Java cannot write suspend lambdas. Avatars are shown as initials only (the first commit's AvatarRenderer,
 * with its built-in art, remote styles and picked photos, waits in pending); its initials rule is repeated here.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ProfileChooserActions {
    /** True when the profile's settings hold a PIN (a "pinHash", or a legacy plain "pin"), as switchProfile checks. */
    @JvmStatic
    fun hasPin(viewModel: SyncViewModel, profile: ProfileEntity): Boolean {
        val settings = viewModel.profileRepository.parseSettings(profile)
        return !settings["pinHash"]?.toString().isNullOrEmpty() || !settings["pin"]?.toString().isNullOrEmpty()
    }

    /** AvatarRenderer.drawInitialsAvatar's label: the first letters of the first two words, upper case; "?" if none. */
    @JvmStatic
    fun initials(name: String): String {
        val label = name.trim().split(" ").mapNotNull { it.firstOrNull()?.uppercaseChar() }.take(2).joinToString("")
        return label.ifBlank { "?" }
    }

    /**
     * Makes the profile active with the PIN typed in (null for a profile without one); onDone runs once the switch
     * succeeded, onRefused when switchProfile refused it (a wrong or missing PIN).
     */
    @JvmStatic
    fun choose(scope: CoroutineScope, viewModel: SyncViewModel, profileId: String, pin: String?,
               onDone: Function0<*>, onRefused: Function0<*>) {
        scope.launch {
            if (viewModel.profileRepository.switchProfile(profileId, pin)) onDone.invoke() else onRefused.invoke()
        }
    }

    /** A new profile with the initials avatar (""), no kids flag, and the PIN when one was typed. */
    @JvmStatic
    fun create(scope: CoroutineScope, viewModel: SyncViewModel, name: String, pin: String, onDone: Function0<*>) {
        scope.launch {
            viewModel.profileRepository.createProfile(name, "", pin.ifBlank { null }, false)
            onDone.invoke()
        }
    }

    /** Renames the profile (when the name changed) and stores the PIN typed in; a blank PIN removes the protection. */
    @JvmStatic
    fun save(scope: CoroutineScope, viewModel: SyncViewModel, profile: ProfileEntity, name: String, pin: String,
             onDone: Function0<*>) {
        scope.launch {
            val repository = viewModel.profileRepository
            val newName = name.trim()
            if (newName.isNotEmpty() && newName != profile.name) {
                repository.touchProfile(profile.copy(name = newName))
            }
            repository.updatePin(profile.id, pin)
            onDone.invoke()
        }
    }

    @JvmStatic
    fun delete(scope: CoroutineScope, viewModel: SyncViewModel, profileId: String) {
        scope.launch { viewModel.profileRepository.deleteProfile(profileId) }
    }
}
