/*
 * Thin holder under the name CreationExtrasHelper (an R8 grab-bag; its callers name members of several kinds).
 * clip hands on to ClipKt.clip.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
