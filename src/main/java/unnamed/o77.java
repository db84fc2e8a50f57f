/*
 * Thin holder under the obfuscated name o77: the effect calls its callers make, handed on to
 * androidx.compose.runtime.EffectsKt. The callers pass the effect block before the composer and the keys
 * (i: block, composer, key); R8 dropped the constant $changed where the callers do not pass it (0, as
 * effects never skip).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class o77 {
    /** The settings screen's rounded folder icon, built once by FolderIconComposable and kept here. */
    public static wf2 h_2;

    private o77() {
    }

    /**
     * The scope that the inlined rememberCoroutineScope() remembers:
     * createCompositionCoroutineScope(EmptyCoroutineContext, composer). The caller remembers it.
     */
    public static CoroutineScope D(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, block). */
    public static void i(Function2 block, Composer composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void j(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void k(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) with the caller's $changed. */
    public static void n(Object key1, Object key2, Object key3, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, changed);
    }

    /** DisposableEffect(vararg keys, effect): the effect is a Function1 of the DisposableEffectScope. */
    public static void g(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    /** The close step of use {} on a Closeable (kotlin.io.CloseableKt.closeFinally), for SuspendTask's avatar copy. */
    public static void A(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** BorderStroke(width.dp, color) (foundation's BorderStroke-cXLIe8U), through BorderStrokes. */
    public static androidx.compose.foundation.BorderStroke b(float width, long color) {
        return BorderStrokes.of(width, color);
    }

    /**
     * ImageSection: the Home page of AppContentLambda's variant 0 switch (ScreenRouteContent case 5), called with
     * ScreenNavigationAction 1-4 (Add source, Live TV, Movies, Series), ContentLambda3 3/4 (a movie or series opens),
     * ActionLambda 1 (an entry plays) and ScreenNavigationAction 6-8 (Search, Remote, Watch history). No file holds
     * its body; written from its callers, it is the same Home page as the variant 1 switch's (MediaUiHelpers2's
     * HomeContent), with Remote in the place of Favorites, the one navigation that differs.
     */
    public static void ImageSection(c02 onAddSource, c02 onLiveTv, c02 onMovies, c02 onSeries, e02 onOpenMovie,
            e02 onOpenSeries, u02 onPlay, c02 onSearch, c02 onRemote, c02 onHistory, Modifier modifier,
            Composer composer, int changed) {
        MediaUiHelpers2.HomeContent(onPlay, onOpenMovie, onOpenSeries, onSearch, onAddSource, onLiveTv, onMovies,
                onSeries, onRemote, onHistory, null, composer, 0, 1024);
    }

    /** CharsKt.checkRadix (Integer.toString's radix check, SwitchFunction kinds 25/26). */
    public static int z(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** EpisodeDetailLambda's thumbnail (image link, description, modifier, scale, placeholder icon): ItemCardKt.logoImage. */
    public static void a(String url, String contentDescription, Modifier modifier, androidx.compose.ui.layout.ContentScale scale,
            androidx.compose.ui.graphics.vector.ImageVector placeholder, float iconSize, Composer composer, int changed, int defaults) {
        ItemCardKt.logoImage(url, contentDescription, modifier, scale, placeholder, iconSize, composer, changed, defaults);
    }
}
