/*
 * Thin holder under the obfuscated name xm0: Composer.Companion.getEmpty(), the empty-slot sentinel that remember bodies
 * compare rememberedValue() with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class xm0 {
    private xm0() {
    }

    /** Composer.Companion.getEmpty(): the sentinel rememberedValue() returns for an unwritten slot. */
    public static final Object a = Composer.Companion.getEmpty();
}
