/*
 * Helpers for playlist work run as coroutines. runMutation lets one prioritized mutation hold a
 * shared queue slot at a time, cancelling the job it replaces. collectNames and collectValidNames
 * merge category names with series-like movie names. observeAnimatorScale emits the system
 * animator duration scale while a content observer is registered. loadAndActivatePlaylist
 * resolves, checks, stores and loads a playlist as the single enabled one.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.PlaylistType
import java.io.InputStream
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PlaylistSyncCoroutine {

    suspend fun <R> CoroutineScope.runMutation(
        scopeHolder: ScopeHolder2,
        queue: MutationQueue,
        block: suspend () -> R,
    ): R {
        // The caller's Job is recorded in the ticket so that a later, stronger mutation can cancel
        // this one.
        val job = coroutineContext[Job]!!
        val ticket = MutationTicket(scopeHolder, job)

        // Take the slot; a running mutation of lower or equal priority is cancelled
        claim@ while (true) {
            val prevTicket = queue.current.get()
            // Only a strictly greater holder blocks entry, so equal priorities replace each other.
            if (prevTicket != null && ticket.holder < prevTicket.holder) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set is retried only while the slot still holds the ticket just read;
            // once it changes, the outer loop re-reads and checks priority again.
            do {
                if (queue.current.compareAndSet(prevTicket, ticket)) {
                    if (prevTicket != null) {
                        prevTicket.job.cancel(null)
                    }
                    break@claim
                }
            } while (queue.current.get() === prevTicket)
        }

        // The slot is claimed before waiting on the group, so a newer caller can cancel this job
        // while it is still waiting.
        val group = queue.group
        group.awaitCompletion()

        try {
            try {
                return block()
            } finally {
                // Clear the slot unless another mutation has already replaced this one
                while (!queue.current.compareAndSet(ticket, null) && queue.current.get() === ticket) {
                }
            }
        } finally {
            // The outer finally releases the group even if block or the slot cleanup throws.
            group.release(null)
        }
    }

    private suspend fun FlowCollector<List<String>>.collectNames(
        repository: IptvRepositoryImpl,
        parentCode: String,
    ) {
        // Only the first snapshot of the stored names is read, so later changes to them are not
        // picked up here.
        val existing: Set<String> = repository.appSettings.storedNames.first()
        val namesToCheck = if (existing.isNotEmpty()) {
            existing + parentCode
        } else {
            setOf(parentCode)
        }
        // Size 1 means only parentCode is checked, either because nothing is stored or because the
        // stored set is just parentCode. That case emits a live, sorted, de-duplicated list that
        // updates with the categories. For example, stored {"A"} with parentCode "B" gives
        // {"A","B"}, and the else branch emits once.
        if (namesToCheck.size == 1) {
            emitAll(
                combine(
                    repository.observeCategoriesFor(parentCode),
                    flow { emit(collectValidNames(repository, parentCode)) },
                ) { categories, seriesNames ->
                    (categories + seriesNames).toSortedSet().toList()
                }
            )
        } else {
            // TreeSet merges every name's categories and series names, drops duplicates and keeps
            // them in sorted order for the single emission.
            val seen = TreeSet<String>().apply {
                for (name in namesToCheck) {
                    addAll(repository.observeCategoriesFor(name).first())
                    addAll(collectValidNames(repository, name))
                }
            }
            emit(seen.toList())
        }
    }

    companion object {
        @JvmStatic
        suspend fun collectValidNames(
            repository: IptvRepositoryImpl,
            name: String,
        ): HashSet<String> {
            // Takes one snapshot of the movie names and keeps the ones isSeriesCategory accepts;
            // the HashSet drops duplicates.
            return repository.movieDao.observeGroupTitles(name).first()
                .filterTo(HashSet()) { candidate -> SeriesTitlePatterns.isSeriesCategory(candidate) }
        }
    }

    suspend fun FlowCollector<Float>.observeAnimatorScale(
        resolver: ContentResolver,
        testUri: Uri,
        observer: ContentObserverTarget,
        coroutineResult: ContentObserverHolder,
        context: Context,
    ) {
        resolver.registerContentObserver(testUri, false, observer)
        try {
            val observerCoroutine = ContentObserverCoroutine(coroutineResult)
            // A value is read and emitted on each pass while check() returns true, with reset()
            // called first; the setting defaults to 1f when it is absent.
            while (observerCoroutine.check()) {
                observerCoroutine.reset()
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                emit(scale)
            }
        } finally {
            // Unregistering in finally also runs when the collector is cancelled, so the observer
            // never outlives the flow.
            resolver.unregisterContentObserver(observer)
        }
    }

    suspend fun loadAndActivatePlaylist(
        playlist: Playlist,
        repository: IptvRepositoryImpl,
        stream: InputStream?,
    ): String {
        val resolvedUrl= ResourceKeys.resolveSource(playlist.type, playlist.url)
        val resolvedPlaylist = playlist.copy(url = resolvedUrl)
        when (resolvedPlaylist.type) {
            PlaylistType.XTREAM -> {
                // An XTREAM login is checked before any database change, so a failed login leaves
                // the stored playlists untouched.
                repository.validateXtreamLogin(
                    serverUrl = resolvedUrl.orEmpty(),
                    username = resolvedPlaylist.username.orEmpty(),
                    password = resolvedPlaylist.password.orEmpty(),
                )
            }

            PlaylistType.M3U_FILE -> {
                if (stream == null) throw IllegalArgumentException("M3U dosyası okunamadı.")
            }

            else -> Unit
        }

        // Every playlist is deactivated before the enabled copy is stored, so the new one is
        // left enabled. The active playlist and a row already stored under the id are kept for the
        // failure path; a stored row is updated in place, as upsert's replace would drop the rows
        // that refer to it.
        val previousActive = repository.playlistDao.getActive()
        val stored = repository.playlistDao.getById(resolvedPlaylist.id)
        repository.playlistDao.deactivateAll()
        val activePlaylist = resolvedPlaylist.copy(isActive = true)
        if (stored == null) repository.playlistDao.upsert(activePlaylist.toPlaylistEntity()) else repository.playlistDao.update(activePlaylist.toPlaylistEntity())
        val contentResult = repository.fetchAll(activePlaylist.id, stream)
        if (contentResult.isSuccess) {
            // Called only after content loads successfully, with the resolved URL and not the
            // original one.
            repository.deleteAccount(
                serverUrl = resolvedUrl,
                username = resolvedPlaylist.username,
                isXtream = resolvedPlaylist.type == PlaylistType.XTREAM,
            )
            return activePlaylist.id
        }
        // On failure a new row is deleted (a stored one gets its old values back), the playlist
        // active before is active again, and the original error is rethrown, or
        // IllegalStateException when the Result holds none.
        if (stored == null) repository.playlistDao.deleteById(activePlaylist.id) else repository.playlistDao.update(stored)
        previousActive?.let { repository.playlistDao.setActive(it.id) }
        throw contentResult.exceptionOrNull() ?: IllegalStateException("Liste yüklenemedi")
    }
}
