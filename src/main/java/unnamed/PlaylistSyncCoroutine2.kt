/*
 * Refreshes playlist data in two suspend routines: syncPlaylists wraps the work in a loading flag,
 * while syncOnStart first syncs the account, remote receiver and profiles. Both read the active
 * playlist once. If one exists, they call deleteAccount then fetchWithLock with its id. They then
 * call loadAllPlaylists and clearPlaylists, each inside runCatching so one failure doesn't skip
 * the rest.
 */
package unnamed

import androidx.room.coroutines.createFlow
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal suspend fun CoroutineScope.syncPlaylists(
	loading: MutableStateFlow<Boolean>,
	repository: IptvRepositoryImpl,
	accountRepository: AccountRepository,
	playlistSource: PlaylistSource,
) {
	// A disabled account returns before loading is ever set, so the flag is left untouched.
	if (!accountRepository.uiState.value.loggedIn) return
	loading.value = true
	// Failures before the playlist is known reset the loading flag and propagate
	val currentPlaylist = try {
		repository.clearCache()
		playlistSource.playlistFlow().firstOrNull()
	} catch (e: Throwable) {
		loading.value = false
		throw e
	}
	val accountId = currentPlaylist?.id
	if (currentPlaylist != null && accountId != null) {
		runCatching { repository.deleteAccount(accountId) }
		runCatching { repository.fetchWithLock(accountId) }
	}
	runCatching { repository.loadAllPlaylists() }
	runCatching { repository.clearPlaylists() }
	// Reached even when wrapped steps failed, since runCatching swallows their exceptions.
	loading.value = false
}

internal suspend fun CoroutineScope.syncOnStart(application: ObdadexIptvApplication) {
	application.accountRepository.syncFromCloud()
	if (application.accountRepository.uiState.value.loggedIn)
		application.remoteControl.startReceiver()
	runCatching { application.profileManager.pullProfiles() }
	// Enabled is read again after the earlier steps instead of reusing the check above.
	if (!application.accountRepository.uiState.value.loggedIn) return
	runCatching { application.accountRepository.refreshProfile() }
	runCatching { application.accountRepository.syncAccountSettings() }
	runCatching { application.iptvRepository.clearCache() }
	runCatching { application.iptvRepository.syncCloudSources() }
	// firstOrNull takes only the first query result, making this a single read; a failure here
	// propagates, unlike the runCatching steps.
	val currentPlaylist = createFlow(
		application.iptvRepository.playlistDao.database,
		false,
		arrayOf("playlists"),
	) { connection -> readActivePlaylist(connection) }
		.map { entity -> entity?.toDomain() }
		.firstOrNull()
	if (currentPlaylist != null) {
		val accountId = currentPlaylist.id
		runCatching { application.iptvRepository.deleteAccount(accountId) }
		runCatching { application.iptvRepository.fetchWithLock(accountId) }
		application.iptvRepository.syncAccountLists(accountId, this)
	}
	runCatching { application.iptvRepository.loadAllPlaylists() }
	runCatching { application.iptvRepository.clearPlaylists() }
}
