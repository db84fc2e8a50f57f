/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `new ColorGroup(placeholder, error, fallback, (byte) 4)`):
 * the image's placeholder, error and fallback painters, here each a ColorState.
 */
package unnamed;

public final class ColorGroup {
    public final ColorState placeholder;
    public final ColorState error;
    public final ColorState fallback;
    public final byte kind;

    public ColorGroup(ColorState placeholder, ColorState error, ColorState fallback, byte kind) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.kind = kind;
    }
}
