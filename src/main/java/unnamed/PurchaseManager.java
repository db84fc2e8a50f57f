/*
 * Written from its caller (ServiceFactory case 21 builds it from the app context and the account
 * manager; AppSettings2 takes it): the app's Google Play purchase manager. The first commit keeps
 * none of its members; those its future callers need are added with them. Play Billing itself is
 * not reachable here, so this stand-in never connects: it offers no products, holds no purchase
 * and grants no entitlement (billing answers unpaid). AppSettings2 exposes its flows.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PurchaseManager {
    public final Context context;
    public final CloudAccountManager accountManager;

    /** Products the store offers for sale; none while billing is not connected. */
    public final MutableStateFlow<List<Object>> products = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The purchase in progress or last made; null while there is none. */
    public final MutableStateFlow<Object> purchase = StateFlowKt.MutableStateFlow(null);
    /** Status text of the billing session; null until billing reports one. */
    public final MutableStateFlow<String> status = StateFlowKt.MutableStateFlow(null);
    /** The last billing error; null while there is none. */
    public final MutableStateFlow<String> error = StateFlowKt.MutableStateFlow(null);
    /** Product ids the store reports as owned; always empty here (billing answers unpaid). */
    public final MutableStateFlow<Set<String>> entitlements = StateFlowKt.MutableStateFlow(Collections.emptySet());

    public PurchaseManager(Context context, CloudAccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    /** The application context (PlayStoreAvailabilityPoller looks the Play Store package up through it). */
    public Context getAppContext() {
        return context;
    }

    /** Whether the billing client is connected to the Play Store; this stand-in never connects. */
    public boolean isPlayStoreAvailable() {
        return false;
    }

    /** Re-reads the purchase status from the billing client; without a connection there is nothing to read. */
    public void refreshStatus() {
    }

    /** Loads the owned products into entitlements; without a connection none are granted. */
    public void loadEntitlements() {
    }
}
