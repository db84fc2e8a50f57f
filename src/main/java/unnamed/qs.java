/*
 * Thin holder under the obfuscated name qs: the Arrangement constants its callers pass to the inlined
 * Column/Row measure policies, handed on to androidx.compose.foundation.layout.Arrangement (a = Start, c = Top).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class qs {
    private qs() {
    }

    /** Arrangement.Start. */
    public static final ls a = new ls(Arrangement.INSTANCE.getStart());

    /** Arrangement.Top. */
    public static final ms c = new ms(Arrangement.INSTANCE.getTop());

    /** Arrangement.Center (ChannelScreens' cell button bar). */
    public static final Arrangement.Horizontal d = Arrangement.INSTANCE.getCenter();

    /** Arrangement.spacedBy(space) (ScreenContentLambda2's grids). */
    public static os c(float space) {
        return new os(space, true, null);
    }
}
