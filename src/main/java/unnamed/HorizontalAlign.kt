/*
 * Written from its callers (SourceSettingsContent: `HorizontalAlign alignment = Theme.DEFAULT_ALIGNMENT`): a
 * Column's horizontal alignment, the library's Alignment.Horizontal delegated to.
 */
package unnamed

import androidx.compose.ui.Alignment

class HorizontalAlign(alignment: Alignment.Horizontal) : z10, Alignment.Horizontal by alignment
