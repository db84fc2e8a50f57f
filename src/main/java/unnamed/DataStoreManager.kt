/*
 * Written from its callers: the app's settings DataStore and the name the start uses for its
 * holder. `Context.dataStore` is the one preferences DataStore ("settings") behind every settings
 * key in AppHelpers (ObdadexIptvApplication, XtreamRepositoryTask, AppGraph read it).
 * DataStoreManager is the settings store under the name ObdadexIptvApplication and MainActivity
 * use: the same object as AccountSettingsStore (settingsStoreProvider builds it from the context),
 * whose members (LOW_MEMORY_MODE, isLowMemoryMode, hasPreference, settingsFlow) they call.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

typealias DataStoreManager = AccountSettingsStore
