// Written from its callers (PlayerScreen: the playback position, buffered position and duration it reads with
// longValue and PlayerUiKt.positionOf/durationOf; PlaybackStatsPoller writes them): a Compose MutableLongState
// under the name the overlay uses, handed on to a real mutableLongStateOf. It is a pi4 (the snapshot long state
// under R8's name), so the duration reaches PlaybackScreenLambda's key seek.
package unnamed

class PositionHolder : pi4(0L) {
    fun longValue(): Long = longValue
}
