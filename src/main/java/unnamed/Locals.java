/*
 * Thin holder under the name Locals: the Compose UI composition locals NavigationKt reads,
 * handed on to androidx.compose.ui.platform.CompositionLocalsKt: n = LocalLayoutDirection (the
 * host provides Rtl for Arabic), i = LocalFocusManager (the key/focus sink the remote-control
 * handler moves focus with).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class Locals {
    private Locals() {
    }

    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<FocusManager> i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.Density> density = CompositionLocalsKt.getLocalDensity();

    /** EpisodeDetailLambda mode 1: the string resources' CompositionLocal (ResourceResolver.g), whose a(value) provides it. */
    public static final ie1 strings = new ie1((ProvidableCompositionLocal) ResourceResolver.g);

    /** PlaybackActionFunction kind 1: the local its text-input node reads (a StateFlow; none provided: null). */
    public static final ProvidableCompositionLocal<Object> DEFAULT_KEY =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
