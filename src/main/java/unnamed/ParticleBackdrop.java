/*
 * Draws one of four animated backdrops onto the oc1 object passed to invoke. Variants 0 to 2 are
 * gradient and blob layouts driven by three float animations. The default variant draws a grid
 * plus particles, driven by two animations and a particle list. Which constructor is used fixes
 * the branch: the list constructor always sets variant 3, and the other constructor passes its
 * variant through. The field extra then holds either the third animation or the particle list.
 * Each call reads the animations' current values and recomputes every position and color; nothing
 * is kept between calls.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ParticleBackdrop implements e02 {
    /**
     * 0, 1 and 2 select the gradient branches; any other value falls to the default particle
     * branch.
     */
    public final byte variant;
    public final long backgroundColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final FloatStateSource firstAnimation;
    public final FloatStateSource secondAnimation;
    /**
     * Holds a FloatStateSource for variants 0 to 2 and a List of WaveParams for the default
     * branch; invoke casts it to match the variant, so the constructor and the variant must agree.
     */
    public final Object extra;

    public ParticleBackdrop(long backgroundColor, long primaryColor, List particles, long secondaryColor,
            FloatStateSource firstAnimation, FloatStateSource secondAnimation) {
        // Fixed at 3 so invoke takes the default branch, which casts extra to a List.
        this.variant = 3;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.extra = particles;
        this.secondaryColor = secondaryColor;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
    }

    public ParticleBackdrop(long backgroundColor, long primaryColor, long secondaryColor,
            FloatStateSource firstAnimation, FloatStateSource secondAnimation, FloatStateSource thirdAnimation,
            byte variant) {
        this.variant = variant;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        // The third animation shares the extra slot, and branches 0 to 2 cast it back to
        // StateFlowHolder.
        this.extra = thirdAnimation;
    }

    // Offsets are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        FloatStateSource second = this.secondAnimation;
        FloatStateSource first = this.firstAnimation;
        long secondaryColor = this.secondaryColor;
        Object extra = this.extra;
        long primaryColor = this.primaryColor;
        // Every branch calls oc1.f with backgroundColor before any other drawing call, then issues
        // its H0 or r0/i0 calls in a fixed order.
        switch (variant) {
            case 0: {
                Color2[] secondStops = new Color2[2];
                Color2[] firstStops = new Color2[2];
                FloatStateSource third = (FloatStateSource) extra;
                oc1 drawScope = (oc1) obj;
                long backgroundColor = this.backgroundColor;
                oc1.f(drawScope, backgroundColor, 0L, 0L, 0.0F, null, 126);
                // The x fraction is 0.22 ± 0.12 (0.10 to 0.34) as cos runs over -1..1, and the y
                // fraction is 0.18 ± 0.10 (0.08 to 0.28), so the first blob stays near the start
                // of both axes.
                float xFraction = (float) Math.cos(AnimatedBackgroundKt.readPhase(first)) * 0.12F + 0.22F;
                float yFraction = (float) Math.sin(AnimatedBackgroundKt.readBreathPulse(second)) * 0.1F + 0.18F;
                // The color factor scales with readSweepProgress: a progress of 1 gives 0.24 and a
                // progress of 0 gives 0.
                long firstColor = Color2.c(AnimatedBackgroundKt.readSweepProgress(third) * 0.24F, primaryColor);
                firstStops[0] = new Color2(firstColor);
                long endColor = Color2.l;
                firstStops[1] = new Color2(endColor);
                List firstList = ListFactory.N(firstStops);
                // Each center is the matching half of drawScope.e() times a fraction, repacked
                // with x high and y low. For example, a high half of 1000 with xFraction 0.22
                // gives x = 220.
                float firstX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * xFraction;
                float firstY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * yFraction;
                long firstCenter = (long) Float.floatToRawIntBits(firstX) << 32
                        | Float.floatToRawIntBits(firstY) & 0xffffffffL;
                float firstRadius = pz5.d(drawScope.e()) * 0.85F;
                oc1.H0(drawScope, new BrushValue(firstList, firstCenter, firstRadius), 0L, 0L, 0.0F, null, 126);
                // The second blob reads getValue() directly rather than going through the
                // AnimatedBackgroundKt readers. Its center ranges over 0.72 to 0.92 on x and 0.28
                // to 0.56 on y.
                float secondXFraction = (float) Math.sin(((Number) first.getValue()).floatValue()) * 0.1F + 0.82F;
                float secondYFraction = (float) Math.cos(((Number) second.getValue()).floatValue()) * 0.14F + 0.42F;
                // The factor is (2 - third) × 0.2: a third value of 1 gives 0.2 and 0 gives 0.4,
                // so this blob moves opposite to the first blob's sweep factor.
                long secondColor = Color2.c((2.0F - ((Number) third.getValue()).floatValue()) * 0.2F, secondaryColor);
                secondStops[0] = new Color2(secondColor);
                secondStops[1] = new Color2(endColor);
                List secondList = ListFactory.N(secondStops);
                float secondX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * secondXFraction;
                float secondY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * secondYFraction;
                long secondCenter = (long) Float.floatToRawIntBits(secondX) << 32
                        | Float.floatToRawIntBits(secondY) & 0xffffffffL;
                float secondRadius = pz5.d(drawScope.e()) * 0.78F;
                oc1.H0(drawScope, new BrushValue(secondList, secondCenter, secondRadius), 0L, 0L, 0.0F, null, 126);
                // The third blob sits at x 0.45 ± 0.15 and y 0.9 ± 0.08. Its animation inputs are
                // scaled by 0.7 and 0.8, so it drifts at a different rate from the others, and its
                // color factor is a constant 0.16.
                float thirdXFraction = (float) Math.sin(((Number) second.getValue()).floatValue() * 0.7F) * 0.15F + 0.45F;
                float thirdYFraction = (float) Math.cos(((Number) first.getValue()).floatValue() * 0.8F) * 0.08F + 0.9F;
                long thirdColor = Color2.c(0.16F, primaryColor);
                List thirdList = ListFactory.N(new Color2[]{new Color2(thirdColor), new Color2(endColor)});
                float thirdX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * thirdXFraction;
                float thirdY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * thirdYFraction;
                long thirdCenter = (long) Float.floatToRawIntBits(thirdX) << 32
                        | Float.floatToRawIntBits(thirdY) & 0xffffffffL;
                float thirdRadius = pz5.d(drawScope.e()) * 0.95F;
                oc1.H0(drawScope, new BrushValue(thirdList, thirdCenter, thirdRadius), 0L, 0L, 0.0F, null, 126);
                // The last layer reverses the stop order, putting Color2.l first and
                // backgroundColor with factor 0.55 second. It is centered at half of each axis,
                // with its radius from pz5.c rather than pz5.d.
                Color2 clearStop = new Color2(endColor);
                long shadeColor = Color2.c(0.55F, backgroundColor);
                List shadeList = ListFactory.N(new Color2[]{clearStop, new Color2(shadeColor)});
                float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.5F;
                float centerY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.5F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float shadeRadius = pz5.c(drawScope.e()) * 0.75F;
                oc1.H0(drawScope, new BrushValue(shadeList, center, shadeRadius), 0L, 0L, 0.0F, null, 126);
                return unit;
            }
            case 1: {
                FloatStateSource third = (FloatStateSource) extra;
                oc1 drawScope = (oc1) obj;
                Color2[] stops = new Color2[5];
                long backgroundColor = this.backgroundColor;
                oc1.f(drawScope, backgroundColor, 0L, 0L, 0.0F, null, 126);
                // The gradient axis angle is half the phase, and start and end mirror each other
                // around the center. At angle 0, start is (0, 0.5·height) and end is (width,
                // 0.5·height); at π/2 the axis runs from (0.5·width, 0) to (0.5·width, height).
                double angle = AnimatedBackgroundKt.readPhase(first) * 0.5F;
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float halfCos = cos * 0.5F;
                float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                float halfSin = sin * 0.5F;
                long start = (long) Float.floatToRawIntBits((0.5F - halfCos) * width) << 32
                        | Float.floatToRawIntBits((0.5F - halfSin) * height) & 0xffffffffL;
                float endX = (halfCos + 0.5F) * Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float endY = (halfSin + 0.5F) * Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                // There are five stops with factors 0.18, 0.14, 0.75 and 0.12, then the unmodified
                // backgroundColor, spaced along the start-to-end axis in list order.
                stops[0] = new Color2(Color2.c(0.18F, primaryColor));
                stops[1] = new Color2(Color2.c(0.14F, secondaryColor));
                stops[2] = new Color2(Color2.c(0.75F, backgroundColor));
                stops[3] = new Color2(Color2.c(0.12F, primaryColor));
                stops[4] = new Color2(backgroundColor);
                List list = ListFactory.N(stops);
                oc1.H0(drawScope, new LinearBrush(list, start, end), 0L, 0L, 0.0F, null, 126);
                // The sweep line starts on the zero-y edge at x = (sin(s)/2 + 0.5)·width and ends
                // on the full-height edge at the mirrored x. With s = 0 both ends sit at half
                // width; s grows as 0.4 × readBreathPulse.
                float sweep = AnimatedBackgroundKt.readBreathPulse(second) * 0.4F;
                long endColor = Color2.l;
                Color2 firstStop = new Color2(endColor);
                // Only the middle stop carries color, with factor 0.12 × readSweepProgress,
                // between two Color2.l stops.
                long middleColor = Color2.c(AnimatedBackgroundKt.readSweepProgress(third) * 0.12F, secondaryColor);
                List sweepList = ListFactory.N(new Color2[]{firstStop, new Color2(middleColor), new Color2(endColor)});
                float sweepWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                double sweepAngle = sweep;
                long lineStart = (long) Float.floatToRawIntBits(((float) Math.sin(sweepAngle) * 0.5F + 0.5F) * sweepWidth)
                        << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float endWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float lineEndX = (0.5F - (float) Math.sin(sweepAngle) * 0.5F) * endWidth;
                float endHeight = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                long lineEnd = (long) Float.floatToRawIntBits(lineEndX) << 32
                        | Float.floatToRawIntBits(endHeight) & 0xffffffffL;
                oc1.H0(drawScope, new LinearBrush(sweepList, lineStart, lineEnd), 0L, 0L, 0.0F, null, 126);
                return unit;
            }
            case 2: {
                Color2[] stops = new Color2[2];
                FloatStateSource third = (FloatStateSource) extra;
                oc1 drawScope = (oc1) obj;
                long backgroundColor = this.backgroundColor;
                oc1.f(drawScope, backgroundColor, 0L, 0L, 0.0F, null, 126);
                // The main glow centers at 0.5 ± 0.18 on x and 0.46 ± 0.16 on y, with phase scaled
                // by 0.45 and breath by 0.4. Its factor is 0.28 × sweep progress.
                float xFraction = (float) Math.sin(AnimatedBackgroundKt.readPhase(first) * 0.45F) * 0.18F + 0.5F;
                float yFraction = (float) Math.cos(AnimatedBackgroundKt.readBreathPulse(second) * 0.4F) * 0.16F + 0.46F;
                long firstColor = Color2.c(AnimatedBackgroundKt.readSweepProgress(third) * 0.28F, primaryColor);
                stops[0] = new Color2(firstColor);
                long endColor = Color2.l;
                stops[1] = new Color2(endColor);
                List list = ListFactory.N(stops);
                float firstX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * xFraction;
                float firstY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * yFraction;
                long firstCenter = (long) Float.floatToRawIntBits(firstX) << 32
                        | Float.floatToRawIntBits(firstY) & 0xffffffffL;
                float firstRadius = pz5.d(drawScope.e()) * 0.9F;
                oc1.H0(drawScope, new BrushValue(list, firstCenter, firstRadius), 0L, 0L, 0.0F, null, 126);
                long glowColor = Color2.c(0.2F, secondaryColor);
                List glowList = ListFactory.N(new Color2[]{new Color2(glowColor), new Color2(endColor)});
                float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                // The x value comes from GroupCodecs.waveModulation applied to cos of the second
                // animation, with 0.08, 0.18 and the high half. The y value is fixed at 0.88 of
                // the low half.
                float glowX = GroupCodecs.waveModulation((float) Math.cos(((Number) second.getValue()).floatValue()),
                        0.08F, 0.18F, width);
                float glowY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.88F;
                long glowCenter = (long) Float.floatToRawIntBits(glowX) << 32
                        | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                float glowRadius = pz5.d(drawScope.e()) * 0.72F;
                oc1.H0(drawScope, new BrushValue(glowList, glowCenter, glowRadius), 0L, 0L, 0.0F, null, 126);
                Color2 clearStop = new Color2(endColor);
                long shadeColor = Color2.c(0.55F, backgroundColor);
                // The shade brush comes from CodecHelper.w, using the same
                // Color2.l-to-shaded-background stops and two values from the low half: 0.45 of it
                // and all of it.
                oc1.H0(drawScope,
                        VerticalGradients.w(ListFactory.N(new Color2[]{clearStop, new Color2(shadeColor)}),
                        Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.45F,
                        Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)), 8), 0L, 0L, 0.0F, null, 126);
                return unit;
            }
            default: {
                // This is the list stored by the list constructor, and each element is cast to
                // WaveParams during iteration.
                Iterable particles = (List) extra;
                oc1 drawScope = (oc1) obj;
                oc1.f(drawScope, this.backgroundColor, 0L, 0L, 0.0F, null, 126);
                // The grid uses factor 0.1 of primaryColor. Both loops include the extent itself,
                // so an extent of 112 yields lines at 0, 56 and 112, while 100 yields only 0 and
                // 56.
                long gridColor = Color2.c(0.1F, primaryColor);
                // Grid lines every 56 px, first vertical then horizontal.
                for (float x = 0.0F; x <= Float.intBitsToFloat((int) (drawScope.e() >> 32)); x += 56.0F) {
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
                    oc1.r0(drawScope, gridColor, start,
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 1.0F, 0, 496);
                }
                for (float y = 0.0F; y <= Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)); y += 56.0F) {
                    oc1.r0(drawScope, gridColor,
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32))) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL, 1.0F, 0, 496);
                }
                // Each particle's factor starts as (sin(breath × speed + phase) + 1) × 0.5, which
                // stays within 0..1 (a sine of 0 gives 0.5). It then passes through
                // GroupCodecs.waveModulation with 0.55, 0.25 and the particle's intensity, and
                // through MathUtil.k with 0.05 and 0.6, before being applied to Color2.f. This
                // branch feeds the first animation to readBreathPulse.
                for (WaveParams particle : (Iterable<WaveParams>) particles) {
                    long color = Color2.c(MathUtil.k(GroupCodecs.waveModulation(
                            ((float) Math.sin(AnimatedBackgroundKt.readBreathPulse(first) * particle.speed + particle.phase)
                            + 1.0F) * 0.5F, 0.55F, 0.25F, particle.intensity), 0.05F, 0.6F), Color2.f);
                    // The drawn radius is 0.8 of the stored radius. x and y are fractions of the
                    // matching half; for example, x 0.25 on a high half of 800 gives 200.
                    float radius = particle.radius * 0.8F;
                    float xFraction = particle.x;
                    float px = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * xFraction;
                    float yFraction = particle.y;
                    float py = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * yFraction;
                    oc1.i0(drawScope, color, radius,
                            (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL,
                            null, 120);
                }
                Color2[] stops = new Color2[2];
                // The closing central glow uses the second animation's readSweepProgress times
                // 0.1, and a radius of pz5.c times 0.9.
                long glowColor = Color2.c(AnimatedBackgroundKt.readSweepProgress(second) * 0.1F, secondaryColor);
                stops[0] = new Color2(glowColor);
                long endColor = Color2.l;
                stops[1] = new Color2(endColor);
                List list = ListFactory.N(stops);
                float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.5F;
                float centerY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * 0.5F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float glowRadius = pz5.c(drawScope.e()) * 0.9F;
                oc1.H0(drawScope, new BrushValue(list, center, glowRadius), 0L, 0L, 0.0F, null, 126);
                return unit;
            }
        }
    }
}
