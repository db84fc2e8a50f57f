/*
 * Thin holder under the obfuscated name qs: the Arrangement constants its callers pass to the inlined
 * Column/Row measure policies, handed on to androidx.compose.foundation.layout.Arrangement (c = Top).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class qs {
    private qs() {
    }

    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
