/*
 * The settings view model under the name SubtitleStyleJob and ApplySubtitleStyle use: binding 18's
 * ColorSelectCallback (MissingViewModels.kt). The store they write the subtitle values to is its
 * settings repository's store (also read as catalogStore), the account the values are pushed to its
 * accountManager (read as cloudAccountManager and authSession).
 */
package unnamed

typealias SettingsViewModel = ColorSelectCallback

val ColorSelectCallback.catalogStore: AccountSettingsStore get() = settingsRepository.store

val ColorSelectCallback.cloudAccountManager: CloudAccountManager get() = accountManager

val ColorSelectCallback.authSession: CloudAccountManager get() = accountManager

suspend fun SettingsRepository.setSubtitleColor(value: String) = store.setSubtitleColor(value)
