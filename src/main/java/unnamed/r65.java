/*
 * Written from its caller (AvatarRenderer.drawImageAvatar reads `SizeRange.unbounded` into an r65 local it does not
 * use, R8's leftover of the image request's size): an image size range; unbounded is the only one.
 */
package unnamed;

public final class r65 {
}
