/*
 * Written from its caller (PlayerScreen's picture-in-picture icon: new PathBuilder((byte) 4), moveTo, lineTo,
 * the relative line and curve steps, close, then the nodes list handed to ImageVectorBuilder.addPath): R8's
 * trimmed copy of ui's vector PathBuilder, handed on to the real one. The constructor's byte is R8's leftover
 * and has no effect; nodes is the real builder's node list.
 */
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    protected final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final ArrayList nodes = (ArrayList) path.getNodes();

    public PathBuilder(byte unused) {
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void horizontalLineRelative(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void verticalLineRelative(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void curveRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        path.close();
    }
}
