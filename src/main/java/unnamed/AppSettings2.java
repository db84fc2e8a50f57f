/*
 * Written from its caller (ServiceFactory case 20 builds it from the account manager, the purchase
 * manager, the settings store and the app context): the premium-session holder the view models
 * read (the source-count gate).
 *
 * Its five session flows (the names MainViewModel reads as sessionManager.*):
 *   isActive - StateFlow<Boolean>: true while the signed-in account is premium (AccountUser.premium,
 *              premium_until not past) or the purchase manager reports an entitlement (it never
 *              does: billing answers unpaid). Gates the second playlist source.
 *   channel  - StateFlow<List<Object>>: the products billing offers (PurchaseManager.products).
 *   playlist - StateFlow<Object>: the current purchase, or null (PurchaseManager.purchase).
 *   status   - StateFlow<String>: the billing session's status text, or null (PurchaseManager.status).
 *   error    - StateFlow<String>: the last billing error, or null (PurchaseManager.error).
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class AppSettings2 {
    public final CloudAccountManager accountManager;
    public final PurchaseManager purchaseManager;
    public final AccountSettingsStore settingsStore;
    public final Context context;

    /** True while the account is premium or billing grants an entitlement. */
    public final StateFlow<Boolean> isActive;
    /** Products offered for sale. */
    public final StateFlow<List<Object>> channel;
    /** The current purchase, or null. */
    public final StateFlow<Object> playlist;
    /** Status text of the billing session, or null. */
    public final StateFlow<String> status;
    /** The last billing error, or null. */
    public final StateFlow<String> error;

    public AppSettings2(CloudAccountManager accountManager, PurchaseManager purchaseManager,
            AccountSettingsStore settingsStore, Context context) {
        this.accountManager = accountManager;
        this.purchaseManager = purchaseManager;
        this.settingsStore = settingsStore;
        this.context = context;
        this.isActive = new PremiumStateFlow(accountManager.getUiState(), purchaseManager.entitlements);
        this.channel = FlowKt.asStateFlow(purchaseManager.products);
        this.playlist = FlowKt.asStateFlow(purchaseManager.purchase);
        this.status = FlowKt.asStateFlow(purchaseManager.status);
        this.error = FlowKt.asStateFlow(purchaseManager.error);
    }
}
