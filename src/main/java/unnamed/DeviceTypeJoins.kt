/*
 * Written from its callers (DeviceTypeNotifier, launched by ScopeLaunchAction with the
 * ConnectionTester view model): reporting the device type the user picked ("TV" or "MOBILE")
 * stores it as the deviceMode setting that AppSettings, TvBootReceiver and the screens read.
 */
package unnamed

import androidx.datastore.preferences.core.edit

/** Stores the chosen device mode ("TV" or "MOBILE") in the deviceMode setting. */
suspend fun AccountSettingsStore.setDeviceMode(value: String) {
    AppGraph.get(context).edit { it[AppHelpers.deviceModeKey] = value }
}

/** DeviceTypeNotifier's report: the picked type becomes the stored device mode. */
suspend fun ConnectionTester.reportDeviceType(deviceType: String) {
    settingsRepository.store.setDeviceMode(deviceType)
}
