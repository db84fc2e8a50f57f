/*
 * Written from its caller (ProfileScreenKt, the Profiles route's chooser; JOBS.md job 31 create, edit, delete, PIN):
 * the work the chooser's buttons start off the composition, each run on the scope the screen remembers
 * (rememberCoroutineScope) through the first commit's ProfileRepository held by the profile view model
 * (SyncViewModel, binding 13). Creating goes to createProfile through RefreshCollectionJob (the PIN stored as its
 * hash, pushed to /api/profiles), editing renames through touchProfile and sets or clears the PIN through updatePin,
 * deleting through deleteProfile (marked removed, sent as a removal), and choosing through switchProfile with the
 * PIN typed in. Kotlin holds these because Java cannot write suspend lambdas. The avatar chosen on the form
 * (initials "" or one of the first commit's built-in "art:" keys, AvatarArtKeys) is stored with the profile
 * (createProfile's avatar, touchProfile on edit). The first commit's AvatarRenderer (drawing the art, remote styles
 * and picked photos) waits in pending; its initials rule is repeated here.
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

    /** What the chooser shows for a profile's avatar: the built-in figure's name, else the initials. */
    @JvmStatic
    fun avatarLabel(profile: ProfileEntity): String =
        AvatarArtKeys.style(profile.avatar)?.let { styleLabel(it) } ?: initials(profile.name)

    /** A built-in figure's name as the form's buttons show it ("Lion" for LION). */
    @JvmStatic
    fun styleLabel(style: AvatarStyle): String = style.name.lowercase().replaceFirstChar { it.uppercaseChar() }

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

    /**
     * A new profile with the chosen avatar ("" for initials), no kids flag, and the PIN when one was typed, through the
     * first commit's RefreshCollectionJob: with a profile already there and no premium it only sets limitReached.
     */
    @JvmStatic
    fun create(scope: CoroutineScope, viewModel: SyncViewModel, name: String, avatar: String, pin: String,
               onDone: Function0<*>) {
        scope.launch {
            RefreshCollectionJob(viewModel, { onDone.invoke() }, name, avatar, false, pin).run()
        }
    }

    /**
     * Renames the profile (when the name changed), stores the chosen avatar (when it changed) and the PIN typed in;
     * a blank PIN removes the protection.
     */
    @JvmStatic
    fun save(scope: CoroutineScope, viewModel: SyncViewModel, profile: ProfileEntity, name: String, avatar: String,
             pin: String, onDone: Function0<*>) {
        scope.launch {
            val repository = viewModel.profileRepository
            val newName = name.trim().ifEmpty { profile.name }
            if (newName != profile.name || avatar != profile.avatar) {
                repository.touchProfile(profile.copy(name = newName, avatar = avatar))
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
