/*
 * Draws a circular indicator on an oc1 scope. It first draws a full 360-degree circle with color
 * and stroke. It then draws an arc whose start combines the rotation, the phase offset, the start
 * fraction and a gap angle, and whose sweep is the gap between the end and start fractions. The
 * four state holders are read on every invocation, so each frame follows their current values.
 */
package unnamed;

import kotlin.Unit;

public final class CircularProgressDrawLambda extends AbstractLambda implements e02 {
    public final long color;
    public final ParticleSettings stroke;
    public final StateFlowHolder rotationState;
    public final StateFlowHolder endFraction;
    public final StateFlowHolder startFraction;
    public final StateFlowHolder phaseOffset;
    public final float gapSize;
    public final long durationMs;

    public CircularProgressDrawLambda(long color, ParticleSettings stroke, FloatStateSource rotationState, FloatStateSource endFraction, FloatStateSource startFraction, FloatStateSource phaseOffset, float gapSize, long durationMs) {
        super(1);
        this.color = color;
        this.stroke = stroke;
        this.rotationState = rotationState;
        this.endFraction = endFraction;
        this.startFraction = startFraction;
        this.phaseOffset = phaseOffset;
        this.gapSize = gapSize;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object target) {
        oc1 draw = (oc1) target;
        long color = this.color;
        ParticleSettings stroke = this.stroke;
        h05.d(draw, 0.0F, 360F, color, stroke);
        // The rotation value is scaled by 216 and wrapped by %. For example, 2 gives 432 % 360 =
        // 72, while negative values stay negative.
        float rotation =  ((Number) rotationState.getValue()).floatValue() * 216.0F % 360.0F;
        float end =  ((Number) endFraction.getValue()).floatValue();
        float start =  ((Number) startFraction.getValue()).floatValue();
        float sweep = Math.abs(end - start);
        float startPhase =  ((Number)phaseOffset.getValue()).floatValue();
        startPhase += rotation + -90.0F;
        // The start fraction is added in raw units on top of the -90 degree shift and the
        // rotation.
        startPhase += ((Number) startFraction.getValue()).floatValue();
         float angle = 0.0F;

        // Convert the gap length into degrees on the stroke's circle
        if (stroke.c != 0) {
            float inset = h05.d / 2.0F;
            // 57.29578 converts radians to degrees. The gap divided by the radius (h05.d / 2)
            // gives radians, which are then halved. For example, a gap of 4 with h05.d 40 gives
            // 0.2 rad, about 11.46 degrees, halved to 5.73.
            angle = gapSize / inset * 57.29578F / 2.0F;
        }
        startPhase += angle;
         // The sweep never drops below 0.1, so an equal start and end still draw a sliver.
         h05.d(draw, startPhase, Math.max(sweep, 0.1F), durationMs, stroke);
        return Unit.INSTANCE;
    }
}
