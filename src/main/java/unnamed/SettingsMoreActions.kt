/*
 * Thin holder for the settings page's buffer-size, parental and cache writes (its joins: SettingsPageJoins.kt,
 * SettingsScreenContentJoins.kt, SettingsSectionsJoins.kt, SettingsScreen2Joins.kt), each
 * handing on to the first commit's own path on the given scope: buffer size is PlayerSettingCoroutine mode 0
 * (stores bufferSizeMs, pushes it to the cloud), as the settings screen's delay choices (3000/5000/15000 ms) launch
 * it; parental control is the settings DataStore edit runPlayerSetting uses (SettingsFlowCollector code 10, local
 * only: nothing in the first commit pushes it); clear cache is SuspendTaskRunner variant 12 (runClearCache: image
 * memory and disk caches, then cacheDir, then a toast through toastEvents).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SettingsMoreActions {
    const val CLEAR_CACHE = "Clear cache"

    @JvmStatic
    fun setBufferSize(scope: CoroutineScope, viewModel: ChannelSource2, bufferMs: Int) {
        scope.launch { PlayerSettingCoroutine(viewModel, bufferMs, 0).run(this) }
    }

    @JvmStatic
    fun setParentalControl(scope: CoroutineScope, viewModel: ChannelSource2, value: Boolean) {
        scope.launch { editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 10)) }
    }

    @JvmStatic
    fun clearCache(scope: CoroutineScope, viewModel: ChannelSource2) {
        scope.launch { SuspendTaskRunner(12, null, viewModel).run() }
    }
}
