/*
 * Thin holder under the obfuscated name tg1: r is Kotlin's shared empty set (EmptySet.INSTANCE,
 * handed on through kotlin.collections.SetsKt.emptySet()). Used by EmptyTypeSets' three getters.
 */
package unnamed;

import java.util.Set;

public final class tg1 {
    private tg1() {
    }

    public static final Set r = kotlin.collections.SetsKt.emptySet();
}
