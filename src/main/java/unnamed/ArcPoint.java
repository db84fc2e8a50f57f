/*
 * Written from its caller (AvatarRenderer.pointOnArc returns a point of its spiral with the point's polar angle;
 * drawArtShape reads x, y and angle as Numbers): R8's merged triple under this name.
 */
package unnamed;

public final class ArcPoint {
    public final Float x;
    public final Float y;
    public final Double angle;

    public ArcPoint(float x, float y, double angle) {
        this.x = x;
        this.y = y;
        this.angle = angle;
    }
}
