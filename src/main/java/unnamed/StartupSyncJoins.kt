/*
 * Thin joins for PlaylistSyncCoroutine2 (the start-up and manual catalogue sync): the account
 * manager and active-playlist source under the names it uses, the application's remote-control
 * and profile managers under its names, and the one-row read of the active playlist it runs on
 * Room's connection (the same query PlaylistTableQuery holds), mapped to the domain Playlist.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.remote.account.RemoteControlManager
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.flow.Flow

typealias AccountRepository = CloudAccountManager

typealias PlaylistSource = PlaylistDataSource

/** The active playlist, following the playlists table. */
fun PlaylistDataSource.playlistFlow(): Flow<Playlist?> = activePlaylist()

val ObdadexIptvApplication.remoteControl: RemoteControlManager get() = remoteControlManager

val ObdadexIptvApplication.profileManager: ProfileRepository get() = profileRepository

/** The playlist marked active, or null when none is. */
@Suppress("UNCHECKED_CAST")
fun readActivePlaylist(connection: SQLiteConnection): PlaylistEntity? =
    (PlaylistTableQuery(18).invoke(SqlDatabase(connection)) as List<PlaylistEntity>).firstOrNull()

fun PlaylistEntity.toDomain(): Playlist = AppHelpers.toPlaylist(this)
