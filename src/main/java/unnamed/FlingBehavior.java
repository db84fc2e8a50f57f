/*
 * Scroll and fling contract. Scrolling and flinging are allowed by default, while drag state,
 * scroll consumption and fling execution are left to implementers.
 */
package unnamed;
import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {
    default boolean canScroll() {
        return true;
    }

    default boolean canFling() {
        return true;
    }

    boolean isDragging();

    float consumeScroll(float delta);

    Object performFling(MutatePriority priority, SuspendFunction2 block, Continuation continuation);
}
