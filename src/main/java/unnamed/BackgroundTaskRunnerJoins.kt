/*
 * Joins for BackgroundTaskRunner.
 * - runStreamMonitor is Compose foundation's MagnifierNode draw loop (MagnifierNode.onAttach).
 *   The library keeps MagnifierNode and PlatformMagnifier internal, so StreamMonitor is a view of
 *   such a node: pendingUpdates and frameListener read the node's own private drawSignalChannel
 *   and magnifier through reflection. FrameTimeAdapter is the adapter withFrameMillis hands to
 *   withFrameNanos.
 * - runLanguageSync takes the settings screen's view model (ChannelSource2, built as ColorSelectCallback):
 *   playlistSource is its PlaylistDataSource, settingsHolder.settings its settings as a state.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** A Compose foundation MagnifierNode, seen through its private fields. */
class StreamMonitor(val node: Modifier.Node) {
    /** The node's drawSignalChannel: one element is sent after each draw. */
    @Suppress("UNCHECKED_CAST")
    val pendingUpdates: Channel<kotlin.Unit>?
        get() = DRAW_SIGNAL_CHANNEL.get(node) as Channel<kotlin.Unit>?

    /** The node's platform magnifier, null while none is shown. */
    val frameListener: MagnifierHandle?
        get() = MAGNIFIER.get(node)?.let { MagnifierHandle(it) }

    private companion object {
        val NODE_CLASS: Class<*> = Class.forName("androidx.compose.foundation.MagnifierNode")
        val DRAW_SIGNAL_CHANNEL = NODE_CLASS.getDeclaredField("drawSignalChannel").apply { isAccessible = true }
        val MAGNIFIER = NODE_CLASS.getDeclaredField("magnifier").apply { isAccessible = true }
    }
}

/** A foundation PlatformMagnifier; updateContent redraws the magnified content. */
class MagnifierHandle(private val magnifier: Any) {
    fun updateContent() {
        UPDATE_CONTENT.invoke(magnifier)
    }

    private companion object {
        val UPDATE_CONTENT = Class.forName("androidx.compose.foundation.PlatformMagnifier")
            .getMethod("updateContent").apply { isAccessible = true }
    }
}

/**
 * Written from its caller `withFrameNanos(FrameTimeAdapter(frameAction, 1))`: kind 1 is
 * withFrameMillis's adapter, which hands the frame time in milliseconds to [onFrame].
 */
class FrameTimeAdapter<R>(private val onFrame: (Long) -> R, private val kind: Int) : (Long) -> R {
    override fun invoke(frameTimeNanos: Long): R = onFrame(frameTimeNanos / 1_000_000L)
}

/** The settings view model's playlist source (its activePlaylist data source). */
val ChannelSource2.playlistSource: PlaylistDataSource get() = activePlaylist

/** The settings view model's settings as a state (settings.value is the latest AppSettings). */
class SettingsHolder(val settings: StateFlow<AppSettings>)

val ChannelSource2.settingsHolder: SettingsHolder get() = SettingsHolder(settingsStore.state)
