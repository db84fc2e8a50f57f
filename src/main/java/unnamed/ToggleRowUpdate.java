/*
 * Written from its caller ScreenComponents (the restart block its endRestartGroup scope stores): recomposes
 * ScreenComponents.c with the same arguments, $changed with bit 0 forced (updateChangedFlags). Waits with
 * ScreenComponents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRowUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final long color;
    public final e02 onToggle;
    public final int changed;

    public ToggleRowUpdate(String title, String subtitle, boolean checked, long color, e02 onToggle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.color = color;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComponents.c(title, subtitle, checked, color, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
