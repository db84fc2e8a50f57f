/*
 * Starts one batch of pending item animations, chosen by kind: kind 0 animates each MoveInfo's
 * view to zero translation, and any other kind animates each ItemHolder's view to alpha 1. Each
 * holder is added to the host's tracking list before its animator starts. A listener is given the
 * holder, view and animator for the rest of the bookkeeping. When every item has been started, the
 * batch is emptied and dropped from the host's pending lists.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationStarter implements Runnable {
    public final byte kind;
    public final ItemAnimatorHost host;
    public final ArrayList items;

    public AnimationStarter(ItemAnimatorHost host, ArrayList items, byte kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void run() {
        byte i = this.kind;
        ArrayList list = this.items;
        ItemAnimatorHost host = this.host;
        switch (i) {
            case 0: {
                // Slide each moved item back to its resting position
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    MoveInfo moveInfo = (MoveInfo) iterator.next();
                    ItemHolder itemHolder = moveInfo.holder;
                    // The getClass call only forces a null check on host, so a missing host throws
                    // before any view is touched.
                    host.getClass();
                    View view = itemHolder.itemView;
                    // The deltas are toX minus fromX and toY minus fromY. A move from (10, 40) to
                    // (10, 90) gives 0 and 50, so only translationY is animated; both deltas still
                    // go to the listener.
                    int deltaX = moveInfo.toX - moveInfo.fromX;
                    int deltaY = moveInfo.toY - moveInfo.fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    host.mChangeAnimations.add(itemHolder);
                    viewPropertyAnimator.setDuration(host.mRemoveDuration).setListener(new ChangeAnimatorListener(host, itemHolder, deltaX, view, deltaY, viewPropertyAnimator)).start();
                }
                // Clearing the batch and removing it from host.mChangesList means the host no
                // longer holds this finished batch among its pending changes.
                list.clear();
                host.mChangesList.remove(list);
                return;
            }
            default: {
                // Fade each added item in
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ItemHolder itemHolder = (ItemHolder) iterator.next();
                    host.getClass();
                    View view = itemHolder.itemView;
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    host.mAddAnimations.add(itemHolder);
                    viewPropertyAnimator.alpha(1.0f).setDuration(host.mAddDuration).setListener(new AddAnimatorListener(host, itemHolder, view, viewPropertyAnimator)).start();
                }
                list.clear();
                host.mAdditionsList.remove(list);
                return;
            }
        }
    }
}
