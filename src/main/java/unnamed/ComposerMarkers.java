/*
 * Thin holder under the obfuscated name ComposerMarkers: Composer.Companion.getEmpty(), the empty-slot sentinel that remember bodies
 * compare rememberedValue() with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
