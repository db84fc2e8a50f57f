/*
 * Thin holder under the name I18nProvider (used by UiDefaults): hands on to Compose's TextUnitKt,
 * sp(n) = n.sp and withAlpha(value, unitType) = TextUnit(value, unitType) (TextUnitKt.pack).
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class I18nProvider {
    private I18nProvider() {
    }

    /** n.sp as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, unitType): unitType is the packed TextUnitType (4294967296L = Sp). */
    public static long withAlpha(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
