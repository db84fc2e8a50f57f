/*
 * Thin holder under the name ContextKey: Compose's LocalContext (AndroidCompositionLocals), which
 * NavigationKt reads as ContextKey.b and other UI files as contextLocal / localContext.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ContextKey {
    private ContextKey() {
    }

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> contextLocal = b;
    public static final ProvidableCompositionLocal<Context> localContext = b;
    /** LocalConfiguration (ChannelScreens reads the screen's orientation from it). */
    public static final ProvidableCompositionLocal<android.content.res.Configuration> localConfiguration =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
    /** LocalConfiguration under the name SettingsScreenContent reads (the theme dialog's system night mode). */
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration = localConfiguration;
}
