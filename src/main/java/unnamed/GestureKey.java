/*
 * Written from its caller ScreenContentLambda (kind 17, a pointer-input modifier keyed by this value, a copy of a library gesture modifier;
 * no file builds kind 17): the key the gesture handler restarts on.
 */
package unnamed;

public final class GestureKey {
    public final Object key;

    public GestureKey(Object key) {
        this.key = key;
    }
}
