/*
 * Written from its caller (MainActivity.restoreViewModelState reads storeOwner and activity):
 * Hilt's retained-component manager state, the owner of the ViewModelStore that keeps the
 * retained component (ComponentViewModel) and the activity its factory is built from.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityStateHolder {
    public final ComponentActivity storeOwner;
    public final ComponentActivity activity;

    public ActivityStateHolder(ComponentActivity activity) {
        this.storeOwner = activity;
        this.activity = activity;
    }
}
