/*
 * Written from its caller ScreenComponents (the restart block its endRestartGroup scope stores): recomposes
 * ScreenComponents.d with the same arguments, $changed with bit 0 forced (updateChangedFlags). Waits with
 * ScreenComponents. Also MediaUiHelpers.InfoRow's restart block (the (byte, int, String, wf2) form).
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
    /** Set only by MediaUiHelpers.InfoRow's form: its icon (then InfoRow is recomposed with title as label). */
    public final wf2 infoIcon;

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
        this.infoIcon = null;
    }

    /** MediaUiHelpers.InfoRow's restart block: (kind 9, $changed, label, icon). */
    public InfoRowUpdate(byte kind, int changed, String label, wf2 icon) {
        this.title = label;
        this.subtitle = null;
        this.icon = null;
        this.color = 0L;
        this.extraText = null;
        this.extraColor = null;
        this.onClick = null;
        this.changed = changed;
        this.defaults = 0;
        this.infoIcon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (infoIcon != null) {
            MediaUiHelpers.InfoRow(title, infoIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        ScreenComponents.d(title, subtitle, icon, color, extraText, extraColor, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
