/*
 * Written from its caller ScreenContentLambda (kind 16): a font synthesis flag set, as its int value.
 */
package unnamed;

public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
