/*
 * Thin holder under the obfuscated name bu6: each member is R8's trimmed call of
 * ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block, composer, $changed); R8 dropped the
 * constant tracked flag and $changed, which are put back here (54 is the $changed the Compose compiler emits
 * for this call: key and tracked both static). B is the icon of a set toggle (ComposeSectionLambda cases 3 and 5, tinted
 * ri0.p; on the movie page the favourite card): its builder is not in the decompile, so material-icons-core's
 * Icons.Filled.Favorite stands in for it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class bu6 {
    private bu6() {
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    public static ComposableLambda R(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The set toggle's icon (stand-in: Icons.Filled.Favorite). */
    public static ImageVector B() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    /** EpisodeDetailLambda's thumbnail: Modifier.aspectRatio(ratio). */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, float ratio) {
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** ComposeContentRenderer case 8: Modifier.drawWithContent(block). */
    public static androidx.compose.ui.Modifier A(androidx.compose.ui.Modifier modifier, e02 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, block);
    }
}
