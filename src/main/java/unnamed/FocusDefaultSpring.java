/*
 * Written from its caller ScreenContentLambda (kind 14: FocusDefaults.DEFAULT_SPRING handed to the animation holder as its converter): the
 * spring's damping ratio and stiffness (animation-core's Spring defaults).
 */
package unnamed;

public final class FocusDefaultSpring {
    public final float dampingRatio;
    public final float stiffness;

    public FocusDefaultSpring(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
