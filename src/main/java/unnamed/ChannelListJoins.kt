/*
 * Thin joins and small pieces written from their callers for the custom channel lists
 * (ChannelListSaver, ChannelListSyncer, PlaylistChannelSyncCoroutine.saveChannelList) and the
 * source delete (syncPlaylistSources). They hand on to what the build already has: the
 * channel_lists / channel_list_items DAOs (AppDaos.kt), Room's performSuspending (DatabaseCalls),
 * CloudAccountManager's /api/lists and /api/sources calls and AccountSettingsStore's source map.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.ChannelListEntity
import com.obdadex.iptvstream.data.local.entity.ChannelListItemEntity
import com.obdadex.iptvstream.data.remote.account.CloudSource
import com.obdadex.iptvstream.data.remote.account.SourceUpsertRequest
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

// ---- Room runners under the callers' names ------------------------------------------------------

/** Hands on to Room's performSuspending (DatabaseCalls.perform). */
object SharedUtils {
    @JvmStatic
    suspend fun runOnDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        DatabaseCalls.perform<Any?>(db, isReadOnly, inTransaction, block)
}

/** Hands on to Room's performSuspending (DatabaseCalls.perform). */
suspend fun <R> performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
    DatabaseCalls.perform(db, isReadOnly, inTransaction, block)

/** getChannelListsByProfile and the other channel-list reads: the DAO's own query blocks. */
typealias ProfileChannelQuery = ContentDatabaseQuery

/**
 * Written from ChannelListSaver: the channel-list DAO's insert blocks run on Room's connection.
 * Kind 16 writes one ChannelListEntity into channel_lists, kind 17 a list of ChannelListItemEntity
 * into channel_list_items (INSERT OR REPLACE, as ChannelListDao_Impl / ChannelListItemDao_Impl do).
 */
class DaoBlock(val dao: ChannelListDao, val value: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(connection: Any?) {
        val db = connection as SQLiteConnection
        if (kind == 16) {
            val l = value as ChannelListEntity
            db.prepare("INSERT OR REPLACE INTO `channel_lists` (`id`,`name`,`position`,`profileId`,`at`) VALUES (?,?,?,?,?)").use { s ->
                s.bindText(1, l.id); s.bindText(2, l.name); s.bindLong(3, l.position.toLong())
                s.bindText(4, l.profileId); s.bindLong(5, l.at)
                s.step()
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val items = value as List<ChannelListItemEntity>
            db.prepare("INSERT OR REPLACE INTO `channel_list_items` (`listId`,`url`,`name`,`logo`,`epgId`,`position`) VALUES (?,?,?,?,?,?)").use { s ->
                for (i in items) {
                    s.bindText(1, i.listId); s.bindText(2, i.url); s.bindText(3, i.name)
                    s.bindText(4, i.logo); s.bindText(5, i.epgId); s.bindLong(6, i.position.toLong())
                    s.step()
                    s.reset()
                    s.clearBindings()
                }
            }
        }
    }
}

/** The items DAO of the database the list DAO runs on. */
private val ChannelListDao.itemDao: ChannelListItemDao
    get() = (database as AppDatabase).channelListItemDao()

/** deleteChannelListItems: drops every item of the list. */
suspend fun ChannelListDao.clearItems(listId: String) = itemDao.clearItems(listId)

// ---- ChannelSearchViewModel (saveChannelList / ChannelListSaver) ----------------------------------

/** The channel_lists DAO the view model gets as channelCatalog. */
val ChannelSearchViewModel.channelListDao: ChannelListDao
    get() = channelCatalog

val ChannelSearchViewModel.profileManager: ProfileRepository
    get() = profileRepository

val ChannelSearchViewModel.preferencesRepository: SettingsRepository
    get() = appContainer

fun SettingsRepository.preferences(): Flow<AppSettings> = settings()

/**
 * The withTransaction block saveChannelList builds (the compiler's lambda shell took the saver's
 * arguments plus its continuation): saves the list and its channels in the transaction. A null
 * name counts as blank, so the fallback name is stored.
 */
@Suppress("UNUSED_PARAMETER")
fun ChannelListSaver(
    repository: ChannelSearchViewModel,
    playlistId: String,
    name: String?,
    position: Int,
    profileId: String?,
    channels: List<Channel>,
    fallbackName: String,
    continuation: Continuation<*>?,
): suspend () -> Unit = {
    ChannelListSaver(repository, playlistId, name ?: "", position, profileId ?: "", channels, fallbackName).save()
}

// ---- the repository's channel-list store (ChannelListSyncer's localRepo = categoryCache) ----------

private val CategoryDao.lists: ChannelListDao get() = database.channelListDao()
private val CategoryDao.items: ChannelListItemDao get() = database.channelListItemDao()

/** migrateChannelListsToProfile: lists saved before profiles existed (profileId '') join this profile. */
suspend fun CategoryDao.prepareChannelListsForSync(profileId: String) = lists.adoptUnowned(profileId)

/** getChannelListsByProfile. */
suspend fun CategoryDao.getAllChannelListsRaw(profileId: String): List<ChannelListEntity> = lists.getForProfile(profileId)

suspend fun CategoryDao.insertChannelList(list: ChannelListEntity) = lists.insert(list)

/**
 * deleteChannelListItems: the sync calls it after rewriting a pulled list's row (before its items
 * are written again) and, with unpublishChannelList, when the cloud removed the list.
 */
suspend fun CategoryDao.deleteChannelList(listId: String) = items.clearItems(listId)

/** deleteChannelList: drops the list's row. */
suspend fun CategoryDao.unpublishChannelList(listId: String) = lists.deleteById(listId)

suspend fun CategoryDao.insertChannelListItems(rows: List<ChannelListItemEntity>) = items.insertAll(rows)

/** getChannelListItems. */
suspend fun CategoryDao.getChannelListItemsRaw(listId: String): List<ChannelListItemEntity> = items.getItems(listId)

/** After a list is saved its lists are synced with the cloud account. */
suspend fun IptvRepositoryImpl.refreshSources() = ChannelListSyncer(this, emptyList()).sync()

// ---- source delete (syncPlaylistSources) --------------------------------------------------

/** Cloud source ids by playlist id. */
suspend fun AccountSettingsStore.loadSourceMap(): Map<String, String> = getCloudSourceMap()

/** The account's cloud sources (GET /api/sources); null when the call fails. */
suspend fun CloudAccountManager.listSources(): List<CloudSource>? = fetchSources()

/** Removes the account's copy of a source (POST /api/sources with delete). */
suspend fun CloudAccountManager.remove(sourceId: String) =
    callAuthenticated { accountApi.upsertSource(it, SourceUpsertRequest(type = "", name = "", url = "", delete = sourceId)) }

fun IptvRepositoryImpl.matchesPlaylist(source: CloudSource, url: String?, username: String?): Boolean =
    matchesCloudSource(source, url, username)

/** The last step of a source's removal: its local rows and the playlist itself (deletePlaylist). */
suspend fun IptvRepositoryImpl.reloadPlaylist(playlistId: String) = deletePlaylist(playlistId)
