/*
 * Written from its callers (AvatarRenderer: the avatars' two-colour background, `new BrushValue(colors, 0L,
 * 0x7F8000007F800000L)`): the library's Brush.linearGradient(colors, start, end); the colours are boxed Color2,
 * start and end packed offsets (here Offset.Zero to Offset.Infinite, the default diagonal); with a float third
 * argument (EffectPainter, ParticleBackdrop, the animated background) Brush.radialGradient(colors, center, radius).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

class BrushValue private constructor(private val make: () -> Brush) {
    constructor(colors: List<*>, start: Long, end: Long) :
        this({ Brush.linearGradient(colors.map { (it as Color2).toColor() }, offset(start), offset(end)) })

    /** The radial form (EffectPainter, ParticleBackdrop): Brush.radialGradient(colors, center, radius). */
    constructor(colors: List<*>, center: Long, radius: Float) :
        this({ Brush.radialGradient(colors.map { (it as Color2).toColor() }, offset(center), radius) })

    fun toBrush(): Brush = make()

    /** A section card's colours (SettingsScreen: BrushFactory.M, AppHelpers.SectionHeader); no brush. */
    constructor(cardColors: androidx.compose.material3.CardColors) : this({ error("card colours, not a brush") }) {
        this.cardColors = cardColors
    }

    /** Set only by the card-colours constructor. */
    var cardColors: androidx.compose.material3.CardColors? = null
        private set

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
