/*
 * Written from its caller ScreenComponents.d (the settings screen's info row): the content of the row's card,
 * a padded full-width row with the icon in the row colour, the title over the subtitle, and, when given, the
 * extra text at the end in its own colour (the row colour when none is given).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InfoRowContent implements Function3<Object, Composer, Integer, Unit> {
    public final long color;
    public final ImageVector icon;
    public final String subtitle;
    public final String title;
    public final String extraText;
    public final Color extraColor;

    public InfoRowContent(long color, ImageVector icon, String subtitle, String title, String extraText, Color extraColor) {
        this.color = color;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.extraText = extraText;
        this.extraColor = extraColor;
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

    /** The row itself: icon, texts (weighted), extra text. */
    private final class Body implements Function3<RowScope, Composer, Integer, Unit> {
        @Override
        public Unit invoke(RowScope row, Composer composer, Integer changed) {
            if (icon != null) {
                we2.a(icon, null, rz5.l(zw3.r, 24.0F), color, composer, 48, 0);
                x43.e(composer, rz5.o(zw3.r, 16.0F));
            }
            ColumnKt.Column(row.weight(zw3.r, 1.0F, true), null, null, new Texts(), composer, 0, 6);
            if (extraText != null) {
                long extra = ColorArgb.valueOr(extraColor, color);
                gi6.b(extraText, null, extra, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFA);
            }
            return Unit.INSTANCE;
        }
    }

    /** Title over subtitle. */
    private final class Texts implements Function3<Object, Composer, Integer, Unit> {
        @Override
        public Unit invoke(Object column, Composer composer, Integer changed) {
            gi6.b(title, null, color, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 0x1FFDA);
            gi6.b(subtitle, null, oi0.c(0.7F, color), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    0x1FFFA);
            return Unit.INSTANCE;
        }
    }
}
