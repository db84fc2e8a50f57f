/*
 * Written from its caller ThemeSettingsScreen (the card editor's size, font-style and edge buttons:
 * new OptionChipContent(selected, accent, label, tag) as a surface button's content): the label, padded, bold in
 * the accent colour when it is the stored value, in the foreground colour otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionChipContent implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final long color;
    public final String label;

    public OptionChipContent(boolean selected, long color, String label, byte tag) {
        this.selected = selected;
        this.color = color;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BasicText.text(label, PaddingModifiers.padding(Modifier.Companion, 12.0F, 8.0F), selected ? color : Color2.FOREGROUND,
                    0L, null, selected ? FontWeightValue.BOLD : FontWeightValue.NORMAL, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0x1FFD8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
