/*
 * Keeps per-playlist sets of ambiguous series keys and logs in to an Xtream Codes server before
 * importing its content. getAmbiguousKeys reads a signature from the database and reuses the
 * cached set while that signature is unchanged. Otherwise it pages through series entries, counts
 * normalized keys and caches the new result. authenticate normalizes the server address, logs in
 * and rejects bad credentials. It then runs the import and reports AUTH before it and DONE after
 * it.
 */
package com.obdadex.iptvstream.data.repository

import com.obdadex.iptvstream.data.remote.XtreamCodesApi
import com.obdadex.iptvstream.data.remote.dto.XtreamAuthResponse
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo
import com.obdadex.iptvstream.data.remote.tmdb.TmdbApiService
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import unnamed.AddonDao
import unnamed.AuthStep
import unnamed.ChannelRepository
import unnamed.Flow2
import unnamed.MovieDao
import unnamed.Pair3
import unnamed.SettingsReader
import unnamed.SourceIndex
import unnamed.PlaylistSource
import unnamed.SeriesTitlePatterns
import unnamed.performSuspending

@Singleton
class IptvRepositoryImpl @Inject constructor(
    private val xtreamApi: XtreamCodesApi,
    private val tmdbApi: TmdbApiService,
    private val cacheStore: SettingsReader,
    private val playlistDao: PlaylistSource,
    private val movieDao: MovieDao,
    private val addonStore: Flow2,
    private val categoryCache: ChannelRepository,
    private val addonDao: AddonDao
) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each entry is keyed by playlist id and holds the signature that was current when its key set
     * was computed.
     */
    private val cache = ConcurrentHashMap<String, Pair3>()

    suspend fun getAmbiguousKeys(playlistId: String): Set<String> {
        // A stale entry is never cleared on its own; a signature mismatch simply overwrites it
        // after a full rescan.
        val sig = performSuspending(movieDao.db, true, false) { connection ->
            SourceIndex.read(connection, playlistId)
        }
        cache[playlistId]?.let { if (it.signature == sig) return it.keys }

        val counts = HashMap<String, Int>()
        val explicit = HashSet<String>()
        // Repeated raw names run the marker check only once per scan.
        val episodeMemo = HashMap<String, Boolean>()
        // Pages are read one after another; the last id of a page starts the next one.
        var cursor = 0L
        var pager = withContext(ioDispatcher) { movieDao.getSeriesPage(playlistId, cursor) }

        // A playlist with no series entries skips the loop and caches an empty set.
        while (pager.isNotEmpty()) {
            cursor = pager.last().id
            for (m in pager) {
                val raw = m.name
                val title = m.title
                if (SeriesTitlePatterns.isEpisodeEntry(raw, title)) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so keys
                    // match on every device.
                    val key = SeriesTitlePatterns.seriesKey(title).lowercase(Locale.ROOT)
                    counts[key] = (counts[key] ?: 0) + 1
                    val looks = episodeMemo.getOrPut(raw) { SeriesTitlePatterns.hasEpisodeMarker(raw) }
                    if (looks) explicit.add(key)
                }
            }
            pager = withContext(ioDispatcher) { movieDao.getSeriesPage(playlistId, cursor) }
        }

        // A key counts when it occurs at least twice or one of its entries passed the marker check.
        val ambiguous = HashSet<String>()
        // For example, a key seen once with no marker is left out, a key seen twice is kept, and a
        // key seen once with a marker is kept.
        for (key in counts.keys) {
            val hasEquivalent = explicit.contains(key) ||
                counts.getValue(key) >= 2
            if (hasEquivalent) ambiguous.add(key)
        }
        cache[playlistId] = Pair3(sig, ambiguous)
        return ambiguous
    }

    suspend fun authenticate(
        name: String,
        url: String,
        user: String,
        pass: String,
        onProgress: ((AuthStep, Int) -> Unit)?
    ) {
        val baseUrl = url.trim()
            .removeSuffix("/")
            .removeSuffix("/player_api.php")
            .removeSuffix("/player_api.php/")
        val apiUrl = "$baseUrl/player_api.php"

        val authResponse: XtreamAuthResponse = try {
            retryWithBackoff(4) { xtreamApi.authenticate(apiUrl, user, pass) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: e.message ?: "Bağlantı hatası"
            throw IllegalStateException("Xtream sunucusuna bağlanılamadı ($msg). Lütfen sunucu adresinizi ve internet bağlantınızı kontrol edin.")
        }
        authResponse.userInfo?.let { info: XtreamUserInfo ->
            if (info.auth != null && info.auth == 0) {
                throw IllegalStateException("Xtream kullanıcı adı veya şifresi hatalı! Lütfen bilgilerinizi kontrol edin.")
            }
        }

        onProgress?.invoke(AuthStep.AUTH, 0)
        val semaphore = Semaphore(3)

        // coroutineScope returns only after every child started inside it finishes, so DONE is
        // reported after the whole import.
        coroutineScope {
            importXtreamContent(name, onProgress, apiUrl, user, pass, baseUrl, semaphore)
        }
        onProgress?.invoke(AuthStep.DONE, 0)
    }

}
