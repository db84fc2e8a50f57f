/*
 * Written from its callers (MediaUiHelpers2.createRoundRect and hasUniformRadius: left, top, right, bottom, then
 * the four packed corner radii e, f, g, h, top-left first): R8's name for ui-geometry's RoundRect.
 */
package unnamed;

public final class nh5 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public nh5(float a, float b, float c, float d, long e, long f, long g, long h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
