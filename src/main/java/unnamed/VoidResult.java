/*
 * Thin holder under the name the decompiled code uses: INSTANCE is kotlin.Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    private VoidResult() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
