/*
 * Written from its caller SettingsReader: the DataStore that keeps its "key=number" lines (for
 * example a refresh time per key) under the key ENTRIES, and the names SettingsReader gives the
 * pieces: PreferenceMap is the real Preferences, EntryPair a (key, number) kotlin.Pair,
 * ContinuationImplBase the suspend-function state class BaseContinuation.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.settingsEntriesStore: DataStore<Preferences> by preferencesDataStore(name = "settings_entries")

object PreferenceKeys {
    /** Newline-separated "key=number" lines. */
    @JvmField
    val ENTRIES: Preferences.Key<String> = stringPreferencesKey("entries")
}

typealias PreferenceMap = Preferences

typealias EntryPair = kotlin.Pair<String, Long>

typealias ContinuationImplBase = BaseContinuation
