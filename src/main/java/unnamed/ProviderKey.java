/*
 * Written from its caller ScreenContentLambda (kind 7, a modifier factory keyed by a provider; no file builds kind 7): the key a
 * ProviderFactory provides for.
 */
package unnamed;

public final class ProviderKey {
    public final Object key;

    public ProviderKey(Object key) {
        this.key = key;
    }
}
