/*
 * Thin holder under the obfuscated name hi (AndroidCompositionLocals): a = LocalConfiguration, b = LocalContext,
 * the composition locals that composer.consume(...) reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class hi {
    private hi() {
    }

    /** LocalConfiguration. */
    public static final ProvidableCompositionLocal<Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /** LocalContext. */
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();

    /** LocalView (ComposeContentRenderer case 0's prefetch-scheduler lookup). */
    public static final ProvidableCompositionLocal<android.view.View> f = AndroidCompositionLocals_androidKt.getLocalView();
}
