/*
 * Captures the arguments of one BadgeContent.render call and replays them each time it is invoked
 * with a Composer. The Integer argument is only null-checked; its value is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableCall implements BinaryFunction {

    public final String text;
    public final String subtext;
    public final TextStyleSpec style;
    public final LongOperator colors;
    public final InfoItem shape;
    public final float elevation;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableCall(String text, String text2, TextStyleSpec textStyle, LongOperator badgeColors, InfoItem shape, float tonalElevation, int changedFlags, int defaultFlags) {
        super();
        this.text = text;
        this.subtext = text2;
        this.style = textStyle;
        this.colors = badgeColors;
        this.shape = shape;
        this.elevation = tonalElevation;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 becomes -56.
        this.defaultFlags = ((byte) defaultFlags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        obj = (Composer) obj;
        Integer local = (Integer) obj2;
        local.getClass();

        // Bit 0 is forced on before ResourceKeys.updateChangedFlags transforms the value; for
        // example, changedFlags 6 becomes 7 before that call.
        int composableChange = this.changedFlags | 1;
        composableChange = ResourceKeys.updateChangedFlags(composableChange);

        BadgeContent.render(this.text, this.subtext, this.style,
                this.colors, this.shape, this.elevation, (Composer) obj, composableChange, defaultFlags);
        return Unit.INSTANCE;
    }
}
