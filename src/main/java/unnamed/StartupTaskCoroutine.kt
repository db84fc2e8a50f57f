/*
 * Runs two startup tasks against the main activity: pushing a settings value and then editing the
 * data store, and a delayed memory check that can raise the activity's low-memory notice flag.
 */
package unnamed

import android.app.ActivityManager
import com.obdadex.iptvstream.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

suspend fun updateSettingsAtStartup(activity: MainActivity, value: Boolean) {
    val updateSettingsUseCase = activity.updateSettingsUseCase
    updateSettingsUseCase.update(value)

    val dataStoreManager = activity.dataStoreManager
    // The data store edit starts only after update has returned.
    AppGraph.dataStore(dataStoreManager.context).edit(DataStoreReadBlock(2, null, 1))
}

suspend fun checkLowRamAtStartup(activity: MainActivity) {
    delay(1500L)
    val am = activity.getSystemService("activity") as? ActivityManager ?: return
    // A device flagged as low-RAM skips the size check entirely.
    if (!am.isLowRamDevice) {
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem
        // Only devices reporting less than 3 GiB of memory go on
        if (!(1 <= totalMem && totalMem < 3221225472L)) return
    }
    
    val dataStoreManager = activity.dataStoreManager
    val storedFlag = dataStoreManager.getBooleanPreference()
    if (!storedFlag) {
        activity.showLowMemoryNotice.value = true
    }
}

/**
 * MainActivity launches kind 2 once its content is set: the delayed low-memory check. The notice's two buttons
 * (PipModeAction 1 and 2) launch kind 0 (turn low-power mode on) and kind 1 (keep it off); both store that the
 * notice was shown.
 */
class StartupTaskCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> updateSettingsAtStartup(activity, true)
            1 -> updateSettingsAtStartup(activity, false)
            2 -> checkLowRamAtStartup(activity)
        }
    }
}
