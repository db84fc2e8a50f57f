/*
 * Thin holder under the name ChangedFlags (StyledTextLambda variants 2 and 9): update hands on to
 * RecomposeScopeImplKt.updateChangedFlags, as b63.M and ResourceKeys do.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
