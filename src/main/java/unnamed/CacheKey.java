/*
 * Written from its caller (AvatarRenderer.drawArtShape builds its figures' outlines on it: moveTo, lineTo, cubicTo,
 * close, setFillType, addRect, and reads the platform path and its arc bounds as fields): the library's AndroidPath
 * as the decompile sees it, a platform android.graphics.Path (path) with the RectF its arcs reuse (bounds); oc1.U
 * draws it as a Compose path. This is the CacheKey Java code sees; Kotlin code sees PlaylistMatchJoins.kt's
 * typealias CacheKey (the repository's key go6), another class the decompile's renamer named alike.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;

public final class CacheKey {
    public final Path path = new Path();
    public RectF bounds;

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.close();
    }

    /** PathFillType: 0 NonZero, 1 EvenOdd. */
    public void setFillType(int type) {
        path.setFillType(type == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /** Path.addRect(rect), clockwise. */
    public static void addRect(CacheKey target, Rect rect) {
        target.path.addRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), Path.Direction.CW);
    }
}
