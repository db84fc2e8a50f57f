/*
 * A density scope that also reports whether it is attached and which layout direction applies.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionScope extends DensityScope {
    boolean isAttached();

    LayoutDirection getLayoutDirection();
}
