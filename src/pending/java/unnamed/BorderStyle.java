/*
 * Immutable border description holding a shape, a brush, a stroke width wrapped in ni4 and insets.
 */
package unnamed;

public final class BorderStyle {
    public final uh1 shape;
    public final cn1 brush;
    public final ni4 strokeWidth;
    public final uz5 insets;

    /**
     * Shorthand for stroke width 0 and insets uz5(r.C).
     */
    public BorderStyle(uh1 shape, cn1 brush) {
        this(shape, brush, 0.0F, new uz5(r.C));
    }

    public BorderStyle(uh1 shape, cn1 brush, float strokeWidth, uz5 insets) {
        this.shape = shape;
        this.brush = brush;
        this.strokeWidth = new ni4(strokeWidth);
        this.insets = insets;
    }
}
