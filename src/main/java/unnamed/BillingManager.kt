/*
 * Join: BillingManager (PlayStoreAvailabilityPoller's name) is the app's purchase manager,
 * PurchaseManager.
 */
package unnamed

typealias BillingManager = PurchaseManager
