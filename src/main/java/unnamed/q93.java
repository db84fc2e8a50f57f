/*
 * Written from its callers (MediaUiHelpers2.ContentCarousel reads k, l, m.i, n, o and f of its list state): R8's
 * LazyListState as ContentCarousel sees it, over the real foundation state: k its remeasurement modifier, l its
 * await-first-layout modifier, m its item animator (i the animator's modifier), n its internal interaction
 * source, o its prefetch state, f its beyond-bounds info (foundation's internal members, public in bytecode).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

public final class q93 {
    public final LazyListState state;
    public final Modifier k;
    public final Modifier l;
    public final Animator m;
    public final Object n;
    public final Object o;
    public final Object f;

    public q93(LazyListState state) {
        this.state = state;
        k = state.getRemeasurementModifier$foundation_release();
        l = state.getAwaitLayoutModifier$foundation_release();
        m = new Animator(state.getItemAnimator$foundation_release().getModifier());
        n = state.getInternalInteractionSource$foundation_release();
        o = state.getPrefetchState$foundation_release();
        f = state.getBeyondBoundsInfo$foundation_release();
    }

    /** The item animator as read: i is its modifier. */
    public static final class Animator {
        public final Object i;

        Animator(Object i) {
            this.i = i;
        }
    }
}
