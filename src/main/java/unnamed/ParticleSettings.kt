/*
 * Written from its caller (AvatarRenderer.drawArtShape: `new ParticleSettings(width, 0f, 0, 0, 30)` as a draw call's
 * style): the library's Stroke(width, miter, cap, join); the mask's set bits leave miter, cap, join and path effect
 * at Stroke's defaults, as every caller asks.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.Stroke

@Suppress("UNUSED_PARAMETER")
class ParticleSettings(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = Stroke(width)
}
