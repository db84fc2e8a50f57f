/*
 * Written from its caller (ServiceFactory case 20 builds it from the account manager, the purchase
 * manager, the settings store and the app context): the premium-session holder the view models
 * read (JOBS.md "source-count gate"). Only the constructor is called by code in the build so far.
 */
package unnamed;

import android.content.Context;

public final class AppSettings2 {
    public final CloudAccountManager accountManager;
    public final PurchaseManager purchaseManager;
    public final AccountSettingsStore settingsStore;
    public final Context context;

    public AppSettings2(CloudAccountManager accountManager, PurchaseManager purchaseManager,
            AccountSettingsStore settingsStore, Context context) {
        this.accountManager = accountManager;
        this.purchaseManager = purchaseManager;
        this.settingsStore = settingsStore;
        this.context = context;
    }
}
