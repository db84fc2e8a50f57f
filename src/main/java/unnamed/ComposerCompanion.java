/*
 * Thin holder under the obfuscated name ComposerCompanion: Composer.Companion.getEmpty(), the empty-slot sentinel that remember bodies
 * compare rememberedValue() with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object Empty = Composer.Companion.getEmpty();

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object INSTANCE = Composer.Companion.getEmpty();

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object a = Composer.Companion.getEmpty();

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object empty = Composer.Companion.getEmpty();
}
