/*
 * Written from its caller ScreenContentLambda (kind 16): a font family, by the name a resolver looks up.
 */
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
