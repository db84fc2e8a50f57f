/*
 * Thin holder for the Settings route's playback, startup, parental, cache and low-power writes (SettingsMoreRows,
 * JOBS.md jobs 32 and 33), each handing on to the first commit's own path on the page's remembered composition
 * scope: buffer size is PlayerSettingCoroutine mode 0 (stores bufferSizeMs, pushes it to the cloud), as the
 * settings screen's delay choices (3000/5000/15000 ms) launch it; launch on TV boot and parental control are the
 * settings DataStore edit runPlayerSetting uses (SettingsFlowCollector codes 8 and 10, local only: nothing in the
 * first commit pushes them); low-power mode is the settings use case's update (as MainActivity's low-memory prompt
 * stores it); clear cache is SuspendTaskRunner variant 12 (runClearCache: image memory and disk caches, then
 * cacheDir, then a toast through toastEvents).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SettingsMoreActions {
    @JvmStatic
    fun setBufferSize(scope: CoroutineScope, viewModel: ChannelSource2, bufferMs: Int) {
        scope.launch { PlayerSettingCoroutine(viewModel, bufferMs, 0).run(this) }
    }

    @JvmStatic
    fun setLaunchOnTvBoot(scope: CoroutineScope, viewModel: ChannelSource2, value: Boolean) {
        scope.launch { editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 8)) }
    }

    @JvmStatic
    fun setParentalControl(scope: CoroutineScope, viewModel: ChannelSource2, value: Boolean) {
        scope.launch { editPreferences(SettingsDataStore.of(viewModel.context), SettingsFlowCollector(value, null, 10)) }
    }

    @JvmStatic
    fun setLowPowerMode(scope: CoroutineScope, viewModel: ChannelSource2, value: Boolean) {
        scope.launch { viewModel.settingsRepository.update(value) }
    }

    @JvmStatic
    fun clearCache(scope: CoroutineScope, viewModel: ChannelSource2) {
        scope.launch { SuspendTaskRunner(12, null, viewModel).run() }
    }
}
