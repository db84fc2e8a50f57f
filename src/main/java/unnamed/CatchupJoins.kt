/*
 * Joins for CatchupUrlResolver: the settings flow it reads as a property is SettingsRepository's
 * settings(), and its catch-up switch is the timeshift setting (AppSettings.timeshiftEnabled).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

val SettingsRepository.settings: Flow<AppSettings> get() = settings()

val AppSettings.catchupEnabled: Boolean get() = timeshiftEnabled
