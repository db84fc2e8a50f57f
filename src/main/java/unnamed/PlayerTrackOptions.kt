/*
 * Written from its callers (PlaybackListener.onTracksChanged builds them, the player's track menus and
 * DispatchTask case 16 hand one back when picked): the player's audio/subtitle options (TrackOption) and
 * video quality options (ResolutionOption). Each keeps the Media3 track group it came from, the track's
 * index in that group and whether the player has it selected; the "Auto" quality option has no group.
 */
package unnamed

import androidx.media3.common.Tracks

data class TrackOption(
    val label: String,
    val group: Tracks.Group,
    val trackIndex: Int,
    val selected: Boolean,
)

data class ResolutionOption(
    val label: String,
    val bitrate: Int,
    val group: Tracks.Group?,
    val trackIndex: Int,
    val selected: Boolean,
)
