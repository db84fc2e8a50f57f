/*
 * Joins for the animated background (AnimatedBackgroundKt, the background styles; drawn behind the
 * navigation host), written from AnimatedBackgroundKt's, EffectPainter's and ParticleBackdrop's calls:
 * - thin holders handing on to the real libraries under the names the decompiled files use: the infinite
 *   transition and its specs (InfiniteAnimations, LoopTransition, AnimationSpecs, DurationSpec, RepeatStyle,
 *   Easings/EasingCurve), the layout node's setters (UiNodeHolder, UiNodeSetters, KeyHashes), Size's min/max
 *   dimension (pz5, SizeUtil), the R8-outlined `(a * b + c) * d` (GroupCodecs.waveModulation), a vertical gradient
 *   (VerticalGradients, CodecHelper.w in ParticleBackdrop), Intrinsics/toSet (EqualityUtils, CollectionHelpers);
 * - FloatStateSource: the State<Float> that animateFloat returns, under the several names the drawers read it by
 *   (ValueState, AnimationHandle, BackgroundAnimation); equal when the wrapped states are, so the composer's
 *   changed() checks see the same state across recompositions;
 * - the themes' draw callbacks under AnimatedBackgroundKt's names: the ones the first commit holds are handed on to
 *   (LayeredGradientDraw = ParticleBackdrop, NebulaDraw = BubbleBackground, EmberDraw = WaveBackground, EffectDraw
 *   over EffectPainter, SolarBackground = CanvasPainter kind 0); the
 *   rest (GlowDraw, LavaDraw, MagmaBackground, SparkBackground, PatternDraw, DefaultBackground, TwoColorDraw) no file
 *   shows: written plain from their constructor arguments (marked guesses: what each draws with them);
 * - AnimatedBackgroundKtBlock: the restart block; ThemeTexts: the style names' labels themeColor picks from.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.luminance
import kotlin.math.cos
import kotlin.math.sin

/** An animated float as AnimatedBackgroundKt's readers take it. */
interface AnimationHandle : State<Float>

/** An animated float as EffectPainter's branches cast it. */
interface BackgroundAnimation : ValueState<Float>, AnimationHandle

/** animateFloat's State<Float>, under the names the background's drawers read it by. */
class FloatStateSource(private val state: State<Float>) : BackgroundAnimation {
    override val value: Float get() = state.value
    override fun equals(other: Any?): Boolean = other is FloatStateSource && other.state == state
    override fun hashCode(): Int = state.hashCode()
}

/** rememberInfiniteTransition's InfiniteTransition. */
class LoopTransition(@JvmField val transition: InfiniteTransition)

/** An easing curve (androidx Easing). */
fun interface EasingCurve : Easing

object Easings {
    @JvmField val Linear: EasingCurve = EasingCurve { LinearEasing.transform(it) }
}

/** A duration-based float spec (tween). */
class DurationSpec(@JvmField val spec: DurationBasedAnimationSpec<Float>)

/** RepeatMode under the decompile's name. */
class RepeatStyle private constructor(@JvmField val mode: RepeatMode) {
    companion object {
        @JvmField val Restart = RepeatStyle(RepeatMode.Restart)
        @JvmField val Reverse = RepeatStyle(RepeatMode.Reverse)
    }
}

