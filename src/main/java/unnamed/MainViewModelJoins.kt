/*
 * Written from their callers in MainViewModel: the main screen's idle state, the repository's
 * sync-state holder, the "no network" failure, the Xtream error text, and the Kotlin names it
 * reads off real types (HttpException.code, AppDatabase.playlistDao, MappedFlow of playlist rows).
 */
package unnamed

import com.obdadex.iptvstream.data.local.AppDatabase
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.domain.model.Playlist
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** What the main screen's import area shows. */
interface ScreenState : LoadStatus

/** Nothing running and nothing to report. */
object IdleScreen : ScreenState

/** The repository's sync progress before any sync has reported. */
object SyncIdle

/** The repository's sync progress: its syncState, with SyncIdle while nothing has been reported. */
class SyncManager(syncState: StateFlow<Any?>) {
    val state: Flow<Any?> = syncState.map { it ?: SyncIdle }
}

/** Thrown when a request is attempted without a network connection. */
class NetworkUnavailableException(message: String? = null) : IOException(message)

/** Error texts of the playlist forms. */
object TextFormats {
    /** An Xtream login or import failure: its own message (the repository's texts are already localized), else the generic text. */
    fun formatError(language: String?, error: Throwable): String =
        error.message?.takeIf { it.isNotBlank() } ?: ResourceResolver.forLanguage(language).errorUnknown
}

/** retrofit2.HttpException.code() under the property name the Kotlin callers use. */
val retrofit2.HttpException.code: Int get() = code()

/** AppDatabase.playlistDao() under the property name the Kotlin callers use. */
val AppDatabase.playlistDao: PlaylistDao get() = playlistDao()

/** MappedFlow of playlist rows (kind 1: the rows as domain Playlists), typed for MainViewModel's callers. */
@Suppress("UNCHECKED_CAST")
fun MappedFlow(rows: Flow<List<PlaylistEntity>>, kind: Int): Flow<List<Playlist>> =
    MappedFlow(rows as Flow<Any?>, kind) as Flow<List<Playlist>>
