/*
 * Joins for SettingsSyncCoroutine (settings pushed to the cloud). ChannelSource2 is
 * the settings screen's view model, ServiceProvider's binding 18 (ColorSelectCallback): its
 * settingsRepository writes to the AccountSettingsStore, its accountManager pushes to the account
 * server. StyleRequest is the local write each branch runs first (kind 5 background style, 6
 * default quality, 9 language, 12 preferred aspect ratio); the view model's invoke pushes the
 * playback block (quality, aspect ratio, ...) after a player setting changed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.util.WeakHashMap

/** Writes one appearance or player setting to the settings store, chosen by kind. */
class StyleRequest(
    private val value: String,
    private val host: ChannelSource2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = host.settingsRepository.store
        when (kind) {
            5 -> store.setBackgroundStyle(value)
            6 -> store.setDefaultQuality(value)
            9 -> store.setLanguage(value)
            12 -> store.setAspectRatio(value)
        }
    }
}

/** Sends one setting to the account server (pushSettings with a one-entry map). */
suspend fun CloudAccountManager.pushSetting(key: String, value: Any?): Boolean = pushSettings(mapOf(key to value))

/** Stores the subtitle colour (the settings store's subtitleColorHex). */
suspend fun SettingsRepository.saveSubtitleColor(value: String) = store.setSubtitleColor(value)

/** Pushes the playback settings block after a player setting changed; a failed push is dropped. */
suspend operator fun ChannelSource2.invoke() {
    runCatching { accountManager.pushPlaybackSettings() }
}

/** The app's language setting as the language store callers save a resolved code to. */
class LanguageStore(private val store: AccountSettingsStore) {
    suspend fun save(code: String) = store.setLanguage(code)
}

val ChannelSource2.languageStore: LanguageStore get() = LanguageStore(settingsRepository.store)

/** The settings as a state (state.value is the latest AppSettings). */
class SettingsStateHolder(val state: StateFlow<AppSettings>)

private val settingsStates = WeakHashMap<ChannelSource2, StateFlow<AppSettings>>()

/** The view model's settings, followed in its scope from the first read on. */
val ChannelSource2.settingsStore: SettingsStateHolder
    get() = SettingsStateHolder(synchronized(settingsStates) {
        settingsStates.getOrPut(this) { settingsRepository.settings().stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings()) }
    })
