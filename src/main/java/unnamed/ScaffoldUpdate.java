/*
 * Written from its caller ScreenComponents (the restart block its endRestartGroup scope stores): recomposes
 * ScreenComponents.a with the same arguments, $changed with bit 0 forced (updateChangedFlags). Waits with
 * ScreenComponents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldUpdate implements Function2<Composer, Integer, Unit> {
    public final StringResources strings;
    public final String title;
    public final c02 onBack;
    public final e02 onAction;
    public final int changed;

    public ScaffoldUpdate(StringResources strings, String title, c02 onBack, e02 onAction, int changed) {
        this.strings = strings;
        this.title = title;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComponents.a(strings, title, onBack, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
