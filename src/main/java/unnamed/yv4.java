/*
 * Written from its caller (MediaUiHelpers2.createSession: new yv4(userId, vf4.y, scope)): R8's name for
 * datastore-preferences' PreferenceDataStoreSingletonDelegate (the preferencesDataStore(name) property), handed
 * on to the real delegate.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class yv4 implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    private final ReadOnlyProperty<Context, DataStore<Preferences>> delegate;

    public yv4(String name, Function1 produceMigrations, CoroutineScope scope) {
        delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, produceMigrations, scope);
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        return delegate.getValue(thisRef, property);
    }
}
