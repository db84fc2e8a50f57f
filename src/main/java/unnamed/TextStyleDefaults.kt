// Written from its callers (ChannelItemContent): the colours a channel tile draws with, as raw Color longs.
// The decompile keeps only the field reads, not their values: the favourite star and the selected
// channel's name take the app's accent, Color.Yellow (as Color2.accent).
package unnamed

import androidx.compose.ui.graphics.Color

object TextStyleDefaults {
    /** Tint of the favourite star on a channel tile. */
    @JvmField val favoriteColor: Long = Color.Yellow.value.toLong()

    /** Colour of the selected channel's name. */
    @JvmField val selectedColor: Long = Color.Yellow.value.toLong()
}
