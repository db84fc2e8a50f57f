/*
 * Written from its callers (MovieDetailContent, DownloadStatusContent's first-commit form): R8's alignment lambda of
 * Arrangement.spacedBy, built with a kind byte and handed to TextConfig. Kind 0 places the children at the start
 * (offset 0), as spacedBy does without an alignment. SourceSettingsContent and SettingsPageContent build it the same
 * way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextStyleHolder implements Function2<Object, Object, Object> {
    public final byte kind;

    public TextStyleHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
