/*
 * Written from its callers (MediaUiHelpers2's icon getters read uz6.a as the path fill type): R8's holder of
 * ui's PathFillType constants; a = NonZero (0).
 */
package unnamed;

public final class uz6 {
    public static final int a = 0;

    private uz6() {
    }
}
