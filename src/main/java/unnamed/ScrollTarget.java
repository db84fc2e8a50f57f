/*
 * Written from its caller (PlayerScreenContent2, the overlay list's content, casts its first argument to it and
 * uses nothing of it): the scope VisibilityContainer.show hands its content.
 */
package unnamed;

public final class ScrollTarget {
    public static final ScrollTarget INSTANCE = new ScrollTarget();

    private ScrollTarget() {
    }
}
