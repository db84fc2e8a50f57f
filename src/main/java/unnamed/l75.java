/*
 * Written from its callers (MediaUiHelpers2.rectContainsPoint and computeOutlineBounds: a, b, c, d are left, top,
 * right, bottom; e is the empty rectangle): R8's name for ui-geometry's Rect.
 */
package unnamed;

public final class l75 {
    public static final l75 e = new l75(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public l75(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
