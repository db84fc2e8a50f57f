/*
 * Written from its caller ScreenContentLambda (kind 6 draws the rounded ErrorOutline icon's path, started by Objects2.pathBuilder(x, y)):
 * ui's vector PathBuilder under the names the call uses, handed on to the real one. The names map onto the
 * path's commands as the icon's numbers show: curveTo = c, horizontalLineTo = v, verticalLineTo = h, quadTo = s
 * (relative), arcTo = C, reflectiveQuadTo = S, lineTo = L, moveTo = M (absolute). nodes is the real builder's list.
 * (ErrorOutline's "v4" after its first curve is horizontalLineTo(4.0f), and its closing square h-2 v-2 h2 v2 is
 * verticalLineTo, horizontalLineTo, verticalLineTo, horizontalLineTo: the two names are the other axis.)
 * Also written from SettingsItemContent (the Rounded.FastForward and Rounded.AspectRatio icons, checked against
 * their numbers the same way): relativeMoveTo = l, relativeCurveTo = c, relativeHorizontalLineTo = h,
 * relativeReflectiveCurveTo = s (all relative); its one absolute curve C is arcTo here. Its builder is made with
 * a byte (4) that the path does not use.
 */
package unnamed;

import java.util.ArrayList;

public final class VectorPathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final ArrayList nodes = (ArrayList) path.getNodes();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void arcTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void quadTo(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void reflectiveQuadTo(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void horizontalLineTo(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void verticalLineTo(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public VectorPathBuilder() {
    }

    public VectorPathBuilder(byte unused) {
    }

    public void relativeMoveTo(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeHorizontalLineTo(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void close() {
        path.close();
    }
}
