/*
 * Written from its callers (NavigationKt.AppNavHost reads it from DefaultSpecs.a; PlayerScreen keeps one):
 * the host's display-mode value. a is true while the app runs fullscreen (picture-in-picture / player mode),
 * which hides the bottom bar. The composition local's default (DefaultValueLambda 15) is not fullscreen.
 * enterPip is the player overlay's picture-in-picture button (SingleArgAction 22): the activity's enter action,
 * null where none is given.
 */
package unnamed;

public final class PipCallbacks {
    public final boolean a;

    public final kotlin.jvm.functions.Function0 enterPip;

    public PipCallbacks(boolean fullscreen) {
        this(fullscreen, null);
    }

    public PipCallbacks(boolean fullscreen, kotlin.jvm.functions.Function0 enterPip) {
        this.a = fullscreen;
        this.enterPip = enterPip;
    }
}
