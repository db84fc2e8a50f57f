/*
 * Written from its caller ScreenContentLambda (kind 16): a resolver's result, holding the android Typeface.
 */
package unnamed;

public class ResolvedTypeface {
    public final Object typeface;

    public ResolvedTypeface(Object typeface) {
        this.typeface = typeface;
    }
}
