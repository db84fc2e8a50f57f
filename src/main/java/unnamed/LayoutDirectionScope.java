/*
 * A density scope that also reports whether it is attached and which layout direction applies.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionScope extends Density {
    boolean isAttached();

    LayoutDirection getLayoutDirection();
}