/** AnimationSpecKt's tween and infiniteRepeatable with their $default masks. */
object AnimationSpecs {
    /** tween(duration, delay, easing); mask bit 2: delay defaulted (0), 4: easing defaulted. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int): DurationSpec =
        DurationSpec(tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing))

    /** infiniteRepeatable(spec, repeatMode); mask bit 4: start offset defaulted. */
    @JvmStatic fun infiniteRepeatable(spec: DurationSpec, repeat: RepeatStyle, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(spec.spec, repeat.mode)
}

/** Intrinsics.areEqual. */
object EqualityUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** CollectionsKt.toSet. */
object CollectionHelpers {
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
}

private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Size's dimensions of a packed size: c the larger, d the smaller. */
object pz5 {
    @JvmStatic fun c(size: Long): Float = size(size).maxDimension
    @JvmStatic fun d(size: Long): Float = size(size).minDimension
}

/** EffectPainter's radii: the larger side for gradients, the smaller for the ring. */
object SizeUtil {
    @JvmStatic fun gradientRadius(size: Long): Float = size(size).maxDimension
    @JvmStatic fun circleRadius(size: Long): Float = size(size).minDimension
}

/** R8's outline of (value * scale + offset) * extent. */
object GroupCodecs {
    @JvmStatic fun waveModulation(value: Float, scale: Float, offset: Float, extent: Float): Float = (value * scale + offset) * extent
}

/** Brush.verticalGradient(colors, startY, endY) over boxed Color2 stops. */
object VerticalGradients {
    @JvmStatic fun w(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { (it as Color2).toColor() }, startY, endY)
}

/** A linear gradient brush (colors as boxed Color2, start and end packed offsets). */
class LinearBrush(private val colors: List<*>, private val start: Long, private val end: Long) {
    fun toBrush(): Brush = Brush.linearGradient(colors.map { (it as Color2).toColor() }, offset(start), offset(end))
}

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** The draw scope as EffectPainter draws on it (size packed; R8's trimmed draw calls, as oc1's). */
class DrawingScope(scope: DrawScope) {
    @JvmField val ops = oc1(scope)
    fun size(): Long = ops.e()

