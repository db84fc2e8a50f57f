/*
 * Written from its caller ScreenContentLambda (kind 14): a packed two-float position (as ui-geometry's Offset packs it) boxed for the
 * animation holder.
 */
package unnamed;

public final class FocusedScale {
    public final long packedValue;

    public FocusedScale(long packedValue) {
        this.packedValue = packedValue;
    }
}
