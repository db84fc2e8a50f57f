/*
 * Reconciles a user's channel lists between local storage and the cloud account, using
 * last-write-wins on each list's `at` timestamp. It runs only when the session UI state flag is
 * set. Cloud lists are fetched first and local lists are prepared and read. Newer or unknown cloud
 * lists are then pulled into local storage, and local copies are deleted where the cloud removed
 * the list more recently. Finally, local lists the cloud lacks or holds an older copy of are
 * pushed with their items, after any newly created lists are sent.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.remote.account.CloudList
import com.obdadex.iptvstream.data.remote.account.CloudListItem
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.coroutineScope

class ChannelListSyncer(
    private val repository: IptvRepositoryImpl,
    private val newlyCreated: List<String>
) {
    suspend fun sync(): Unit = coroutineScope {
        val cloudAccountManager = repository.cacheKeys
        val localRepo = repository.categoryCache

        if (!cloudAccountManager.uiState.value.loggedIn) return@coroutineScope
        val uid = repository.activeProfile()

        // 1. Fetch cloud/remote playlists
        val cloudLists = cloudAccountManager.fetchLists(uid)
        // Keyed by id so the push filter can find each local list's cloud copy directly.
        val cloudListMap = cloudLists.associateBy { it.id }

        // 2. Prepare and fetch all local playlists
        localRepo.prepareChannelListsForSync(uid)
        // This list is read once, before the pull loop, and is not re-read, so step 4 compares
        // timestamps from this earlier read.
        val localLists = localRepo.getAllChannelListsRaw(uid)

        // 3. PULL/MERGE Changes (Cloud -> Local) - Last Write Wins
        for (remoteList in cloudLists) {
            val localList = localLists.find { it.id == remoteList.id }

            // A removed cloud list deletes the local copy only when its timestamp is strictly
            // newer; on equal timestamps the local list stays. In both cases it is never inserted
            // locally.
            if (remoteList.removed) {
                // Handle Cloud Deletion
                if (localList != null && remoteList.at > localList.at) {
                    localRepo.deleteChannelList(remoteList.id)
                    localRepo.unpublishChannelList(remoteList.id)
                }
                continue
            }

            // Example: with local at=100, a remote at=150 replaces the local list, while a remote
            // at=100 leaves it unchanged.
            if (localList == null || remoteList.at > localList.at) {
                val newLocal = ChannelListEntity(remoteList.id, remoteList.name, remoteList.position, uid, remoteList.at)
                localRepo.insertChannelList(newLocal)
                localRepo.deleteChannelList(remoteList.id)
                // Item positions of 0 or less fall back to the item's index in the cloud list, so
                // position 0 at index 3 becomes 3.
                localRepo.insertChannelListItems(remoteList.items.mapIndexed { idx, item ->
                    ChannelListItemEntity(
                        listId = remoteList.id,
                        url = item.url,
                        name = item.name,
                        logo = item.logo,
                        epgId = item.epgId,
                        position = if (item.position > 0) item.position else idx
                    )
                })
            }
        }

        // 4. PUSH Changes (Local -> Cloud) - Last Write Wins
        val listsToPush = localLists.filter { local ->
            val remote = cloudListMap[local.id]
            // A list marked removed in the cloud is never pushed, even if its local copy is newer.
            remote == null || (!remote.removed && local.at > remote.at)
        }

        val cloudPayload = listsToPush.map { local ->
            val items = localRepo.getChannelListItemsRaw(local.id).map { item ->
                CloudListItem(item.url, item.name, item.logo, item.epgId, item.position)
            }
            CloudList(local.id, local.name, local.position, items, local.at)
        }

        // 5. Finalize Sync
        // Errors from the cloud calls are ignored
        if (newlyCreated.isNotEmpty()) {
            try {
                // Newly created lists go in their own call with an empty update payload, sent
                // before the regular updates.
                cloudAccountManager.syncEntries(uid, emptyList(), newlyCreated)
            } catch (e: Throwable) {
            }
        }

        if (cloudPayload.isNotEmpty()) {
            try {
                cloudAccountManager.syncEntries(uid, cloudPayload, emptyList())
            } catch (e: Throwable) {
            }
        }
    }
}
