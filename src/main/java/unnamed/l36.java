/*
 * Written from its callers (MediaUiHelpers2's icon getters: new l36(oi0.b), the path fill): R8's name for ui's
 * SolidColor, joined to the project's SolidFill.
 */
package unnamed;

public final class l36 extends SolidFill {
    /** The color (ComposeContentRenderer case 8 compares it with Color.Unspecified, 16). */
    public final long a;

    public l36(long color) {
        super(color);
        this.a = color;
    }
}
