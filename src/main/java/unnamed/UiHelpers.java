/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the remote image (the same composable as ItemCardKt.logoImage, loaded with Coil), the card's on-shown effect
 * (LaunchedEffect keyed by the given value) and Modifier.alpha.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void asyncImage(String url, String description, Modifier modifier, ContentScale contentScale,
            ImageVector placeholder, float placeholderPadding, Composer composer, int changed, int defaults) {
        ItemCardKt.logoImage(url, description, modifier, contentScale, placeholder, placeholderPadding, composer, changed, defaults);
    }

    public static void launchedEffect(Function2 effect, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** i43.L under the name LambdaBlock (the first commit) calls it by. */
    public static Modifier L(Modifier modifier, float radius, int defaults) {
        return i43.L(modifier, radius, defaults);
    }

    /** mutableStateOf(value) (i43.D), as LambdaBlock calls it. */
    public static androidx.compose.runtime.MutableState D(Object value) {
        return i43.D(value);
    }

    /** i43.z's icon, as LambdaBlock's history row calls it. */
    public static ImageVector z() {
        return i43.z();
    }

    /** i43.d's action item, as LambdaBlock kind 3 calls it. */
    public static void d(kotlin.jvm.functions.Function0 onClick, String title, Modifier modifier, long contentColor,
            long containerColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        i43.d(onClick, title, modifier, contentColor, containerColor, composer, changed, defaults);
    }
}
