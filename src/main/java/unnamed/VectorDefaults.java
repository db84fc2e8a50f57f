/*
 * Written from its caller (PlayerScreen's picture-in-picture icon): the path fill type material icons use,
 * VectorKt.DefaultFillType (PathFillType.NonZero, 0).
 */
package unnamed;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int fillType = 0;

    /** The same fill type under the name SettingsItemContent reads. */
    public static final int defaultFillType = 0;
}
