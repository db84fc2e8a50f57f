/*
 * Join: PreferenceStore is the settings store AccountSettingsStore under the name ProfileRepository
 * and CloudAccountManager give it (ServiceFactory hands both the settingsStoreProvider's
 * AccountSettingsStore).
 */
package unnamed

typealias PreferenceStore = AccountSettingsStore
