/*
 * Written from its caller ScreenContentLambda (kind 7: providerFactory.provide(key, composer)): provides a value for a key in composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ProviderFactory {
    ProviderResult provide(ProviderKey key, Composer composer);
}
