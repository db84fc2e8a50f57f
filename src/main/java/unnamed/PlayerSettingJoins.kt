/*
 * Written from their caller PlayerSettingCoroutine (player settings): the settings
 * DataStore it edits, the buffer-size edit it runs there, and the names it reads off the settings
 * screen's view model (ChannelSource2, built as ColorSelectCallback): its settings repository and the
 * account manager that pushes single settings to the cloud.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** The kotlinx CoroutineScope under its obfuscated name. */
typealias bt0 = kotlinx.coroutines.CoroutineScope

/** The app's settings DataStore (preferencesDataStore "settings"). */
object SettingsDataStore {
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = AppGraph.get(context)
}

/** DataStore's edit: runs transform on the stored preferences and saves them. */
suspend fun editPreferences(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(transform)

/** One preference edit of a player setting; kind 0 stores value as the buffer size in ms. */
class PreferenceEditCoroutine(
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind.toInt()) {
            0 -> prefs[AppHelpers.bufferSizeMsKey] = value
            else -> throw IllegalArgumentException("unknown preference edit kind $kind")
        }
    }
}

/** The settings view model's settings repository. */
val ChannelSource2.repository: SettingsRepository get() = settingsRepository

/** The settings view model's account manager, which pushes settings to the cloud. */
val ChannelSource2.cloudSettings: CloudAccountManager get() = accountManager

/** Sends one setting to the account server. */
suspend fun CloudAccountManager.putSetting(key: String, value: Any?): Boolean = pushSetting(key, value)

suspend fun SettingsRepository.setSubtitleEdge(value: Int) = store.setSubtitleEdge(value)
suspend fun SettingsRepository.setSubtitleSize(value: Int) = store.setSubtitleSize(value)
suspend fun SettingsRepository.setSubtitleStyle(value: Int) = store.setSubtitleStyle(value)
