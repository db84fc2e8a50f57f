/*
 * Written from its caller (AvatarRenderer.drawImageAvatar: `new ru(image, uk1.a, loader)`): the image request's
 * model equality, plain equals (the only one).
 */
package unnamed;

public final class uk1 {
    public static final uk1 a = new uk1();

    private uk1() {
    }
}
