/*
 * Thin holder under the name ColumnWeights (as ContentScreen calls it, for a child of a Column): Modifier.weight,
 * the foundation's LayoutWeightElement (fill = true).
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
