/*
 * Draw callback that paints an animated backdrop. It lays down a solid fill, then two radial glows
 * whose centers drift with pulseX and pulseY, then one circle per particle with a pulsing alpha.
 * Bright particles that are flagged sparkles also get a small cross of lines. Sizes and points are
 * packed longs: the x float bits sit in the upper 32 bits and the y bits in the lower 32. Every
 * position is therefore a fraction of the canvas width or height.
 * (AnimatedBackgroundKt builds it for the "nebula" theme, calling it NebulaDraw; the draw scope comes in as a
 * DrawScope, which DrawContext wraps.)
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.List;

public final class BubbleBackground implements e02 {
    public final long accentColor;
    public final List particles;
    public final long phase;
    public final State pulseX;
    public final State pulseY;
    public final long seed;
    public final boolean useDarkTheme;

    public BubbleBackground(long seed, long accentColor, long phase, List particles, State pulseX, State pulseY, boolean useDarkTheme) {
        this.seed = seed;
        this.accentColor = accentColor;
        this.phase = phase;
        this.particles = particles;
        this.pulseX = pulseX;
        this.pulseY = pulseY;
        this.useDarkTheme = useDarkTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawOps = new DrawContext((DrawScope) obj);
        drawOps.getClass();
        // Fills the whole area with the color held in seed. Everything drawn later paints over
        // this fill.
        DrawContext.drawRect(drawOps, this.seed, 0L, 0L, 0.0f, null, 126);
        State pulseX = this.pulseX;
        // The horizontal center fraction is 0.25 ± 0.08. For example, a phase of π gives sin(π/2)
        // = 1, so the center sits at 0.33 of the width.
        float ownerLength = ((float) Math.sin((double) (AnimatedFloats.currentPhase(pulseX) * 0.5f))) * 0.08f + 0.25f;
        State pulseY = this.pulseY;
        // The vertical center fraction is 0.3 ± 0.06, so between 0.24 and 0.36 of the height.
        float dialogRadius = ((float) Math.cos((double) (AnimatedFloats.currentDrift(pulseY) * 0.5f))) * 0.06f + 0.3f;
        long accentTint = Color2.transparent;
        // The glow fades from the accent color at alpha 0.22 down to transparent.
        Color[] accentData = {oi0.box(Color2.withAlpha(0.22f, this.accentColor)), oi0.box(accentTint)};
        List gradientColor = ListFactory.listOf(accentData);
        float dialogIncoming = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * ownerLength;
        float halfLength = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * dialogRadius;
        // x in the high 32 bits, y in the low 32 bits
        long centerId = (Float.floatToRawIntBits(halfLength) & 4294967295L) | ((long) Float.floatToRawIntBits(dialogIncoming) << 32);
        // The radius is 75% of the smaller side. On a 1000 by 600 canvas that gives 450.
        float centerOffset = SizeOps.minDimension(drawOps.size()) * 0.75f;
        Brush radialBrush = hy5.radialGradient(gradientColor, centerId, centerOffset);

        DrawContext.drawBrushRect(drawOps, radialBrush, 0L, 0L, 0.0f, null, 126);
        // The second glow sits toward the lower right, at x 0.75 ± 0.06 and y 0.7 ± 0.07. Here the
        // raw animated values are read through getValue.
        float lx = ((float) Math.cos((double) (((Number) pulseY.getValue()).floatValue() * 0.5f))) * 0.06f + 0.75f;
        float ly = ((float) Math.sin((double) (((Number) pulseX.getValue()).floatValue() * 0.5f))) * 0.07f + 0.7f;
        // Its color is phase at alpha 0.18, and its radius is 70% of the smaller side.
        long secondaryCore = Color2.withAlpha(0.18f, this.phase);
        Color[] secondaryColor = {oi0.box(secondaryCore), oi0.box(accentTint)};
        List secondaryGradient = ListFactory.listOf(secondaryColor);
        float x2 = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * lx;
        float y2 = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * ly;
        long centerId2 = (Float.floatToRawIntBits(y2) & 4294967295L) | ((long) Float.floatToRawIntBits(x2) << 32);
        float centerOffset2 = SizeOps.minDimension(drawOps.size()) * 0.70f;
        Brush secondaryBrush = hy5.radialGradient(secondaryGradient, centerId2, centerOffset2);

        DrawContext.drawBrushRect(drawOps, secondaryBrush, 0L, 0L, 0.0f, null, 126);
        for (Particle particle : (List<Particle>) this.particles) {
            float particleTime = ((Number) this.pulseX.getValue()).floatValue();
            // Each particle's wave is pulseX times its speed plus its phaseOffset. The sine is
            // shifted into the range 0 to 1, so a wave of 0 gives 0.5.
            float cachedRecords = particleTime * particle.speed + particle.phaseOffset;
            float baseTint = ((float) Math.sin((double) cachedRecords) + 1.0f) * 0.5f;
            float opacity = ComposeNodeReset.blend(baseTint, 0.65f, 0.35f, particle.weight);
            // The alpha is held between 0.10 and 1.00, so a particle never fully vanishes.
            float alpha = MathUtil.coerceIn(opacity, 0.10f, 1.00f);
            // The base color depends only on the theme. Particles differ only in alpha, radius and
            // position.
            long tintColor = this.useDarkTheme ? Color2.lightParticle : ColorFactory2.fromArgb(4280166715L);
            float alphaMod = alpha;
            long particleColor = Color2.withAlpha(alphaMod, tintColor);
            float size = particle.radius;
            float xPos = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * particle.x;
            float yPos = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * particle.y;
            long pos = (Float.floatToRawIntBits(yPos) & 4294967295L) | ((long) Float.floatToRawIntBits(xPos) << 32);
            DrawContext.drawCircle(drawOps, particleColor, size, pos, null, 120);
            // A sparkle is drawn only for particles flagged sparkles whose alpha exceeds 0.65.
            // Each arm grows with alpha: radius 2 at alpha 0.8 gives 2 × 3.5 × 0.8 = 5.6 on each
            // side of the center.
            boolean isHighAlpha = particle.sparkles && alpha > 0.65f;
            if (isHighAlpha) {
                float highlightSize = particle.radius * 3.50f * alpha;
                long highlight = Color2.withAlpha(0.55f * alpha, this.accentColor);
                float highlightX = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * particle.x - highlightSize;
                float highlightY = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * particle.y;
                long highlightStart = (Float.floatToRawIntBits(highlightY) & 4294967295L) | ((long) Float.floatToRawIntBits(highlightX) << 32);
                float ix = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * particle.x + highlightSize;
                float iy = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * particle.y;
                long highlightEnd = (Float.floatToRawIntBits(iy) & 4294967295L) | ((long) Float.floatToRawIntBits(ix) << 32);
                float lineWidth = 1.0f;
                // A horizontal line, then a vertical line, both through the particle center with
                // width 1. Their color is the accent at 0.55 times alpha.
                DrawContext.drawLine(drawOps, highlight, highlightStart, highlightEnd, lineWidth, 0, 496);
                float vx = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * particle.x;
                float vy = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * particle.y - highlightSize;
                long verticalStart = (Float.floatToRawIntBits(vy) & 4294967295L) | ((long) Float.floatToRawIntBits(vx) << 32);
                float vx2 = Float.intBitsToFloat((int) (drawOps.size() >> 32)) * particle.x;
                float vy2 = Float.intBitsToFloat((int) (drawOps.size() & 4294967295L)) * particle.y + highlightSize;
                long verticalEnd = (Float.floatToRawIntBits(vy2) & 4294967295L) | ((long) Float.floatToRawIntBits(vx2) << 32);
                DrawContext.drawLine(drawOps, highlight, verticalStart, verticalEnd, 1.0f, 0, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
