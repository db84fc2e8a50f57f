/*
 * Thin holder under the name ContentRenderer uses: provider is the composition local that carries
 * the app's StringResources, the same instance as ResourceResolver.g.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalStringResources {
    public static final ProvidableCompositionLocal<StringResources> provider = ResourceResolver.g;

    private LocalStringResources() {
    }
}
