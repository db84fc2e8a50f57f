/*
 * Shared background-colour state that BackgroundColorView updates on configuration changes:
 * the last colour read (0 when the parent's background is not a ColorDrawable) and the listeners
 * told of a change. Written from that one user.
 */
package unnamed;

import java.util.ArrayList;

public final class BackgroundState {
    public int color;
    public final ArrayList listeners = new ArrayList();
}
