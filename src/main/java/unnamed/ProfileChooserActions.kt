/*
 * Written from its caller (ProfileScreenKt, the Profiles route's chooser; create, edit, delete, PIN):
 * the work the chooser's buttons start off the composition, each run on the scope the screen remembers
 * (rememberCoroutineScope) through the first commit's ProfileRepository held by the profile view model
 * (SyncViewModel, binding 13). Creating goes to createProfile through RefreshCollectionJob (the PIN stored as its
 * hash, pushed to /api/profiles), editing renames through touchProfile and sets or clears the PIN through updatePin,
 * deleting through deleteProfile (marked removed, sent as a removal), and choosing through switchProfile with the
 * PIN typed in. Kotlin holds these because Java cannot write suspend lambdas. The avatar chosen on the form
 * (initials "" or one of the first commit's built-in "art:" keys, AvatarArtKeys) is stored with the profile
 * (createProfile's avatar, touchProfile on edit). The first commit's AvatarRenderer (drawing the art, remote styles
 * and picked photos) waits in pending; its initials rule is repeated here.
 * (SyncViewModel, binding 13). Creating goes to createProfile (the PIN stored as its hash, pushed to /api/profiles),
 * editing renames through touchProfile and sets or clears the PIN through updatePin, deleting through deleteProfile
 * (marked removed, sent as a removal), and choosing through switchProfile with the PIN typed in. Kotlin holds these
 * because Java cannot write suspend lambdas. The avatar chosen on the form is stored with the profile
 * (createProfile's avatar, touchProfile on edit) as the first commit's AvatarRenderer reads it: "" for initials, a
 * built-in "art:" key, a remote style "db:<style>:<seed>", or a picked photo "file:<path>" (copied into the app's
 * files, photoKey).
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.obdadex.iptvstream.data.local.entity.ProfileEntity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ProfileChooserActions {
    /** True when the profile's settings hold a PIN (a "pinHash", or a legacy plain "pin"), as switchProfile checks. */
    @JvmStatic
    fun hasPin(viewModel: SyncViewModel, profile: ProfileEntity): Boolean {
        val settings = viewModel.profileRepository.parseSettings(profile)
        return !settings["pinHash"]?.toString().isNullOrEmpty() || !settings["pin"]?.toString().isNullOrEmpty()
    }

    /**
     * What the form says the chosen avatar is: "Initials", a built-in figure's name, "Remote <style>" or "Photo",
     * after AvatarRenderer.drawAvatar's prefixes (an "art:" key it cannot read shows LION, as it draws it).
     */
    @JvmStatic
    fun avatarLabel(avatar: String): String = when {
        avatar.isBlank() -> "Initials"
        avatar.startsWith("art:") -> styleLabel(AvatarStyle.all.getOrNull(
            avatar.removePrefix("art:").split(":")[0].toIntOrNull() ?: -1) ?: AvatarStyle.LION)
        avatar.startsWith("db:") -> "Remote " + avatar.removePrefix("db:").substringBefore(":")
        avatar.startsWith("file:") -> "Photo"
        else -> "Initials"
    }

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
     * A new profile with the chosen avatar ("" for initials), the kids flag of the form's switch, and the PIN when one was typed, through the
     * first commit's RefreshCollectionJob: with a profile already there and no premium it only sets limitReached.
     */
    @JvmStatic
    fun create(scope: CoroutineScope, viewModel: SyncViewModel, name: String, avatar: String, pin: String,
               kids: Boolean, onDone: Function0<*>) {
        scope.launch {
            RefreshCollectionJob(viewModel, { onDone.invoke() }, name, avatar, kids, pin).run()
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

    /**
     * A picked photo (the document picker's Uri) copied into the app's files ("avatars/<uuid>"), as the "file:" key
     * AvatarRenderer.drawAvatar draws; null when the picker was cancelled or the file cannot be read.
     */
    @JvmStatic
    fun photoKey(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return runCatching {
            val file = File(File(context.filesDir, "avatars").apply { mkdirs() }, UUID.randomUUID().toString())
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            "file:" + file.absolutePath
        }.getOrNull()
    }
}
