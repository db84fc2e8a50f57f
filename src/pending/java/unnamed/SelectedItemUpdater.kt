/*
 * Follows one pointer through a stream of touch events, reading each event on the main pass and
 * then on the final pass. The tracked pointer is kept in selectedState, and the matching pointer
 * from each event is published to playlistFlow.
 */
package unnamed

class SelectedItemUpdater(
    private val flag: BooleanFlag,
    private val selectedState: ChannelList,
    private val playlistFlow: ChannelList,
) {
    suspend fun run(scope: TouchEventScope) {
        var done = false
        // Each exit condition only sets done, so the rest of the iteration still runs once before
        // the loop ends, including the final-pass wait and the selection update.
        while (!done) {
            val main = scope.awaitEvent(TouchPass.Main)
            val mainItems = main.items
            if (mainItems.all { ResourceKeys.isReleased(it) }) done = true
            if (mainItems.any { it.isConsumed() || ResourceKeys.isOutOfBounds(it, scope.config.size, scope.touchPadding()) }) done = true
            if (main.type == 2) {
                flag.value = true
                done = true
            }
            val fin = scope.awaitEvent(TouchPass.Final)
            if (fin.items.any { it.isConsumed() }) done = true

            val current = selectedState.value as TouchPointer
            if (ItemMatcher.pointerReleased(main, current.id)) {
                // The tracked pointer is gone: follow another pressed one, or stop.
                val next = mainItems.firstOrNull { it.pressed } ?: break
                selectedState.value = next
                playlistFlow.value = next
            } else {
                // Publishes null when the tracked pointer's id is absent from this event.
                playlistFlow.value = mainItems.firstOrNull { LauncherPublisher.sameId(it.id, current.id) }
            }
        }
    }
}
