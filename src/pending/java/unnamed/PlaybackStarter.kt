/*
 * Runs one of the holder's two tasks: mode 0 picks the primary task, and any other value picks the
 * secondary.
 */
package unnamed

class PlaybackStarter(
    private val controller: PlaylistSessionHolder,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> controller.runPrimaryTask()
            else -> controller.runSecondaryTask()
        }
    }
}
