/*
 * Written from SettingsScreen's calls (SettingsScreen itself waits, see SettingsSectionsJoins.kt): the
 * library composables its R8 names hand on to, reached through their JVM signatures: the scroll state and scroll
 * modifiers (ModifierHelpers), the category chip (RadioOption.b: material3's FilterChip), the divider between the
 * data cards (Dividers.g) and the section cards' rows (a Column of StreamInfoKt's value and switch rows).
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsSections {
    private SettingsSections() {
    }

    /** rememberScrollState(0). */
    public static ScrollState rememberScroll(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) when vertical, else horizontalScroll(state). */
    public static Modifier scroll(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
                ? androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false)
                : androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** FilterChip(selected, onClick, label, modifier, colors); the other arguments at their defaults. */
    public static void chip(boolean selected, Function0 onClick, Function2 label, Modifier modifier,
            androidx.compose.material3.SelectableChipColors colors, Composer composer) {
        int defaults = (modifier == null ? 1 << 3 : 0) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 9) | (1 << 10)
                | (1 << 11);
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, true, null, null, null, colors,
                null, null, null, composer, 0, 0, defaults);
    }

    /** HorizontalDivider() in the outline colour at its default thickness. */
    public static void divider(Composer composer) {
        ModifierSupport.divider(null, 0.0F, ColorSchemeHolder.p(composer).A, composer, 0, 3);
    }

    /** A card's rows: each draws itself with the composer (a Column filling the card's width). */
    public static void rows(Composer composer, Function1... rows) {
        ColumnKt.Column(NavigationUiValues.fillWidth(), null, null, (Function3) (column, c, ch) -> {
            for (Function1 row : rows) {
                row.invoke(c);
            }
            return Unit.INSTANCE;
        }, composer, 0, 6);
    }
}
