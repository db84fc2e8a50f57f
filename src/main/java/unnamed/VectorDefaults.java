/*
 * Written from its caller (PlayerScreen's picture-in-picture icon): the path fill type material icons use,
 * VectorKt.DefaultFillType (PathFillType.NonZero, 0).
 */
package unnamed;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int fillType = 0;
}
