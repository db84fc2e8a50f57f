/*
 * Written from its caller ThemeSettingsScreen (the scrolling editor's option chips: filterChip(selected, onClick,
 * label, null, false, null, chipColors, null, null, composer, 384)): a filter chip in its plainest form, a clickable
 * rounded surface with the label, tinted and outlined in the accent when selected.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    private Chips() {
    }

    /** colors: ModifierExtensions.chipColors (accent, label colour). */
    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean unused,
            Object leadingIcon, long[] colors, Object elevation, Object border, Composer composer, int changed) {
        long accent = colors[0];
        long fill = selected ? Color2.withAlpha(0.3F, accent) : 0L;
        int surfaceDefaults = (selected ? 0 : (1 << 4)) | (1 << 6) | (1 << 7) | (1 << 9);
        ScreenSurface.surface(onClick, modifier != null ? modifier : Modifier.Companion, true, ShapeFactory.rounded(8.0F),
                fill, colors[1], 0.0F, CloseableKt.borderStroke(1.0F, selected ? accent : Color2.OUTLINE), null, label,
                composer, 0, surfaceDefaults);
    }
}
