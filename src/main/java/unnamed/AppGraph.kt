/*
 * Thin holder under the obfuscated name AppGraph: its DataStore members hand on to the app's
 * settings DataStore, the real `Context.dataStore` (preferencesDataStore "settings").
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object AppGraph {
    /** The settings DataStore of the application context (AccountSettingsStore reads it this way). */
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = context.dataStore

    /** The same DataStore (StartupTaskCoroutine edits it this way). */
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore
}
