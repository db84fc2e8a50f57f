/*
 * Written from its callers (MovieDetailContent: `new TextConfig(16.0f, true, new TextStyleHolder((byte) 0))`):
 * Arrangement.SpacedAligned under the name the decompiled code uses (the real class is final and its constructor
 * takes a Dp). It hands on to foundation-layout's Arrangement.spacedBy(space.dp); the rtl flag and the start
 * alignment lambda are spacedBy's own defaults. Other callers (SourceSettingsContent, SettingsPageContent, ...: `new TextConfig(space, true,
 * new TextStyleHolder((byte) 0))` as a Column's vertical arrangement): foundation's Arrangement.SpacedAligned
 * (final in the library), here Arrangement.spacedBy(space) delegated to; the alignment argument is the top edge
 * that spacedBy already keeps. Equal for the same space, as the library's data class is.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class TextConfig(private val space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override fun equals(other: Any?): Boolean = other is TextConfig && other.space == space
    override fun hashCode(): Int = space.hashCode()
}
