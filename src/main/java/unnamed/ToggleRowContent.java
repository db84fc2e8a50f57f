/*
 * Written from its caller ScreenComponents.c (the settings screen's toggle row): the content of the row's card,
 * a padded full-width row with the title over the subtitle (weighted, in the row colour) and a Switch showing
 * checked that hands each change on to onToggle.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleRowContent implements Function3<Object, Composer, Integer, Unit> {
    public final boolean checked;
    public final e02 onToggle;
    public final String title;
    public final String subtitle;
    public final long color;

    public ToggleRowContent(boolean checked, e02 onToggle, String title, String subtitle, long color) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
    }

    @Override
    public Unit invoke(Object cardScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            RowKt.Row(PaddingModifiers.O(rz5.e(zw3.r, 1.0F), 16.0F), Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), new Body(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Texts (weighted) then the switch. */
    private final class Body implements Function3<RowScope, Composer, Integer, Unit> {
        @Override
        public Unit invoke(RowScope row, Composer composer, Integer changed) {
            ColumnKt.Column(row.weight(zw3.r, 1.0F, true), null, null, new Texts(), composer, 0, 6);
            // modifier, thumbContent, enabled, colors and interactionSource at their defaults
            SwitchKt.Switch(checked, onToggle, null, null, false, null, null, composer, 0, 0x7C);
            return Unit.INSTANCE;
        }
    }

    /** Title over subtitle. */
    private final class Texts implements Function3<Object, Composer, Integer, Unit> {
        @Override
        public Unit invoke(Object column, Composer composer, Integer changed) {
            gi6.b(title, null, color, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0x1FFDA);
            gi6.b(subtitle, null, oi0.c(0.7F, color), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    0x1FFFA);
            return Unit.INSTANCE;
        }
    }
}
