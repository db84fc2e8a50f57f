/*
 * Keeps at most one PlaybackSession and passes its creation and release to the processor.
 * Main-thread events of type 4 acquire a session and events of type 5 release it. Stopping or
 * destroying always releases it.
 */
package unnamed

import kotlinx.coroutines.launch

class PlaylistSessionHolder : ModifierNode(), PlaybackSessionObserver {
    /**
     * Must be assigned before any acquire or release call.
     */
    lateinit var processor: EngineProcessor

    var session: PlaybackSession? = null

    public override fun onStop() {
        releaseCurrent()
    }

    public override fun onDestroy() {
        releaseCurrent()
    }

    suspend fun acquireSession() {
        // Calling this twice does not create a second session.
        if (session == null) {
            val result = PlaybackSession()
            processor.process(result)
            // Assigned only after process returns, so if process throws, session stays null.
            session = result
        }
    }

    suspend fun releaseSession() {
        val current = session
        if (current != null) {
            processor.process(SessionRelease(current))
            session = null
        }
    }

    /**
     * Does not suspend, so the lifecycle callbacks can call it directly.
     */
    public fun releaseCurrent() {
        val current = session
        if (current != null) {
            processor.release(SessionRelease(current))
            session = null
        }
    }

    public override fun onStateChanged(processState: ProcessState, threadKind: ThreadKind, bounds: Long) {
        // Events from other threads, and types other than 4 and 5, are ignored.
        if (threadKind == ThreadKind.Main) {
            val type = processState.type
            if (type == 4) {
                scope().launch(block = SessionEventBlock(this, null, 0))
                return
            }
            if (type == 5) {
                scope().launch(block = SessionEventBlock(this, null, 1))
            }
        }
    }
}
