/*
 * Thin holder under the obfuscated name pj2 (an R8 grab-bag): k is material3's plain Card; P is the star icon its caller draws on
 * favourite channels, material-icons-core's Icons.Filled.Star.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class pj2 {
    private pj2() {
    }

    /** Icons.Filled.Star. */
    public static ImageVector P() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** material3's Card(modifier, shape, colors, elevation, border) { content } (not clickable). */
    public static void k(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** EpisodeDetailLambda's two card buttons: material3 IconButton(onClick, modifier, enabled, colors, content). */
    public static void n(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
