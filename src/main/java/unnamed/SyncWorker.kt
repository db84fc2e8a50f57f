/*
 * The sync step that SessionSyncLambda runs in its scope: one suspending pass, syncOnce. Written from
 * that caller (its only user); no file of the first commit holds or implements it.
 */
package unnamed

interface SyncWorker {
    suspend fun syncOnce()
}
