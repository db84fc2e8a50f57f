/*
 * Joins and written-from-callers types for FavoriteIdToggle: the preferences it edits inside a
 * DataStore edit block are androidx.datastore MutablePreferences (PreferenceReader), whose `put`
 * is its set; KeyedList is the id-with-entries value its other kind emits.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias PreferenceReader = MutablePreferences

fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)

/** An item id with its entries (FavoriteIdToggle emits one with no entries). */
data class KeyedList(val id: String, val entries: List<Any?>)