    companion object {
        @JvmStatic fun paintColor(s: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            oc1.f(s.ops, color, topLeft, size, alpha, style, mask)
        @JvmStatic fun paintBrush(s: DrawingScope, brush: Any, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            oc1.H0(s.ops, brush, topLeft, size, alpha, style, mask)
        @JvmStatic fun paintCircle(s: DrawingScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
            oc1.i0(s.ops, color, radius, center, style, mask)
    }
}

/** One particle of the fixed list (Particle, as BubbleBackground and WaveBackground read it) under ParticleBackdrop's
 *  field names: phase is the phase offset, intensity the weight. */
class WaveParams(x: Float, y: Float, radius: Float, weight: Float, speed: Float, phaseOffset: Float, sparkles: Boolean) :
    Particle(x, y, radius, weight, speed, phaseOffset, sparkles) {
    @JvmField val phase: Float = phaseOffset
    @JvmField val intensity: Float = weight
}

/** The labels of the background styles (themeColor picks one). Open: AppStrings (so StringResources) is one, as
 *  SettingsItemContent hands its strings to themeColor. */
open class ThemeTexts(
    @JvmField val auroraText: String, @JvmField val nebulaText: String, @JvmField val cyberText: String,
    @JvmField val meshText: String, @JvmField val glowText: String, @JvmField val patternText: String,
    @JvmField val brandText: String, @JvmField val plainText: String, @JvmField val oceanText: String,
    @JvmField val emberText: String, @JvmField val prismText: String, @JvmField val voidText: String,
    @JvmField val lavaText: String, @JvmField val magmaText: String, @JvmField val sparkText: String,
    @JvmField val sunsetText: String, @JvmField val crimsonText: String, @JvmField val solarText: String,
)

// ---- the themes' draw callbacks ----

private fun DrawScope.fill(color: Long) = drawRect(Color(color.toULong()))
private fun tint(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha.coerceIn(0f, 1f))
private fun DrawScope.glow(color: Color, x: Float, y: Float, radius: Float) {
    if (radius <= 0f) return
    drawRect(Brush.radialGradient(listOf(color, Color.Transparent), Offset(size.width * x, size.height * y), radius))
}

/** aurora, mesh, ocean (kinds 0, 1, 2) and void (the list form): ParticleBackdrop. */
class LayeredGradientDraw private constructor(private val draw: ParticleBackdrop) : UnaryCallback {
    constructor(backgroundColor: Long, primaryColor: Long, secondaryColor: Long, phase1: FloatStateSource,
                phase2: FloatStateSource, breathPulse: FloatStateSource, kind: Byte) :
        this(ParticleBackdrop(backgroundColor, primaryColor, secondaryColor, phase1, phase2, breathPulse, kind))

    constructor(backgroundColor: Long, primaryColor: Long, waves: List<*>, secondaryColor: Long,
                phase2: FloatStateSource, breathPulse: FloatStateSource) :
        this(ParticleBackdrop(backgroundColor, primaryColor, waves, secondaryColor, phase2, breathPulse))

    override fun invoke(scope: Any?) {
        draw.invoke(oc1(scope as DrawScope))
    }
}

/** nebula: BubbleBackground. */
class NebulaDraw(backgroundColor: Long, primaryColor: Long, secondaryColor: Long, waves: List<*>,
                 phase1: FloatStateSource, phase2: FloatStateSource, isDark: Boolean) : UnaryCallback {
    private val draw = BubbleBackground(backgroundColor, primaryColor, secondaryColor, waves, phase1, phase2, isDark)
    override fun invoke(scope: Any?) {
        draw.invoke(scope)
    }
}

/** ember (and every unknown name): WaveBackground. */
class EmberDraw(backgroundColor: Long, primaryColor: Long, secondaryColor: Long, waves: List<*>,
                breathPulse: FloatStateSource, phase1: FloatStateSource, phase2: FloatStateSource) : UnaryCallback {
    private val draw = WaveBackground(backgroundColor, primaryColor, secondaryColor, waves, breathPulse, phase1, phase2)
    override fun invoke(scope: Any?) {
        draw.invoke(scope)
    }
}

/** sunset and prism: EffectPainter on the DrawingScope it casts to. */
class EffectDraw(private val draw: EffectPainter) : UnaryCallback {
    override fun invoke(scope: Any?) {
        draw.invoke(DrawingScope(scope as DrawScope))
    }
}

/** solar: the first commit's CanvasPainter kind 0 (a warm glow near the bottom, drifting with the phase, brightening
 *  with the pulse), on the draw scope as it reads it. */
class SolarBackground(backgroundColor: Long, phase: FloatStateSource, pulse: FloatStateSource) : UnaryCallback {
    private val draw = CanvasPainter(backgroundColor, phase, pulse)
    override fun invoke(scope: Any?) {
        draw.invoke(unnamed.DrawScope(scope as DrawScope))
    }
}

/** cyber (kind 0: a faint grid under a pulsing glow) and glow (kind 1: two pulsing glows). Written: a guess. */
class GlowDraw(private val backgroundColor: Long, private val primaryColor: Long, private val secondaryColor: Long,
               private val breathPulse: FloatStateSource, private val kind: Byte) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        val pulse = breathPulse.value
        if (kind.toInt() == 0) {
            val line = tint(primaryColor, 0.08f)
            var x = 0f
            while (x <= d.size.width) { d.drawLine(line, Offset(x, 0f), Offset(x, d.size.height)); x += 48f }
            var y = 0f
            while (y <= d.size.height) { d.drawLine(line, Offset(0f, y), Offset(d.size.width, y)); y += 48f }
            d.glow(tint(secondaryColor, 0.18f * pulse), 0.5f, 0.0f, d.size.maxDimension * 0.7f)
        } else {
            d.glow(tint(primaryColor, 0.26f * pulse), 0.3f, 0.35f, d.size.minDimension * 0.8f * pulse)
            d.glow(tint(secondaryColor, 0.2f * pulse), 0.75f, 0.7f, d.size.minDimension * 0.7f)
        }
    }
}

/** lava: large slow blobs of the primary colour over the first particles' positions. Written: a guess. */
class LavaDraw(private val backgroundColor: Long, private val primaryColor: Long, private val waves: List<*>,
               private val breathPulse: FloatStateSource, private val phase1: FloatStateSource,
               private val phase2: FloatStateSource, private val kind: Byte) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        for (item in waves.take(12)) {
            val p = item as Particle
            val x = p.x + sin(phase1.value + p.phaseOffset) * 0.05f
            val y = p.y + cos(phase2.value + p.phaseOffset) * 0.05f
            d.glow(tint(primaryColor, 0.22f * p.weight), x, y, d.size.minDimension * 0.18f * p.radius * breathPulse.value)
        }
    }
}

