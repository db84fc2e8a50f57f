/*
 * Written from their callers (MainActivity's start coroutines: MainActivityLoadSuspend, WatchNextSyncHandler,
 * StartupTaskCoroutine, SuspendTask2 kind 8). The active-playlist use case is invoked for the active playlist;
 * ObjectMapperDefault (kind 20) keys a playlist by its id, FlowWrapper (kind 1) reads the language out of the
 * settings, `a` collects a flow into a collector; DataStoreReadBlock (kind 2) records that the low-memory prompt was
 * shown. loadWatchHistory reads the active profile's history of a source; insertWatchNextCard writes one card on the
 * Android TV "Watch Next" row through the platform's TvContract, opening the app with the WATCH_NEXT intent
 * MainActivity handles (publishing runs through WatchNextSyncJob case 14, see WatchNextSyncJoins.kt).
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import androidx.datastore.preferences.core.MutablePreferences
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

operator fun PlaylistDataSource.invoke(): Flow<Playlist?> = observePlaylists()

class ObjectMapperDefault(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as Playlist?)?.id
}

class FlowWrapper(private val settings: Flow<AppSettings>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<String> by settings.map({ it.language })

suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)

class DataStoreReadBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppHelpers.lowPowerPromptShownKey] = true
    }
}

/**
 * Kind 8: the active playlist with the app language, each new pair handed to the rating enrichment. Kind 3 (the
 * guide's list, ChannelListLambda's effect keyed on the typed number): after a pause the list scrolls to the channel
 * with that number (its channel number, else its place in the list from 1) and the typed number is cleared.
 */
class SuspendTask2 private constructor(private val kind: Byte, private val first: Any?, private val second: Any?,
    private val third: Any?) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(kind, activity, null, null)

    constructor(listState: androidx.compose.foundation.lazy.LazyListState, typed: androidx.compose.runtime.MutableState<*>,
        channels: androidx.compose.runtime.MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Byte) : this(kind, listState, typed, channels)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 3) return jumpToTyped()
        val activity = first as MainActivity
        combine(activity.getActivePlaylistUseCase(), activity.getSettingsUseCase()) { playlist, settings ->
            kotlin.Pair(playlist?.id, settings.language)
        }.distinctUntilChanged().collect(WatchNextSyncHandler(activity, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun jumpToTyped() {
        val typed = second as androidx.compose.runtime.MutableState<String>
        val number = typed.value.toIntOrNull() ?: return
        kotlinx.coroutines.delay(1_500L)
        val channels = (third as androidx.compose.runtime.MutableState<List<com.obdadex.iptvstream.domain.model.Channel>>).value
        val index = channels.indexOfFirst { it.channelNumber == number }.takeIf { it >= 0 } ?: (number - 1)
        if (index in channels.indices) (first as androidx.compose.foundation.lazy.LazyListState).scrollToItem(index)
        typed.value = ""
    }
}

fun RatingEnricher.enrich(playlistKey: String, language: String?) = startSync(playlistKey, language ?: "tr")

suspend fun MainActivity.loadWatchHistory(playlist: Playlist): List<WatchHistoryEntity> =
    repository.appDatabase.watchHistoryDao().getHistory(playlist.id, repository.activeProfile())

/**
 * One film or episode card on the TV's Watch Next row, at its position; the card opens the app with the
 * WATCH_NEXT intent (MainActivity.handleWatchNextIntent). providerId is the card's key on the row.
 */
fun insertWatchNextCard(
    context: Context, contentType: String, contentId: String, providerId: String, title: String, streamUrl: String,
    logo: String?, positionMs: Long, durationMs: Long, engagedAt: Long,
) {
    val open = Intent("com.example.iptvstream.WATCH_NEXT").setPackage(context.packageName)
        .putExtra("streamUrl", streamUrl).putExtra("title", title)
        .putExtra("resumeMs", positionMs).putExtra("contentType", contentType)
        .putExtra("contentId", contentId)
    val values = ContentValues().apply {
        put(TvContract.WatchNextPrograms.COLUMN_TYPE, if (contentType == "SERIES") TvContract.WatchNextPrograms.TYPE_TV_EPISODE else TvContract.WatchNextPrograms.TYPE_MOVIE)
        put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
        put(TvContract.WatchNextPrograms.COLUMN_TITLE, title)
        put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI, logo)
        put(TvContract.WatchNextPrograms.COLUMN_INTENT_URI, open.toUri(Intent.URI_INTENT_SCHEME))
        put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, providerId)
        put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, positionMs.toInt())
        put(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS, durationMs.toInt())
        put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, engagedAt)
    }
    runCatching { context.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, values) }
}
