/*
 * The throw that Kotlin emits when no branch of an exhaustive when matches.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when's fall-through as PageContentBuilder calls it (no branch for the phase): the same throw. */
    public static void noneMatched() {
        unreachable();
    }
}