/** magma: a dark red floor glow that rises and drifts. Written: a guess. */
class MagmaBackground(private val kind: Byte, private val backgroundColor: Long, private val breathPulse: FloatStateSource,
                      private val phase1: FloatStateSource, private val phase2: FloatStateSource) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        val pulse = breathPulse.value
        d.drawRect(Brush.verticalGradient(listOf(Color.Transparent, tint(ColorFactory2.fromArgb(0xFFB71C1CL), 0.35f * pulse)),
            d.size.height * 0.4f, d.size.height))
        d.glow(tint(ColorFactory2.fromArgb(0xFFFF6D00L), 0.22f * pulse), 0.5f + sin(phase1.value) * 0.2f, 0.95f, d.size.minDimension * 0.7f)
        d.glow(tint(ColorFactory2.fromArgb(0xFFFF3D00L), 0.16f), 0.5f + cos(phase2.value) * 0.3f, 1.0f, d.size.minDimension * 0.5f)
    }
}

/** spark (kind 0, gold) and crimson (kind 1, red): twinkling particles. Written: a guess. */
class SparkBackground(private val backgroundColor: Long, private val waves: List<*>, private val breathPulse: FloatStateSource,
                      private val phase1: FloatStateSource, private val phase2: FloatStateSource, private val kind: Byte) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        val base = ColorFactory2.fromArgb(if (kind.toInt() == 0) 0xFFFFC107L else 0xFFE53935L)
        d.glow(tint(base, 0.14f * breathPulse.value), 0.5f, 0.5f, d.size.maxDimension * 0.6f)
        for (item in waves) {
            val p = item as Particle
            val twinkle = (sin(phase1.value * p.speed + p.phaseOffset) + 1f) * 0.5f
            val center = Offset(d.size.width * p.x, d.size.height * ((p.y + phase2.value / 6.2831855f * 0.1f) % 1f))
            d.drawCircle(tint(base, (0.15f + 0.6f * twinkle) * p.weight), p.radius, center)
        }
    }
}

/** pattern: diagonal lines with a band of light sweeping across. Written: a guess. */
class PatternDraw(private val backgroundColor: Long, private val isDark: Boolean, private val primaryColor: Long,
                  private val sweepProgress: FloatStateSource) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        val line = tint(primaryColor, if (isDark) 0.07f else 0.1f)
        var x = -d.size.height
        while (x <= d.size.width) { d.drawLine(line, Offset(x, d.size.height), Offset(x + d.size.height, 0f)); x += 40f }
        val center = d.size.width * sweepProgress.value
        val band = d.size.width * 0.2f
        d.drawRect(Brush.horizontalGradient(listOf(Color.Transparent, tint(primaryColor, 0.12f), Color.Transparent),
            center - band, center + band))
    }
}

/** plain (and "minimal"): the background colour alone. */
class DefaultBackground(private val kind: Byte, private val backgroundColor: Long) : UnaryCallback {
    override fun invoke(scope: Any?) {
        (scope as DrawScope).fill(backgroundColor)
    }
}

/** brand: the background with the primary colour fading down from the top. Written: a guess. */
class TwoColorDraw(private val kind: Byte, private val backgroundColor: Long, private val primaryColor: Long) : UnaryCallback {
    override fun invoke(scope: Any?) {
        val d = scope as DrawScope
        d.fill(backgroundColor)
        d.drawRect(Brush.verticalGradient(listOf(tint(primaryColor, 0.22f), Color.Transparent), 0f, d.size.height * 0.6f))
    }
}


/** The Material colour scheme's colours as raw Color longs (their getters are mangled for Java), for AppBackdrop. */
object SchemeColors {
    @JvmStatic fun primary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun secondary(scheme: androidx.compose.material3.ColorScheme): Long = scheme.secondary.value.toLong()
    @JvmStatic fun background(scheme: androidx.compose.material3.ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun isDark(scheme: androidx.compose.material3.ColorScheme): Boolean =
        scheme.background.luminance() < 0.5f
}
