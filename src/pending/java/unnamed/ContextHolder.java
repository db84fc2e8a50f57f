/*
 * Passes context and config unchanged to MediaSessionController's constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder extends MediaSessionController {
    public ContextHolder(Context context, SessionConfig config) {
        super(context, config);
    }
}
