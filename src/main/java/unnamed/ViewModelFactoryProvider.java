/*
 * Written from its caller (MainActivity.restoreViewModelState: `new ViewModelFactoryProvider(
 * stateHolder.activity, (byte) 0)`): the factory of the retained ComponentViewModel. Extras can be
 * set on its holder because the activity is a ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryProvider implements ViewModelProvider.Factory {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelFactoryProvider(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(new ComponentViewModel(new ViewModelHolder(true)));
    }
}
