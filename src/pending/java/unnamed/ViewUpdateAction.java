/*
 * Bundles six zero-argument actions on a ViewFactoryHolder, chosen by kind. They invalidate the
 * layout node's layer, rerun the update block under snapshot observation, save the view hierarchy
 * state, release the view, reset it, or update it. Only kind 2 returns something other than Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import kotlin.Unit;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewUpdateAction extends AbstractLambda implements Function0 {
    public final byte kind;
    public final ViewFactoryHolder holder;

    public ViewUpdateAction(ViewFactoryHolder holder, byte b) {
        super(0);
        this.kind = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewFactoryHolder holder = this.holder;
        switch (kind) {
            case 0:
                holder.getLayoutNode().invalidateLayer();
                return unit;
            case 1:
                // Observation is set up only when an update block exists, the holder is attached
                // to a window and the holder is still the direct parent of its view. Otherwise the
                // call does nothing.
                if (holder.hasUpdateBlock && holder.isAttachedToWindow() && holder.getView().getParent() == holder) {
                    OwnerSnapshotObserver snapshotObserver = ViewHolderSupport.getSnapshotObserver(holder);
                    HolderCallbacks callback = HolderCallbacks.onCommitAffectingUpdate;
                    Function0 update = holder.getUpdate();
                    // Reads made by update are recorded against the holder, so a later snapshot
                    // commit that touches them triggers onCommitAffectingUpdate.
                    snapshotObserver.observer.observeReads(holder, callback, update);
                }
                return unit;
            case 2: {
                // The saved state is returned to the caller and is not kept on the holder.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                holder.typedView.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 3: {
                View view = holder.typedView;
                holder.getReleaseBlock().invoke(view);
                // Save-state registration is dropped after the release block runs, so a released
                // view is not saved later.
                holder.unregisterSaveState();
                return unit;
            }
            case 4: {
                View view = holder.typedView;
                holder.getResetBlock().invoke(view);
                return unit;
            }
            // Any kind above 4 runs the update block.
            default: {
                View view = holder.typedView;
                holder.getUpdateBlock().invoke(view);
                return unit;
            }
        }
    }
}
