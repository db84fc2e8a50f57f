/*
 * Written from its caller ScreenContentLambda (kind 14): the default spring and the visibility threshold (one pixel on each axis, packed
 * as ui-geometry's Offset packs two floats) of the animated position.
 */
package unnamed;

public final class FocusDefaults {
    public static final FocusDefaultSpring DEFAULT_SPRING = new FocusDefaultSpring(1.0f, 1500.0f);
    public static final long VISIBILITY_THRESHOLD = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL);

    private FocusDefaults() {
    }
}
