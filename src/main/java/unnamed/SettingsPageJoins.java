/*
 * Join for the first commit's settings dialog bodies SettingsPageContent (waiting, the Settings cycle), written from
 * its calls (the rest are in SettingsPageJoins.kt):
 * - SequenceGrouping.RadioButton: R8's trimmed material3 RadioButton(selected, onClick, enabled, colors) of the
 *   option rows (device mode, buffer delay, aspect ratio, quality), the f55 colours turned into RadioButtonColors;
 *   modifier and interaction source at their defaults.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

final class SequenceGrouping {
    private SequenceGrouping() {
    }

    static void RadioButton(boolean selected, Function0 onClick, boolean enabled, f55 colors, Composer composer, int changed) {
        // changed covers (selected, onClick); defaults: modifier (bit 2) and interaction source (bit 5).
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, SettingsPageJoinsKt.radioColors(colors), null, composer,
                changed & 0x7e, 0x24);
    }
}
