/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the app's strings local (ResourceResolver's).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class StringLocals {
    private StringLocals() {
    }

    public static final ProvidableCompositionLocal<StringResources> LOCAL_STRINGS = ResourceResolver.localStrings;
}
