/*
 * Written from its callers (MediaUiHelpers2.rectIntersectsPath: hk.a() makes a path, hk.b(message) fails a
 * check): R8's holder of ui-graphics' Path() and its check failure.
 */
package unnamed;

public final class hk {
    private hk() {
    }

    public static fk a() {
        return new fk();
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
