/*
 * Join: AccountCloudManager is the project's CloudAccountManager (the account server client that
 * holds accountApi), named differently in PushSyncSuspendLambda.
 */
package unnamed

typealias AccountCloudManager = CloudAccountManager
