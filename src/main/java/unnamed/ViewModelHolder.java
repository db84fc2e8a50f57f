/*
 * Written from its caller (MainActivity reads and sets extras and extrasSettable): Hilt's
 * SavedStateHandleHolder, kept by the retained ComponentViewModel across configuration changes.
 * It carries the activity's default creation extras while the activity lives (cleared in
 * onDestroy), which view models built through the activity's factory read their
 * SavedStateHandle from.
 */
package unnamed;

public final class ViewModelHolder {
    public Object extras;
    public final boolean extrasSettable;

    public ViewModelHolder(boolean extrasSettable) {
        this.extrasSettable = extrasSettable;
    }
}
