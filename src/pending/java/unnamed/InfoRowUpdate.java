/*
 * Written from its caller ScreenComponents (the restart block its endRestartGroup scope stores): recomposes
 * ScreenComponents.d with the same arguments, $changed with bit 0 forced (updateChangedFlags). Waits with
 * ScreenComponents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoRowUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final String extraText;
    public final androidx.compose.ui.graphics.Color extraColor;
    public final c02 onClick;
    public final int changed;
    public final int defaults;

    public InfoRowUpdate(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, long color,
            String extraText, androidx.compose.ui.graphics.Color extraColor, c02 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.color = color;
        this.extraText = extraText;
        this.extraColor = extraColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScreenComponents.d(title, subtitle, icon, color, extraText, extraColor, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
