/*
 * Written from its callers (AvatarRenderer.drawInitialsAvatar: a Box's measure policy declared under this name):
 * the library's MeasurePolicy, delegated to.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class wo3(policy: MeasurePolicy) : MeasurePolicy by policy
