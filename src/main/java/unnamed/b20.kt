/*
 * Written from its callers (AvatarRenderer: `b20 placement = Theme.defaultPlacement`, the image avatar's alignment
 * and the initials box's content alignment): an Alignment, the library's delegated to.
 */
package unnamed

import androidx.compose.ui.Alignment

class b20(alignment: Alignment) : Alignment by alignment
