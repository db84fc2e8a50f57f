/*
 * Written from its callers: the app's selectable chip (TextSizeOptionsLambda draws one per subtitle text size).
 * selectableChip shows the label in a material3 FilterChip, marked selected when `selected` is true, and hands
 * clicks to onClick.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigHolder {
    private ConfigHolder() {
    }

    /** $default bits of FilterChip's modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource. */
    private static final int FILTER_CHIP_DEFAULTS = 0xFF8;

    /** $default bits of every Text parameter but the text itself. */
    private static final int TEXT_DEFAULTS = 0x1FFFE;

    public static void selectableChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1405513216);
        ChipKt.FilterChip(selected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-1405513215, true, new ChipLabel(label), composer, 54),
                null, false, null, null, null, null, null, null, null, composer, 0, 0, FILTER_CHIP_DEFAULTS);
        composer.endReplaceGroup();
    }

    /** The chip's label content: the text alone. */
    private static final class ChipLabel implements Function2<Composer, Integer, Unit> {
        private final String label;

        ChipLabel(String label) {
            this.label = label;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposableBridge.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        TEXT_DEFAULTS);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
