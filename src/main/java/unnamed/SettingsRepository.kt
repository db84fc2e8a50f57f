/*
 * Written from its callers: the settings use case that the view models and MainActivity hold
 * (ServiceProvider builds it as `new SettingsRepository(settingsStore)` around the
 * AccountSettingsStore of settingsStoreProvider). It hands the store's AppSettings flow on under
 * the names its callers use (invoke, observe, observeSettings, settings) and writes the one value
 * MainActivity's startup updates through it (update: the low-power mode chosen at the low-memory
 * prompt). SettingsUseCase is the same class under the name PlayerViewModel, PlaybackNavigator and
 * ContentBrowseViewModel use.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class SettingsRepository(val store: AccountSettingsStore) {
    operator fun invoke(): Flow<AppSettings> = store.settingsFlow

    fun observe(): Flow<AppSettings> = store.settingsFlow

    fun observeSettings(): Flow<AppSettings> = store.settingsFlow

    fun settings(): Flow<AppSettings> = store.settingsFlow

    suspend fun update(lowPowerMode: Boolean) = store.setLowPowerMode(lowPowerMode)
}

typealias SettingsUseCase = SettingsRepository
