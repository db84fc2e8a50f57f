/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `SizeRange.unbounded`): the unbounded image size (r65).
 */
package unnamed;

public final class SizeRange {
    public static final r65 unbounded = new r65();

    private SizeRange() {
    }
}
