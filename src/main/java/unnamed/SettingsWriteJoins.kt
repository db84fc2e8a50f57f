/*
 * Written from their callers PlayerSettingsCoroutine and SuspendTask (settings writes).
 * SettingsFlowCollector is the DataStore edit runPlayerSetting hands to editPreferences: it sets
 * one boolean setting chosen by a byte code. The codes follow the boolean settings in alphabetical
 * order (0 autoPlay ... 15 videoEnhancerEnabled), as runPlayerSetting's codes show (3
 * autoResumeLastChannel, 7 hardwareAcceleration, 11 showIntroAnimation ...); the codes it does not
 * use (2, 8, 9, 10, 14) are the startup and other flags in between. notifySettingsChanged is the
 * settings view model's push of the playback block; interaction/isActive read the auto-advancing
 * pager's scroll state. Repository, ChildTask and ReleasableResource are written from SuspendTask
 * kinds 1 and 2, which nothing in the build starts yet: the caller shows only their shape.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okio.Source

/** Sets the boolean setting with the given code to value (an unknown code changes nothing). */
class SettingsFlowCollector(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: Byte,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key: Preferences.Key<Boolean> = when (code.toInt()) {
            0 -> AppHelpers.autoPlayKey
            1 -> AppHelpers.autoPlayNextEpisodeKey
            2 -> AppHelpers.autoRefreshOnLaunchKey
            3 -> AppHelpers.autoResumeLastChannelKey
            4 -> AppHelpers.autoRetryKey
            5 -> AppHelpers.autoSkipIntroKey
            6 -> AppHelpers.forceMaxQualityKey
            7 -> AppHelpers.hwAccelerationKey
            8 -> AppHelpers.launchOnTvBootKey
            9 -> AppHelpers.lowPowerModeKey
            10 -> AppHelpers.parentalControlEnabledKey
            11 -> AppHelpers.showIntroAnimationKey
            12 -> AppHelpers.showNowWatchingKey
            13 -> AppHelpers.showPlayerEndTimeKey
            14 -> AppHelpers.timeshiftEnabledKey
            15 -> AppHelpers.videoEnhancerEnabledKey
            else -> return
        }
        prefs[key] = value
    }
}

/** After a player setting changed: pushes the playback settings block to the cloud (a failed push is dropped). */
suspend fun ChannelSource2.notifySettingsChanged() = invoke()

/** The pager whose interaction state the volume loop checks. */
val VolumeController.interaction: VolumeController get() = interactionState

/** Whether the user is interacting with the pager (a scroll in progress). */
fun VolumeController.isActive(): Boolean = isInteracting()

/** The store the two child tasks of SuspendTask kind 1 work on, over one shared source. */
interface Repository {
    /** Runs child [kind] (1 or 2) over [source]. */
    suspend fun runChild(kind: Int, source: Source)
}

/** One of the two child tasks SuspendTask kind 1 launches: runs its kind on the repository. */
class ChildTask(
    private val repository: Repository,
    private val source: Source,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.runChild(kind.toInt(), source)
}

/** A resource SuspendTask kind 2 releases when its flag is set. */
fun interface ReleasableResource {
    fun release()

    companion object {
        @JvmStatic
        fun release(resource: ReleasableResource) = resource.release()
    }
}
