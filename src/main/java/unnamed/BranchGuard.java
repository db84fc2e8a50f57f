/*
 * Written from its caller (AvatarRenderer.drawArtShape's default branch, a style ordinal with no case): Kotlin's
 * NoWhenBranchMatchedException for an exhaustive when.
 */
package unnamed;

public final class BranchGuard {
    private BranchGuard() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
