/*
 * Written from their callers in WatchNextSyncJob (a merged class of 17 coroutine bodies), each in its plainest form:
 * - case 14 (the app's Watch Next loop): TvDeviceInfo and WatchNextPublisher. WatchNextPublisher.publish
 *   puts one film or episode card on the system's Watch Next row through the platform TvContract (insertWatchNextCard),
 *   replacing the card of the same id; TvDeviceInfo names the device, tells Google TV apart (its launcher package,
 *   com.google.android.apps.tv.launcherx, is installed) and counts the app's cards on the row (0 when the launcher's
 *   provider does not answer). The preview-channel half is LauncherPublisher.publishWatchNext.
 * - RuntimeHelpers/CommonOps: Kotlin's ResultKt.throwOnFailure and Intrinsics.areEqual under the names the file uses.
 * - Resumable: the coroutine continuation type the file's invoke casts name (kotlin.coroutines.Continuation).
 * - case 0: Disposable/DisposableEntry, a handle that the body disposes once the state is cleared.
 * - case 1: ResultKt2 builds Compose's TextFieldValue with its cursor at a place (TextRange's packed value).
 * - case 2: QueryViewModel, a view model whose screen hands it the typed query; a new query is published on its
 *   queries flow (CoroutineLambda kind 6). No file shows more of it.
 * - case 3: StateCell, a MutableStateFlow set unconditionally when the expected value is null (StateFlowImpl's
 *   updateState); AddonsViewModel.flagState is its saved flag (a guess: the flag the body turns off).
 * - case 4: AsyncHolder, the holder of the running blink loop (SuspendTaskRunner variant 4's ChannelSource).
 * - case 5: ResultState/SuccessResult, a result with its sequence number.
 * - case 7: EntryLineFormatter writes a map entry as "key=value" (AccountSettingsStore.getCloudSourceMap reads it back).
 * - case 10: BlockingTask, the blocking body run under InterruptGuard (kotlinx runInterruptible's ThreadState, which
 *   the library keeps internal).
 * - case 15: StateHolder, a lifecycle registry moved to its target state.
 * - case 16: CompletableTask/PendingState: the deferred result a block started undispatched completes (kotlinx's
 *   CompletableDeferred); the body waits on it with runBlocking, retrying after an interrupt.
 */
package unnamed

import android.content.Context
import android.media.tv.TvContract
import android.os.Build
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.obdadex.iptvstream.MainActivity
import com.obdadex.iptvstream.data.local.entity.WatchHistoryEntity
import com.obdadex.iptvstream.domain.model.ContentType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

