/*
 * Written from its caller ScreenContentLambda (kind 16): a font style (0 normal, 1 italic), as its int value.
 */
package unnamed;

public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
