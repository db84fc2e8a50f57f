// Written from its callers (EpisodeCardContent): the colour a highlighted episode card draws its texts with, as a
// raw Color long: the app's accent, Color.Yellow (as Color2.accent and TextStyleDefaults).
package unnamed

import androidx.compose.ui.graphics.Color

object HighlightColors {
    /** Text colour of the highlighted (current) episode. */
    @JvmField val ACCENT: Long = Color.Yellow.value.toLong()
}
