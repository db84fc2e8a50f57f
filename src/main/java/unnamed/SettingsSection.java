/*
 * Written from its callers (MovieDetailContent's plot line height, the description style's font size times 1.3):
 * the TextUnit arithmetic R8 inlined, on packed TextUnit values (unit type in the high bits, the float value in the
 * low 32 bits), as compose-ui-unit's TextUnitKt.checkArithmetic and pack do.
 */
package unnamed;

public final class SettingsSection {
    private SettingsSection() {
    }

    /** TextUnitKt.checkArithmetic: an unspecified TextUnit cannot take part in arithmetic. */
    public static void checkColor(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** TextUnitKt.pack: the unit type with the float value. */
    public static long withAlpha(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
