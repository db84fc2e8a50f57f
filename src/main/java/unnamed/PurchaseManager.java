/*
 * Written from its caller (ServiceFactory case 21 builds it from the app context and the account
 * manager; AppSettings2 takes it): the app's Google Play purchase manager. The first commit keeps
 * none of its members; those its future callers need are added with them.
 */
package unnamed;

import android.content.Context;

public final class PurchaseManager {
    public final Context context;
    public final CloudAccountManager accountManager;

    public PurchaseManager(Context context, CloudAccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }
}
