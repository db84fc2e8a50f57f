/*
 * Paints an animated background: a flat base colour, then a gradient centred just past the bottom
 * edge, then one circle per WaveParams entry. Circle position, alpha and colour come from that
 * wave's fields and three animated values. The draw size comes from drawScope.e() as one long with
 * the width's float bits in the high 32 bits and the height's in the low 32.
 * (Its WaveParams are the animated background's Particle list; the draw scope comes in as a DrawScope,
 * which DrawContext wraps, as in BubbleBackground. AnimatedBackgroundKt builds it, as EmberDraw, for the "ember" style.)
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

public final class WaveBackground implements e02 {
    public final long $baseColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final List $waves;
    public final State $amplitudeAnim;
    public final State $speedAnim;
    public final State $phaseAnim;

    public WaveBackground(long baseColor, long primaryColor, long secondaryColor, List waves, State amplitudeAnim,
                          State speedAnim, State phaseAnim) {
        this.$baseColor = baseColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.$waves = waves;
        this.$amplitudeAnim = amplitudeAnim;
        this.$speedAnim = speedAnim;
        this.$phaseAnim = phaseAnim;
    }

    @Override
    public final Object invoke(Object o) {
        DrawContext drawScope = new DrawContext((DrawScope) o);
        drawScope.getClass();
        DrawContext.drawRect(drawScope, $baseColor, 0L, 0L, 0.0F, null, 126);
        Color[] gradientColors = new Color[3];
        // The primary stop's alpha scales with the amplitude animation, while the secondary stop
        // stays at 0.18.
        float primaryAlpha = AnimatedFloats.currentPhase($amplitudeAnim) * 0.34F;
        long primaryColor = this.primaryColor;
        long primaryTint = oi0.c(primaryAlpha, primaryColor);
        gradientColors[0] = oi0.box(primaryTint);
        long secondaryColor = this.secondaryColor;
        long secondaryTint = oi0.c(0.18F, secondaryColor);
        gradientColors[1] = oi0.box(secondaryTint);
        long transparent = oi0.l;
        gradientColors[2] = oi0.box(transparent);
        List colors = a60.N(gradientColors);
        // Gradient centre: half the width, slightly below the bottom edge.
        float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.5F;
        float centerY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 1.04F;
        long centerXBits = Float.floatToRawIntBits(centerX);
        // The centre is packed in the same layout as the size, x in the high bits and y in the low
        // bits.
        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
        float radius = SizeOps.minDimension(drawScope.e()) * 0.92F;
        DrawContext.drawBrushRect(drawScope, hy5.radialGradient(colors, center, radius), 0L, 0L, 0.0F, null, 126);
        for (Particle wave : (List<Particle>) $waves) {
            State speedAnim = this.$speedAnim;
            float speed = AnimatedFloats.currentPhase(speedAnim);
            float frequency = wave.speed;
            boolean accent = wave.sparkles;
            float phase = wave.phaseOffset;
            float xFraction = wave.x;
            // Each wave sits at a fixed fraction of the width; for example, xFraction 0.25 on a
            // 1000-wide canvas gives baseX 250.
            float baseX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * xFraction;
            float sway = (float) Math.sin(AnimatedFloats.currentPhase($phaseAnim) + phase);
            // The sine sways the circle horizontally by at most 1.2% of the width around baseX.
            float x = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * sway * 0.012F + baseX;
            // Vertical position moves upward over time and wraps once per cycle.
            float y = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL))
                    * (1.0F - (phase / 6.2831855F + speed * frequency / 6.2831855F) % 1.0F);
            // (sin(...) + 1) * 0.5 lies in 0..1 before it goes to de4.e with 0.58, 0.42 and the
            // wave's alphaBias, and then to j53.k with 0.12 and 0.85; this line reads speedAnim
            // directly, unlike the y calculation.
            float alpha = j53.k(de4.e(((float) Math.sin(((Number) speedAnim.getValue()).floatValue() * wave.speed + phase) + 1.0F) * 0.5F,
                    0.58F, 0.42F, wave.weight), 0.12F, 0.85F);
            long color = accent ? oi0.c(alpha, secondaryColor) : oi0.c(alpha, primaryColor);
            // Accent waves use the secondary colour and 1.5 times the radius; the rest use the
            // primary colour and 0.95 times.
            float circleRadius = wave.radius * (accent ? 1.5F : 0.95F);
            DrawContext.drawCircle(drawScope, color, circleRadius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    null, 120);
        }
        return Unit.INSTANCE;
    }
}
