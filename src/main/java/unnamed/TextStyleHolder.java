/*
 * Written from its callers (MovieDetailContent, DownloadStatusContent's first-commit form): R8's alignment lambda of
 * Arrangement.spacedBy, built with a kind byte and handed to TextConfig. Kind 0 places the children at the start
 * (offset 0), as spacedBy does without an alignment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextStyleHolder implements Function2<Object, Object, Object> {
 * Written from its callers (SourceSettingsContent, SettingsPageContent: `new TextStyleHolder((byte) 0)` as the
 * alignment of a spaced arrangement): R8's byte-switch lambda; kind 0 places the content at the start (offset 0).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class TextStyleHolder implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public TextStyleHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
    public Integer invoke(Integer size, LayoutDirection direction) {
        return 0;
    }
}
