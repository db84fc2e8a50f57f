/*
 * Written from its callers (MediaUiHelpers2's Rounded icon paths, read against the icons' path data): R8's
 * trimmed ui vector PathBuilder under its short member names, joined to the project's PathBuilder; s is the
 * node list. P close, Q curveTo, R curveToRelative, T horizontalLineTo, U horizontalLineToRelative, V lineTo,
 * W lineToRelative, X moveTo, d0 reflectiveCurveTo, e0 reflectiveCurveToRelative, h0 verticalLineTo,
 * i0 verticalLineToRelative.
 */
package unnamed;

import java.util.ArrayList;

public final class vp3 extends PathBuilder {
    public final ArrayList s = nodes;

    public vp3(byte unused) {
        super(unused);
    }

    public void P() {
        path.close();
    }

    public void Q(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void R(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void T(float x) {
        path.horizontalLineTo(x);
    }

    public void U(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void V(float x, float y) {
        path.lineTo(x, y);
    }

    public void W(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void X(float x, float y) {
        path.moveTo(x, y);
    }

    public void d0(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void e0(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void h0(float y) {
        path.verticalLineTo(y);
    }

    public void i0(float dy) {
        path.verticalLineToRelative(dy);
    }
}
