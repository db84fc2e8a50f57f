/*
 * The settings view model under the name SubtitleStyleJob and ApplySubtitleStyle use: binding 18's
 * ColorSelectCallback (MissingViewModels.kt; its members are ChannelSource2's). The store they write the subtitle values to is its
 * settings repository's store (also read as catalogStore), the account the values are pushed to its
 * accountManager (read as cloudAccountManager and authSession).
 */
package unnamed

typealias SettingsViewModel = ColorSelectCallback

val ChannelSource2.catalogStore: AccountSettingsStore get() = settingsRepository.store

val ChannelSource2.cloudAccountManager: CloudAccountManager get() = accountManager

val ChannelSource2.authSession: CloudAccountManager get() = accountManager

suspend fun SettingsRepository.setSubtitleColor(value: String) = store.setSubtitleColor(value)
