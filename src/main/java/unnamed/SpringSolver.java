/*
 * The spring solver SpringFloatSpec fills and asks (Compose's SpringSimulation, whose solver is
 * internal): scale is the target, stiffness the natural frequency (square root of the stiffness
 * constant), damping the damping ratio. solve hands on to the real FloatSpringSpec and packs the
 * value into the low 32 bits and the velocity into the high 32 bits, as SpringFloatSpec unpacks them.
 * The 0.01 threshold handed to FloatSpringSpec only bears on its duration, which solve never asks.
 */
package unnamed;

import androidx.compose.animation.core.FloatSpringSpec;

public final class SpringSolver {
    public float scale;
    public double stiffness;
    public float damping;

    public final long solve(float initialValue, float initialVelocity, long playTimeMillis) {
        FloatSpringSpec spec = new FloatSpringSpec(damping, (float) (stiffness * stiffness), 0.01f);
        long playTimeNanos = playTimeMillis * 1000000L;
        float value = spec.getValueFromNanos(playTimeNanos, initialValue, scale, initialVelocity);
        float velocity = spec.getVelocityFromNanos(playTimeNanos, initialValue, scale, initialVelocity);
        return ((long) Float.floatToRawIntBits(velocity) << 32) | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
