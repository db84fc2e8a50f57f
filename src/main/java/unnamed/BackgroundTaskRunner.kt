/*
 * Collects long-running suspend bodies: a minute clock, a frame-driven stream monitor loop,
 * remote-control pairing, a language sync after an EPG refresh, and a pointer handler runner. The
 * methods share no state, and the two loops end only through cancellation or an exception.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class BackgroundTaskRunner {

    suspend fun pollClock(collector: FlowCollector<Long>) {
        while (true) {
            collector.emit(System.currentTimeMillis())
            delay(60000L)
        }
    }

    suspend fun runStreamMonitor(monitor: StreamMonitor) {
        // Each pass waits for one pending update, then, if a frame listener is set, waits for the
        // next frame before calling onFrame.
        monitor.pendingUpdates?.receive()
        while (true) {
            if (monitor.frameListener != null) {
                val frameAction = { _: Long -> }
                withFrameNanos(FrameTimeAdapter(frameAction, 1))
                monitor.frameListener?.let { it.updateContent() }
            }
            monitor.pendingUpdates?.receive()
        }
    }

    suspend fun runPairing(viewModel: RemoteControlViewModel) {
        val pendingMutable = viewModel.pendingMutable
        val commandResultMutable = viewModel.commandResultMutable
        val sessionStore = viewModel.sessionStore
        val pairing = sessionStore.createPairing() ?: return
        val code = pairing.first as String? ?: return
        commandResultMutable.value = code
        pendingMutable.value = true
        // The code stays visible in commandResultMutable and pending stays true for the whole
        // poll, and both reset before the result is checked.
        val booleanValue = sessionStore.pollPairing(code, 600000L)
        pendingMutable.value = false
        commandResultMutable.value = null
        if (!booleanValue) return
        sessionStore.refreshProfile()
        viewModel.refresh()
    }

    suspend fun runLanguageSync(source: ChannelSource2) {
        val playlist = source.playlistSource.activePlaylist().firstOrNull() ?: return
        // The EPG refresh finishes before the language code is saved.
        source.epgQueries.refreshEpg(playlist.id)
        val language = (source.settingsHolder.settings.value as AppSettings).language
        val code = ResourceResolver.forLanguage(language).languageCode
        source.languageStore.save(code)
    }

    suspend fun runPointerHandler(modifier: PointerInputScope) {
        val handler: PointerInputEventHandler = (modifier as SuspendingPointerInputModifierNode).pointerInputEventHandler
        with(handler) { modifier.invoke() }
    }
}
