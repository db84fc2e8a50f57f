/*
 * Declares the drawing operations a canvas backend provides: clipping, shape, path and image
 * drawing, save and restore, layer saving, and transforms. clipToRect is a static helper that
 * clips to a RectBounds. drawCircle, drawLine and drawImageRect take points, sizes and offsets as
 * packed long values, while rectangles are given as four floats.
 */
package unnamed;

public interface CanvasApi {
    void clipPath(Path2 path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void drawCircle(float radius, long center, DrawPaint paint);

    void drawImage(BitmapImage image, DrawPaint paint);

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, DrawPaint paint);

    void drawLine(long p1, long p2, DrawPaint paint);

    void drawOval(float left, float top, float right, float bottom, DrawPaint paint);

    void drawPath(Path2 path, DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void end();

    void flush();

    void restore();

    void rotate(float degrees);

    void save();

    void saveLayer(RectBounds bounds, DrawPaint paint);

    void scale(float sx, float sy);

    void transform(float[] matrix);

    void translate(float dx, float dy);

    /**
     * Forwards the four edges of rect to clipRect. rect must be non-null because its fields are
     * read directly.
     */
    static void clipToRect(CanvasApi canvasApi, RectBounds rect) {
        // Clips to the rectangle's bounds with clip operation 1.
        canvasApi.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
