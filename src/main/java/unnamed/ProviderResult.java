/*
 * Written from its caller ScreenContentLambda (kind 7): what a ProviderFactory provides for a key.
 */
package unnamed;

public final class ProviderResult {
    public final Object value;

    public ProviderResult(Object value) {
        this.value = value;
    }
}