object RuntimeHelpers {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

object CommonOps {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

interface Resumable : Continuation<Any?>

interface Disposable

interface DisposableEntry : Disposable {
    fun dispose()
}

object ResultKt2 {
    @JvmStatic fun rangeOf(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun fieldValue(text: String, selection: Long): TextFieldValue = TextFieldValue(text, TextRange(
        (selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))
}

open class QueryViewModel : BaseViewModel() {
    @JvmField var currentQuery: String? = null
    val queries = MutableStateFlow("")
}

class StateCell(private val flow: MutableStateFlow<*>) {
    @Suppress("UNCHECKED_CAST")
    fun update(expected: Any?, value: Any?): Boolean {
        val cell = flow as MutableStateFlow<Any?>
        if (expected == null) {
            cell.value = value
            return true
        }
        return cell.compareAndSet(expected, value)
    }
}

open class AsyncHolder {
    @JvmField val currentJob = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
}

/** SuspendTaskRunner as a launch block (WatchNextSyncJob case 4 launches it through ListFactory.launchCoroutine). */
fun SuspendTaskRunner.asLaunchBlock(): suspend CoroutineScope.() -> Unit = { run() }

open class ResultState(@JvmField val sequence: Long)

class SuccessResult(sequence: Long) : ResultState(sequence)

class EntryLineFormatter(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Map.Entry<*, *>) -> String {
    override fun invoke(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"
}

fun interface BlockingTask {
    fun compute(): Any?
}

class StateHolder(private val registry: LifecycleRegistry) {
    @JvmField var targetState: Lifecycle.State = Lifecycle.State.INITIALIZED

    fun sync() {
        registry.currentState = targetState
    }
}

object PendingState

class CompletableTask(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun getStateInternal(): Any? = if (deferred.isCompleted) deferred else PendingState

    @OptIn(ExperimentalCoroutinesApi::class)
    fun awaitInternal(): Any? = deferred.getCompleted()

    /** The block run on the caller's scope; its result or failure completes the task. */
    @Suppress("UNCHECKED_CAST")
    fun completing(block: Function2<*, *, *>): suspend CoroutineScope.() -> Unit = {
        deferred.completeWith(runCatching { (block as suspend CoroutineScope.() -> Any?).invoke(this) })
    }

    fun awaiting(): suspend CoroutineScope.() -> Any? = { deferred.await() }
}

object TvDeviceInfo {
    @JvmStatic fun getDeviceName(context: Context): String = (Build.MANUFACTURER + " " + Build.MODEL).trim()

    @JvmStatic fun isGoogleTvSupported(context: Context): Boolean =
        runCatching { context.packageManager.getPackageInfo("com.google.android.apps.tv.launcherx", 0) }.isSuccess

    @JvmStatic fun getWatchNextRowCount(context: Context): Int = runCatching {
        context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, arrayOf(TvContract.WatchNextPrograms._ID),
            null, null, null)?.use { it.count } ?: 0
    }.getOrDefault(0)
}

object WatchNextPublisher {
    /** The id of the card published last. */
    @JvmField val publishState = StateCell(MutableStateFlow<String?>(null))

    @JvmStatic fun publish(context: Context, id: String, title: String, logo: String?, streamUrl: String, positionMs: Long,
        durationMs: Long, type: ContentType, engagedAt: Long) {
        WatchNextSync.remove(context, id)
        insertWatchNextCard(context, type.name, id, id, title, streamUrl, logo, positionMs, durationMs, engagedAt)
        publishState.update(null, id)
    }
}

/** MainActivity's Watch Next publishing (WatchNextSyncHandler) runs the first commit's loop, WatchNextSyncJob case 14. */
fun MainActivity.publishWatchNext(history: List<WatchHistoryEntity>) {
    WatchNextSyncJob(this, history.map { AppHelpers.toWatchHistory(it) }, null, 14.toByte()).invokeSuspend(Unit)
}

/**
 * LauncherPublisher.publishWatchNext's body: on an Android TV launcher (not Google TV) the app's own preview channel
 * ("continue watching") holds a programme of each film or episode in progress, keyed by its id, opening the app with
 * the same WATCH_NEXT intent as the Watch Next card. The channel is made once (its id kept in the "launcher_channel"
 * preferences) and asked to be shown on the home screen.
 */
fun publishPreviewProgram(context: Context, id: String, title: String, logo: String?, streamUrl: String, positionMs: Long,
    durationMs: Long, type: ContentType) {
    val channelId = previewChannelId(context) ?: return
    RecommendationSync.remove(context, id)
    val open = android.content.Intent("com.example.iptvstream.WATCH_NEXT").setPackage(context.packageName)
        .putExtra("streamUrl", streamUrl).putExtra("title", title)
        .putExtra("resumeMs", positionMs).putExtra("contentType", type.name)
        .putExtra("contentId", id)
    val values = android.content.ContentValues().apply {
        put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
        put(TvContract.PreviewPrograms.COLUMN_TYPE,
            if (type == ContentType.SERIES) TvContract.PreviewPrograms.TYPE_TV_EPISODE else TvContract.PreviewPrograms.TYPE_MOVIE)
        put(TvContract.PreviewPrograms.COLUMN_TITLE, title)
        put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, logo)
        put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, open.toUri(android.content.Intent.URI_INTENT_SCHEME))
        put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id)
        put(TvContract.PreviewPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, positionMs.toInt())
        put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, durationMs.toInt())
    }
    runCatching { context.contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI, values) }
}

private fun previewChannelId(context: Context): Long? {
    val prefs = context.getSharedPreferences("launcher_channel", Context.MODE_PRIVATE)
    val stored = prefs.getLong("channel_id", -1L)
    if (stored != -1L) return stored
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val values = android.content.ContentValues().apply {
        put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
        put(TvContract.Channels.COLUMN_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
        put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, launch?.toUri(android.content.Intent.URI_INTENT_SCHEME))
        put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, "continue_watching")
    }
    val uri = runCatching { context.contentResolver.insert(TvContract.Channels.CONTENT_URI, values) }.getOrNull() ?: return null
    val channelId = android.content.ContentUris.parseId(uri)
    runCatching { TvContract.requestChannelBrowsable(context, channelId) }
    prefs.edit().putLong("channel_id", channelId).apply()
    return channelId
}
