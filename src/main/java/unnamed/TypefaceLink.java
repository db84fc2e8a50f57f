/*
 * Written from its caller ScreenContentLambda (kind 16: the cache's chain of results): one resolved result linked to the ones before.
 */
package unnamed;

public final class TypefaceLink {
    public final Object typeface;
    public final TypefaceLink next;

    public TypefaceLink(ResolvedTypeface resolved, TypefaceLink next) {
        this.typeface = resolved.typeface;
        this.next = next;
    }
}
