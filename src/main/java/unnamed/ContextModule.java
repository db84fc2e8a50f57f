/*
 * Written from its callers (ServiceFactory reads `container.contextModule.context`): Hilt's
 * application-context module, holding the Application the graph was built for.
 */
package unnamed;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
