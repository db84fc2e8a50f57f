/*
 * Written from its callers (NavigationKt.AppNavHost reads it from DefaultSpecs.a; PlayerScreen keeps one):
 * the host's display-mode value. a is true while the app runs fullscreen (picture-in-picture / player mode),
 * which hides the bottom bar. The composition local's default (DefaultValueLambda 15) is not fullscreen.
 */
package unnamed;

public final class PipCallbacks {
    public final boolean a;

    public PipCallbacks(boolean fullscreen) {
        this.a = fullscreen;
    }
}
