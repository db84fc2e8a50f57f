// Thin holder: Arrangement.spacedBy(space), which R8 inlined as `new SpacedAligned(space, true, <alignment lambda>)`
// (os/TextConfig with ks/SpacingAlignment (byte) 0); Java cannot call the real constructor or the mangled
// spacedBy-0680j_4, so the call sites hand the Dp value here as a plain float.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object ArrangementSpacing {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
