/*
 * Thin holder under the obfuscated name wn0 (R8's copy of compose-ui's CompositionLocalsKt): h is
 * LocalDensity, which the Surface content lambdas ib6/jb6 read to turn the shadow elevation into pixels.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class wn0 {
    private wn0() {
    }

    /** LocalDensity. */
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    /** LocalGraphicsContext (MediaUiHelpers2.ContentCarousel). */
    public static final ProvidableCompositionLocal g = CompositionLocalsKt.getLocalGraphicsContext();

    /** LocalScrollCaptureInProgress (MediaUiHelpers2.ContentCarousel: no sticky items while a capture runs). */
    public static final androidx.compose.runtime.CompositionLocal w = CompositionLocalsKt.getLocalScrollCaptureInProgress();

    /** EpisodeDetailLambda mode 1: LocalLayoutDirection, whose a(value) provides it. */
    public static final ie1 n = new ie1((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());

    /** MediaUiHelpers.ViewModelScreen's handler for SettingsScreen2: LocalUriHandler (GUESS from its use as a handler). */
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalUriHandler();

    /** LocalWindowInfo (ComposeContentRenderer case 8: the cursor shows only in a focused window). */
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> u = CompositionLocalsKt.getLocalWindowInfo();

    /** Whether the text cursor blinks (ComposeContentRenderer case 8); foundation's own local is internal, so this one defaults to true. */
    public static final ProvidableCompositionLocal<Boolean> x = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);
}
