/*
 * Checks once that the Play Store package can be looked up. If it can, this polls the billing
 * manager, refreshing status and entitlements, until some entitlement appears or 12 attempts pass.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.delay

class PlayStoreAvailabilityPoller(private val billingManager: BillingManager) {

    suspend fun poll() {
        val playStoreAvailable = try {
            val packageManager = billingManager.appContext.packageManager
            // On API 33 and above, the lookup goes through ApiHelper with a flags object.
            if (Build.VERSION.SDK_INT >= 33) {
                ApiHelper.getPackageInfo(packageManager, ApiHelper.packageInfoFlags())
            } else {
                packageManager.getPackageInfo("com.android.vending", 0)
            }
            true
        } catch (e: Throwable) {
            false
        }
        if (!playStoreAvailable) return
        var attempt = 0
        // In the worst case this takes about 12 × 15 s = 3 minutes, since a delay also follows the
        // last attempt.
        while (attempt < 12) {
            attempt += 1
            if (billingManager.isPlayStoreAvailable()) {
                billingManager.refreshStatus()
                billingManager.loadEntitlements()
                if (billingManager.entitlements.value.isNotEmpty()) return
            }
            delay(15_000L)
        }
    }
}
