/*
 * Written from its caller (PlayerScreen's slider: slider(value, onValueChange, modifier, false, range,
 * onValueChangeFinished, colors, null, composer, 432)): material3's Slider(value, onValueChange, modifier,
 * enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource). The boolean is R8's
 * placeholder for the defaulted enabled flag (enabled stays true), steps and interactionSource stay at their
 * defaults.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderView {
    private SliderView() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ValueRange range, Function0 onValueChangeFinished, SliderPalette colors, Object interactionSource,
            Composer composer, int changed) {
        // defaults: enabled (3), steps (5), interactionSource (8)
        SliderKt.Slider(value, onValueChange, modifier, true, range.range, 0, onValueChangeFinished, colors.colors, null,
                composer, 0, (1 << 3) | (1 << 5) | (1 << 8));
    }
}
