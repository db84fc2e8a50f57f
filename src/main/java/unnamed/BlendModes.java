/*
 * Written from its caller ScreenContentLambda (kind 6, the error icon's path): ui-graphics' BlendMode.SrcIn as its int value (5).
 */
package unnamed;

public final class BlendModes {
    public static final int SrcIn = 5;

    private BlendModes() {
    }
}
