/*
 * Runs one suspending task chosen by an integer variant. `run` casts the stored receiver and
 * argument to the types that task expects and calls one private body. The bodies cover login and
 * store updates, an AI chat round trip that appends replies or error markers, blinking and paging
 * loops, flow collection, episode resume decisions, cache clearing, playlist refresh with toasts,
 * and a counted channel consumer. Loops written as `while (true)` end only through cancellation or
 * an exception.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.lifecycle.viewModelScope
import com.obdadex.iptvstream.ObdadexIptvApplication
import com.obdadex.iptvstream.data.remote.ai.AiChatMessage
import com.obdadex.iptvstream.domain.model.Channel
import com.obdadex.iptvstream.domain.model.Episode
import com.obdadex.iptvstream.domain.model.FavoriteType
import com.obdadex.iptvstream.domain.model.Playlist
import com.obdadex.iptvstream.domain.model.WatchHistory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs one of several coroutine bodies, chosen by the variant. The receiver is the object the
// body works on (or the calling scope for variants 7, 8 and 15), the argument its extra input.
class SuspendTaskRunner(private val variant: Int, private var receiver: Any?, private var argument: Any?) {
    /** The form WatchNextSyncJob case 4 builds (receiver, argument, continuation, variant). */
    constructor(receiver: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, variant: Byte) :
        this(variant.toInt(), receiver, argument)

    /**
     * Each branch casts before calling, so a receiver or argument of the wrong type throws
     * `ClassCastException` here. Any variant outside 0 to 15 reaches `runDefault`. Variants 7, 10,
     * 12, 14 and 15 never read the receiver.
     */
    suspend fun run(): Any? = when (variant) {
        0 -> runLogin(receiver as ViewModelState, argument as String)
        1 -> runStatusUpdate(receiver as MainViewModel, argument as String)
        2 -> runChat(receiver as ChatViewModel, argument as String)
        3 -> runWhenReady(receiver as ViewModelHost, argument as ChannelHandle)
        4 -> runVolumeRamp(receiver as Job?, argument as ChannelSource)
        5 -> runFlowCollect(receiver as Flow<Any?>, argument as CollectedState)
        6 -> runVolumeLoop(receiver as VolumeController, argument as List<*>)
        7 -> runRecommendationPlaylist(argument as RecommendationViewModel)
        8 -> runFling(argument as MouseWheelScrollLoop, receiver as CoroutineScope)
        9 -> runEpisodeStart(receiver as PlayerViewModel, argument as Episode)
        10 -> runAudioDefaults(argument as PlayerViewModel)
        11 -> runFavoriteChannel(receiver as PlayerViewModel, argument as Channel)
        12 -> runClearCache(argument as ChannelSource2)
        13 -> runSetFavorite(receiver as ChannelSource2, argument as Playlist)
        14 -> runFanOut(argument as FanOutState)
        15 -> runApplicationInit(argument as ObdadexIptvApplication)
        else -> runDefault(receiver as Job, argument as PendingWork)
    }

    private suspend fun runLogin(v: ViewModelState, email: String): Any? {
        val ok = v.accountManager.loginWithGoogle(email)
        // `refresh` runs only after `loginWithGoogle` reports success.
        if (!ok) return Unit
        v.refresh()
        return Unit
    }

    private suspend fun runStatusUpdate(mv: MainViewModel, id: String): Any? {
        mv.itemStore.removeItem(id)
        // The item is removed before `fetchVod` is asked. On a false result a `StatusUpdateTask`
        // with code 2 is launched in `viewModelScope`, and this body does not wait for it.
        val log = mv.repository.isPlaylistReady(id)
        if (!log) {
            mv.viewModelScope.launch { StatusUpdateTask(mv, id, 2).run() }
        }
        return Unit
    }

    private suspend fun runChat(v: ChatViewModel, prompt: String): Any? {
        // The background task runs on the IO dispatcher and finishes before the history is built
        // from `messages`.
        withContext(Dispatchers.IO) { ChatBackgroundTask(v, 1).run() }
        val msgs = v.messages.filter { !it.excludeFromContext && !it.text.isBlank() }
        // Blank and excluded messages are dropped first, then the last 12 are kept. With 20
        // eligible messages, numbers 9 to 20 are sent. Every role other than "assistant" is sent
        // as "user".
        val recent = msgs.takeLast(12)
        val history = recent.map {
            AiChatMessage(if (it.role == "assistant") "assistant" else "user", it.text)
        }
        val result = v.repository.chat(v.sessionId, ArrayList(history), prompt, v.catalogContext)
        when (result) {
            is AiSuccessResult -> {
                val text = result.text
                val index = v.channelIndex
                // Channels whose entries match the lower-cased reply, at most 10
                val suggestions = if (index == null) {
                    emptyList()
                } else {
                    // The Turkish locale lowercases "I" to the dotless "ı" rather than "i", so
                    // matching follows Turkish case rules.
                    val query = text.lowercase(Locale.forLanguageTag("tr"))
                    // The sequence is lazy, so filtering stops once 10 distinct suggestions have
                    // been collected.
                    index.entries.asSequence()
                        .filter(EntryFilter(query, 0))
                        .map(CommonLambda(4))
                        .distinctBy(CommonLambda(5))
                        .take(10)
                        .toList()
                }
                v.addMessage(UserMessage("assistant", text, suggestions, 20))
                // `remaining` from the successful result is carried into the chat state together
                // with the new reply.
                v.chatState.value = AiStatus.copyChat(v.chatState.value, null, false, result.remaining, 1)
            }
            is AiErrorResult -> {
                // An empty assistant entry is added first. It is then overwritten at `lastIndex`,
                // so this relies on it being the last element of `messages`.
                v.addMessage(UserMessage("assistant", "", null, 12))
                val messages = v.messages
                v.chatState.value = AiStatus.copyChat(v.chatState.value, null, false, null, 5)
                val lastIndex = messages.lastIndex
                val last = messages.last()
                val error = result.error
                // The placeholder reply is replaced by an error marker
                messages[lastIndex] = UserMessage(
                    last.role,
                    "__error__:" + error.name,
                    last.metadata,
                    last.suggestions,
                    last.excludeFromContext
                )
                // `toList` hands the state a copy, so later changes to `messages` do not alter
                // what was published.
                v.chatState.value = AiStatus.copyChat(v.chatState.value, messages.toList(), false, null, 6)
                // Only `PREMIUM_REQUIRED` sets the flag, and nothing in this body clears it.
                if (error == AiErrorType.PREMIUM_REQUIRED) {
                    v.premiumRequired.value = true
                }
            }
        }
        return Unit
    }

    private suspend fun runWhenReady(v: ViewModelHost, handle: ChannelHandle): Any? {
        // Collection waits for the next frame. A null event flow ends the task with nothing
        // collected.
        withFrameMillis(CommonLambda(7))
        val events = v.eventFlow() ?: return Unit
        events.collect(CollectorLambda(handle, 0))
    }

    private suspend fun runVolumeRamp(playbackJob: Job?, s: ChannelSource): Any? {
        // The earlier job is cancelled and joined before this loop starts, so two loops never
        // write `alpha` at the same time.
        if (playbackJob != null) {
            playbackJob.cancel()
            playbackJob.join()
        }
        try {
            s.alpha.floatValue = 1.0f
            // With blinking disabled, alpha stays at 1 until the coroutine is cancelled.
            if (!s.blinkEnabled) awaitCancellation()
            // Alpha stays 1 for 500 ms, then alternates 0 and 1 every 500 ms, which is a 1000 ms
            // cycle.
            delay(500L)
            while (true) {
                s.alpha.floatValue = 0.0f
                delay(500L)
                s.alpha.floatValue = 1.0f
                delay(500L)
            }
        } finally {
            // Cancellation always leaves alpha at 0.
            s.alpha.floatValue = 0.0f
        }
    }

    private suspend fun runFlowCollect(flow: Flow<Any?>, s: CollectedState): Any? {
        flow.collect(ValueCollector(s, 0))
        return Unit
    }

    private suspend fun runVolumeLoop(c: VolumeController, urls: List<*>): Any? {
        delay(5000L)
        while (true) {
            // Advance only while the user isn't interacting and there is an item to move to
            if (!c.interactionState.isInteracting() && urls.isNotEmpty()) {
                // The index wraps around. With 4 urls and current index 3, `next` is 0.
                val next = (c.currentIndex() + 1) % urls.size
                c.scrollToItem(next)
            }
            delay(5000L)
        }
    }

    private suspend fun runRecommendationPlaylist(rv: RecommendationViewModel): Any? {
        // `first()` takes the playlist's current value. Null means nothing is removed.
        val playlist = rv.activePlaylist.first() ?: return Unit
        try {
            rv.repository.removeAllFor(playlist.id)
        } catch (e: Throwable) {
            // failures are ignored
        }
        return Unit
    }

    private suspend fun runFling(c: MouseWheelScrollLoop, scope: CoroutineScope): Any? {
        try {
            // `receive` suspends until the next event arrives. The scope is checked again before
            // each wait.
            while (scope.coroutineContext.isActive) {
                val event = c.events.receive()
                // The values 6 and 1 pass through the density conversion before being handed to
                // `processEvent`.
                c.processEvent(c.target, event, c.density.toPx(6.0f), c.density.toPx(1.0f))
            }
        } finally {
            // `activeLoop` is cleared on every exit, including cancellation.
            c.activeLoop = null
        }
        return Unit
    }

    private suspend fun runEpisodeStart(pv: PlayerViewModel, episode: Episode): Any? {
        val playlist = pv.playlists.selectedPlaylist().first()
        val audioPref: WatchHistory? = if (playlist == null) {
            null
        } else {
            val repository = pv.historyManager.repository
            val playlistId = playlist.id
            val episodeId = episode.id
            withContext(Dispatchers.IO) { WatchHistoryQuery(repository, playlistId, episodeId).run() }
        }
        pv.selectedAudioTrack.value = audioPref?.audioTrackKey ?: pv.defaultAudioTrack
        pv.selectedSubtitleTrack.value = audioPref?.subtitleTrackKey ?: pv.defaultSubtitleTrack
        // Offer to resume when there is a saved position not too close to the end
        val start = if (audioPref != null && audioPref.positionMs > 5000L &&
            (audioPref.durationMs == 0L || audioPref.positionMs < audioPref.durationMs - 10000L)
        ) {
            // Example: a saved position of 60000 with a duration of 1800000 resumes at 60000. A
            // saved position of 1795000 lies within the last 10 s, so the episode's own position
            // is used if it exceeds 15 s. A duration of 0 skips the end check.
            audioPref.positionMs
        } else if (episode.playbackPosition > 15000L) {
            episode.playbackPosition
        } else {
            // With no usable position, playback starts directly and no resume prompt is shown.
            pv.playEpisode(episode, null)
            return Unit
        }
        // Playback is deferred until the prompt is answered, so `playEpisode` is not called on
        // this path.
        pv.resumePrompt.value = ResumeState(episode, start)
        return Unit
    }

    private suspend fun runAudioDefaults(pv: PlayerViewModel): Any? {
        // The value is loaded at most once. A null result still sets the loaded flag, so it is not
        // read again.
        if (!pv.storedValueLoaded) {
            pv.storedValue = pv.loadStoredValue()
            pv.storedValueLoaded = true
        }
        // A null stored value skips the account update.
        val flag = pv.storedValue ?: return Unit
        val accountManager = pv.accountManager
        accountManager.update(StoreUpdate(accountManager, flag, 5))
        return Unit
    }

    private suspend fun runFavoriteChannel(pv: PlayerViewModel, channel: Channel): Any? {
        // With no selected playlist, nothing is added to favorites.
        val playlist = pv.playlists.selectedPlaylist().first() ?: return Unit
        pv.favoritesManager.addFavorite(playlist.id, channel.id, FavoriteType.LIVE)
        return Unit
    }

    private suspend fun runClearCache(att: ChannelSource2): Any? {
        // The strings are resolved before the try block, so both the success and the error toast
        // use the same language.
        val strings = Strings.forLanguage(att.preferences.state.value.language)
        try {
            // The memory cache, then the disk cache, then `cacheDir` are cleared in that order. An
            // exception at any step skips the remaining steps and emits the error text. A null
            // `localizedMessage` is appended as "null".
            ImageCache.loaderFor(att.context).memoryCache?.clear()
            ImageCache.loaderFor(att.context).diskCache?.clear()
            att.context.cacheDir?.deleteRecursively()
            att.toastEvents.emit(strings.cacheCleared)
        } catch (e: Exception) {
            att.toastEvents.emit(strings.errorLabel + ": " + e.localizedMessage)
        }
        return Unit
    }

    private suspend fun runSetFavorite(att: ChannelSource2, playlist: Playlist): Any? {
        // The refreshing flag is true only while `refreshPlaylist` is suspended.
        att.isRefreshing.value = true
        val result = att.playlistManager.refreshPlaylist(playlist.id)
        att.isRefreshing.value = false
        val lang = Strings.forLanguage(att.preferences.state.value.language)
        if (result.isFailure) {
            // A failure without a message falls back to `unknownError` before being formatted into
            // `playlistUpdateFailed`.
            val message = result.exceptionOrNull()?.localizedMessage ?: lang.unknownError
            att.toastEvents.emit(String.format(lang.playlistUpdateFailed, message))
        } else {
            att.toastEvents.emit(lang.playlistUpdated)
        }
        return Unit
    }

    private suspend fun runFanOut(s: FanOutState): Any? {
        // `check` throws `IllegalStateException` if the shared count is already 0 on entry.
        check(s.remaining.count.get() > 0)
        while (true) {
            // `ensureActive` throws once the scope is cancelled, ending the loop before the next
            // `receive`.
            s.scope.coroutineContext.ensureActive()
            val action = s.action
            action(s.channel.receive())
            // The counter is decremented after each element is handled. With a count of 3 and one
            // consumer, three received elements are processed and the loop breaks.
            if (s.remaining.count.decrementAndGet() == 0) break
        }
        return Unit
    }

    private suspend fun runApplicationInit(application: ObdadexIptvApplication): Any? {
        try {
            application.initialize()
        } catch (e: Throwable) {
            // the settings are collected even when initialization fails
        }
        // `collect` suspends for as long as the settings flow emits.
        application.dataStoreManager.settings.collect(CollectorLambda(application, 6))
        return Unit
    }

    private suspend fun runDefault(playerJob: Job, pending: PendingWork): Any? {
        // The pending work runs only after the player job has completed, whether normally or by
        // cancellation.
        playerJob.join()
        pending.execute()
        return Unit
    }

}
