/*
 * Mirrors data set callbacks onto a WrappingAdapter. The dataValid flag is updated before the
 * adapter notifies its own observers, so they already see the new flag.
 */
package unnamed;

import android.database.DataSetObserver;

/**
 * An observer that forwards data set changes to the adapter.
 */
public final class AdapterObserver extends DataSetObserver {
    public final WrappingAdapter adapter;

    public AdapterObserver(WrappingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInvalidated() { adapter.dataValid = false; adapter.notifyDataSetInvalidated(); }
    @Override public void onChanged() { adapter.dataValid = true; adapter.notifyDataSetChanged(); }
}
