/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `new ColorState(colour)`, the painter shown while an
 * avatar image loads or when it is missing): a plain colour fill, the library's ColorPainter's colour.
 */
package unnamed;

public final class ColorState {
    public final long color;

    public ColorState(long color) {
        this.color = color;
    }
}
