/* Thin holder under the obfuscated name StoreEdits: hands on to DataStore's Preferences edit. */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StoreEdits {
    private StoreEdits() {
    }

    /** DataStore<Preferences>.edit(block): suspends until the edit is stored, or returns COROUTINE_SUSPENDED. */
    public static Object edit(DataStore store, Function2 block, Continuation continuation) {
        return PreferencesKt.edit(store, block, continuation);
    }
}
