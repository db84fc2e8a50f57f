/*
 * Thin holder under the name ComposeScreenLambda uses: ComposedModifierKt.materializeModifier (FlowAwaiter), which
 * the inlined Column body calls to resolve the new layout node's modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ErrorBanner {
    private ErrorBanner() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return FlowAwaiter.materialize(composer, modifier);
    }
}
