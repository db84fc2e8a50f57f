/*
 * Thin holder under the name IconViews (StyledTextLambda variants 4 and 5): icon is material3's
 * Icon(imageVector, contentDescription, modifier, tint), handed on to we2.a (IconKt.Icon-ww6aTOc through a
 * MethodHandle); the caller's $changed/$default masks are the real function's.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconViews {
    private IconViews() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        we2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
