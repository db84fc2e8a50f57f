/*
 * Thin holder of Color's equals-impl0 under the name its callers use (Tier, TimingSet,
 * ContextMenuColors): two colours are equal when their packed ULong values are equal, as
 * androidx.compose.ui.graphics.Color.equals-impl0 compares them.
 */
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }

    /** Same comparison under the name ColorQuad uses. */
    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }
}
