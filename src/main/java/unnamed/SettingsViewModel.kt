/*
 * Written from its callers (SubtitleStyleJob, ApplySubtitleStyle, the settings screen's subtitle
 * jobs): the settings view model holds the settings store the subtitle values are written to
 * (settingsRepository, also read as catalogStore) and the cloud account the settings are pushed to
 * (cloudAccountManager, also read as authSession).
 */
package unnamed

import androidx.lifecycle.ViewModel

class SettingsViewModel(
    val settingsRepository: AccountSettingsStore,
    val cloudAccountManager: CloudAccountManager,
) : ViewModel() {
    val catalogStore: AccountSettingsStore get() = settingsRepository

    val authSession: CloudAccountManager get() = cloudAccountManager
}
