/*
 * Written from its caller (MainActivity.restoreViewModelState gets it from the activity's
 * ViewModelProvider): Hilt's retained-component view model, which outlives configuration
 * changes and keeps the ViewModelHolder.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ComponentViewModel extends ViewModel {
    public final ViewModelHolder holder;

    public ComponentViewModel(ViewModelHolder holder) {
        this.holder = holder;
    }
}
