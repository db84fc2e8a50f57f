/*
 * Written from their caller, PlaylistSyncCoroutine:
 *   ScopeHolder2 / MutationQueue / MutationTicket  runMutation's priority, slot and ticket: the priority is
 *                            Compose's public MutatePriority (runMutation is MutatorMutex.mutate's shape); the
 *                            queue holds the current ticket and a kotlinx Mutex as its group, which
 *                            awaitCompletion locks and release unlocks.
 *   ContentObserverTarget / ContentObserverHolder / ContentObserverCoroutine  observeAnimatorScale's observer
 *                            (an android ContentObserver), the conflated channel it signals and the loop over
 *                            that channel (check: wait for the next signal, reset: take it).
 *   AccountSettingsStore.storedNames  the playlists merged into one catalogue (mergedPlaylistIds), as a live set.
 *   IptvRepositoryImpl.observeCategoriesFor  a playlist's series group titles, again on every change of the
 *                            series table.
 *   IptvRepositoryImpl.validateXtreamLogin(serverUrl, ...)  the repository's own login check under the caller's
 *                            parameter names.
 *   Playlist.toPlaylistEntity  a domain playlist as its stored row.
 *   IptvRepositoryImpl.fetchAll(playlistId, stream)  loads a stored playlist's content and guide through
 *                            PlaylistImporter (its Result).
 *   IptvRepositoryImpl.deleteAccount(serverUrl, username, isXtream)  removes the settings entries stored under a
 *                            source's "url|username" key (the account entries saveAccountToken writes and
 *                            syncPlaylistSources removes for one exact key), matching every key as the
 *                            repository's keyMatchesSource does (username compared only for an Xtream login).
 *                            No repository member takes this shape (deleteAccount(playlistId) queues a sync):
 *                            a reading of the call, not a known operation.
 * ResourceKeys.resolveSource (PlaylistSyncCoroutine's address of a new source) is a static in ResourceKeys.java.
 */
package unnamed

import android.database.ContentObserver
import androidx.compose.foundation.MutatePriority
import androidx.datastore.preferences.core.edit
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

/** A mutation's priority: a strictly greater running one blocks a new one. */
typealias ScopeHolder2 = MutatePriority

/** The slot one mutation holds at a time, and the lock the running mutation's block holds. */
class MutationQueue {
    val current = AtomicReference<MutationTicket?>(null)
    val group = Mutex()
}

/** A mutation's claim on the slot: its priority and the job a stronger mutation cancels. */
class MutationTicket(val holder: ScopeHolder2, val job: Job)

/** Waits for the running mutation's block to end and takes the lock. */
suspend fun Mutex.awaitCompletion() = lock(null)

/** Gives the lock back. */
fun Mutex.release(owner: Any?) = unlock(owner)

/** The observer registered for the animator scale setting. */
typealias ContentObserverTarget = ContentObserver

/** The channel the observer signals on each change. */
typealias ContentObserverHolder = Channel<Unit>

/** Loops over the observer's signals: check waits for the next one (false once closed), reset takes it. */
class ContentObserverCoroutine(channel: ContentObserverHolder) {
    private val iterator: ChannelIterator<Unit> = channel.iterator()

    suspend fun check(): Boolean = iterator.hasNext()

    fun reset() {
        iterator.next()
    }
}

/** The playlists merged into one catalogue, as a live set of ids. */
val AccountSettingsStore.storedNames: Flow<Set<String>>
    get() = MergedPlaylistSettings(context).playlists

/** The playlist's series group titles, again on every change of the series table. */
fun IptvRepositoryImpl.observeCategoriesFor(playlistId: String): Flow<List<String>> =
    database.invalidationTracker.createFlow("series").map { seriesDao.getGroupTitles(playlistId) }

/** The repository's Xtream login check (throws when the login fails). */
suspend fun IptvRepositoryImpl.validateXtreamLogin(serverUrl: String, username: String, password: String) =
    validateXtreamLogin(url = serverUrl, username = username, password = password)

fun Playlist.toPlaylistEntity(): PlaylistEntity =
    PlaylistEntity(id, name, type.name, url, username, password, epgUrl, createdAt, updatedAt, isActive)

/** Loads the stored playlist's content by its type (the stream for a file source), then its guide when due. */
suspend fun IptvRepositoryImpl.fetchAll(playlistId: String, stream: InputStream?): Result<Unit> =
    PlaylistImporter(this, playlistId, stream, { _, _ -> }, true).run()

/** Removes the settings entries keyed "url|username" that belong to this source. */
suspend fun IptvRepositoryImpl.deleteAccount(serverUrl: String?, username: String?, isXtream: Boolean) {
    AppGraph.get(appSettings.context).edit { prefs ->
        prefs.asMap().keys
            .filter { IptvRepositoryImpl.keyMatchesSource(it.name, serverUrl, username, isXtream) }
            .forEach { prefs.remove(it) }
    }
}
