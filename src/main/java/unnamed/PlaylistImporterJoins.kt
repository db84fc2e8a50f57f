/*
 * Written from their caller, PlaylistImporter (imports a stored playlist by its type, then its EPG and
 * sync stamp): the repository members, DAO call and helpers it uses under the names it uses, each
 * handing on to the repository's own work:
 *   normalizeXtreamPlaylist  the first commit's normalizePlaylist: an M3U link of an Xtream panel (get.php
 *                            with username and password) becomes that panel's Xtream login; the same
 *                            instance when nothing changes (the caller compares by reference).
 *   catalogChannel           the repository's flow of ids being imported (_activeKeys).
 *   normalizeUrl             an M3U address trimmed (null as empty, which importM3uUrl refuses).
 *   cacheStore.getLastRefresh / refreshEpg / refreshIntervalMs  the time the playlist's EPG was last
 *                            refreshed, as SettingsReader keeps it per key; refreshEpg syncs the guide
 *                            (syncEpg) and records that time; a guide that cannot be read fails no import
 *                            (syncEpg's Result, as refreshEpgIfNeeded leaves it) and is tried again on the
 *                            next sync; the interval is the repository's 12 hours (refreshEpgIfNeeded).
 *   loadAllPlaylists         reads every stored playlist.
 *   authenticate(..., suspend (String, String) -> Unit)  the Xtream login import with a suspending
 *                            progress callback: each step the import reports (AuthStep, count) reaches it
 *                            as (step name, count) in order, from this coroutine.
 *   channelDao.updateLanguage  runs after an import with the app's language; channels hold no language and
 *                            nothing in the project says what it changes, so (like deleteAccountBody) it
 *                            changes nothing until its work is known.
 */
package unnamed

import com.obdadex.iptvstream.data.local.entity.PlaylistEntity
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun IptvRepositoryImpl.Companion.normalizeXtreamPlaylist(playlist: PlaylistEntity): PlaylistEntity = normalizePlaylist(playlist)

val IptvRepositoryImpl.catalogChannel: MutableStateFlow<Set<String>> get() = _activeKeys

fun String?.normalizeUrl(): String = this?.trim().orEmpty()

suspend fun SettingsReader.getLastRefresh(key: String): Long? {
    val entries = context.settingsEntriesStore.data.first()[PreferenceKeys.ENTRIES]
    return SettingsReader.parseSettings(entries)[key] as Long?
}

val IptvRepositoryImpl.refreshIntervalMs: Long get() = 12 * 60 * 60 * 1000L

suspend fun IptvRepositoryImpl.refreshEpg(playlistId: String) {
    if (syncEpg(playlistId, null, null).isFailure) return
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SettingsReader.fetchSettings(cacheStore, playlistId, cont) }
}

suspend fun IptvRepositoryImpl.loadAllPlaylists(): List<PlaylistEntity> = playlistDao.observeAll().first()

@Suppress("UNUSED_PARAMETER")
suspend fun ChannelDao.updateLanguage(playlistId: String, language: String?) {}

suspend fun IptvRepositoryImpl.authenticate(
    name: String,
    url: String,
    user: String,
    pass: String,
    onProgress: suspend (String, String) -> Unit,
) = coroutineScope {
    val steps = Channel<Pair<AuthStep, Int>>(Channel.UNLIMITED)
    val reporter = launch { for ((step, count) in steps) onProgress(step.name, count.toString()) }
    try {
        authenticate(name, url, user, pass) { step, count -> steps.trySend(step to count) }
    } finally {
        steps.close()
    }
    reporter.join()
}
