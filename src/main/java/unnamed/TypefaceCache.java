/*
 * Written from its caller ScreenContentLambda (kind 16): the resolver and the chain of results it produced.
 */
package unnamed;

public final class TypefaceCache {
    public final Object resolver;
    public TypefaceLink chain;

    public TypefaceCache(FontResolver resolver) {
        this.resolver = resolver;
    }
}
