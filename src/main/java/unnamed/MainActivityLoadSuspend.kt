/*
 * Starts one of two collections for MainActivity. Variant 0 collects the active playlist after
 * p97.z applies an ObjectMapperDefault. Any other variant collects settings wrapped by FlowWrapper
 * and p97.y. Values go to a WatchNextSyncHandler tagged 1 or 2.
 */
package unnamed

import com.obdadex.iptvstream.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MainActivityLoadSuspend(private val variant: Int, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    // MainActivity launches it as a coroutine block: new MainActivityLoadSuspend(activity, null, (byte) variant).
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) : this(variant.toInt(), activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (variant == 0) {
            val useCase = activity.getActivePlaylistUseCase
            val flow = p97.z(useCase.invoke(), ObjectMapperDefault(20))
            flow.a(WatchNextSyncHandler(activity, 1))
            return
        }
        val settings = activity.getSettingsUseCase
        val settingsFlow = settings.invoke()
        val settingsUpdates = p97.y(FlowWrapper(settingsFlow, 1))
        settingsUpdates.a(WatchNextSyncHandler(activity, 2))
    }
}
