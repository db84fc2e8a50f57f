/*
 * Written from its caller (ScreenContentLambda: the poster logo of kinds 0/1, the effects of kinds 14/17): a thin
 * holder handing on to the remote image (UiHelpers.asyncImage, Coil), LaunchedEffect and the composition's
 * coroutine scope (runtime EffectsKt).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UiEffects {
    private UiEffects() {
    }

    public static void renderImage(String url, String description, Modifier modifier, ContentScale contentScale,
            ImageVector placeholder, float placeholderPadding, Composer composer, int changed, int defaults) {
        UiHelpers.asyncImage(url, description, modifier, contentScale, placeholder, placeholderPadding, composer, changed, defaults);
    }

    /** The same image with the placeholder icon as the first commit's icon holders give it (MediaUiHelpers2). */
    public static void renderImage(String url, String description, Modifier modifier, ContentScale contentScale,
            InfoItem placeholder, float placeholderPadding, Composer composer, int changed, int defaults) {
        renderImage(url, description, modifier, contentScale, placeholder.vector, placeholderPadding, composer, changed,
                defaults);
    }

    /** LaunchedEffect(key) running the suspend block. */
    public static void effect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key) running the suspend block. */
    public static void launchedEffect(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** The body of rememberCoroutineScope inside its remember: a scope bound to the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
