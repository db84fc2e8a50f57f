/*
 * Computes the position, velocity and settling time of a damped spring that moves a float from an
 * initial value toward a target. The constructor fills one SpringSolver with a damping ratio and
 * the square root of the stiffness. getValue and getVelocity write the target into that shared
 * solver and unpack one long returned by solve. getDurationNanos uses only the stored constants
 * and solves the spring's closed form itself, in threshold-scaled units. Each call overwrites the
 * solver's scale, so calls on one instance from different threads can see each other's targets.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

public final class SpringFloatSpec implements FloatAnimationSpec {
    /**
     * Distance from the target that counts as settled. getDurationNanos divides displacement and
     * velocity by it, so the settling test becomes a magnitude falling to 1 in those units.
     */
    public final float visibilityThreshold;
    /**
     * Shared solver whose stiffness field holds the square root of the stiffness constant;
     * getDurationNanos squares it back.
     */
    public final SpringSolver spring;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringSolver springSolver = new SpringSolver();
        springSolver.scale = 1.0f;
        springSolver.stiffness = Math.sqrt(50.0d);
        springSolver.damping = 1.0f;
        if (dampingRatio < 0.0f) {
            Checks.fail("Damping ratio must be non-negative");
        }
        springSolver.damping = dampingRatio;
        double frequency = springSolver.stiffness;
        if (((float) (frequency * frequency)) <= 0.0f) {
            Checks.fail("Spring stiffness constant must be positive.");
        }
        // Stores the natural frequency, not the constant: stiffness 400 gives 20, and squaring it
        // in getDurationNanos returns 400.
        springSolver.stiffness = Math.sqrt(stiffness);
        this.spring = springSolver;
    }

    @Override // unnamed.FloatSpec
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division drops sub-millisecond time, so 1,999,999 ns is solved as 1 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.spring;
        // The target goes into the solver's scale field on every call, replacing the 1.0 that the
        // constructor set.
        springSolver.scale = targetValue;
        long packed = springSolver.solve(initialValue, initialVelocity, playTimeMillis);
        // The low 32 bits carry the value, the high 32 bits the velocity.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /**
     * Estimates how long the spring takes to stay within visibilityThreshold of the target, in
     * nanoseconds rounded down to whole milliseconds. Displacement and velocity are divided by the
     * threshold, so the search looks for the time at which the motion's magnitude falls to 1. The
     * branch is chosen by whether the damping ratio is above, below or equal to 1.
     */
    @Override // unnamed.FloatSpec
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver springSolver = this.spring;
        double frequency = springSolver.stiffness;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = springSolver.damping;
        float threshold = this.visibilityThreshold;
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long durationMillis;
        // 9223372036854 ms times 1,000,000 is just under Long.MAX_VALUE, so the final conversion
        // cannot overflow.
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double ratio = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            // With c = 2ζ√k, the characteristic roots are (-c ± √(c² − 4k)) / 2, and a negative
            // discriminant moves its root into the imaginary part instead. Example: k = 400 and ζ
            // = 0.5 give c = 20, a discriminant of -1200, root1 = root2 = -10 and root1Imaginary ≈
            // 17.32.
            double dampingCoefficient = Math.sqrt(k) * (ratio * 2.0d);
            double partialRoot = (dampingCoefficient * dampingCoefficient) - (k * 4.0d);
            double realRoot = partialRoot < 0.0d ? 0.0d : Math.sqrt(partialRoot);
            double imaginaryRoot = partialRoot < 0.0d ? Math.sqrt(Math.abs(partialRoot)) : 0.0d;
            double negatedCoefficient = -dampingCoefficient;
            double root1 = (negatedCoefficient + realRoot) * 0.5d;
            double root1Imaginary = imaginaryRoot * 0.5d;
            double root2 = (negatedCoefficient - realRoot) * 0.5d;
            // A spring already at rest on the target needs no time.
            if (x0 == 0.0d && v0 == 0.0d) {
                durationMillis = 0L;
            } else {
                // Mirrors a negative start into a positive one, so the branches below only handle
                // absX0 with a velocity of the matching sign.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double absX0 = Math.abs(x0);
                double overdampedOffset = 1.0d;
                double criticalOffset = -1.0d;
                double delta = Double.MAX_VALUE;
                double time;
                if (ratio > 1.0d) {
                    // Overdamped
                    double rootDiff = root1 - root2;
                    // Solves c1 + c2 = absX0 and c1·root1 + c2·root2 = v0 for x(t) =
                    // c1·e^(root1·t) + c2·e^(root2·t). The two first estimates are the times at
                    // which each term alone reaches 1.
                    double c2 = ((root1 * absX0) - v0) / rootDiff;
                    double c1 = absX0 - c2;
                    time = Math.log(Math.abs(1.0d / c1)) / root1;
                    double time2 = Math.log(Math.abs(1.0d / c2)) / root2;
                    // Keep the larger estimate when both are finite.
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        // Masking off the sign bit and comparing with the bit pattern of infinity
                        // accepts only finite values, so infinity or NaN from a log of zero or of
                        // a negative ratio is rejected.
                        if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1Root1 = c1 * root1;
                    // This is the time at which dx/dt is zero, where the motion turns around. A
                    // NaN or non-positive time means there is no turn after the start, and the
                    // search then targets x = 1.
                    double inflectionTime = Math.log(c1Root1 / (-c2 * root2)) / (root2 - root1);
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                        if (inflectionTime > 0.0d) {
                            double firstTerm = Math.exp(root1 * inflectionTime) * c1;
                            // If x at the turn stays above -1, the overshoot never leaves the
                            // threshold and the target is the crossing of x = 1. Otherwise the
                            // start moves to the time where the second derivative is zero, and
                            // offset 1 keeps the search aimed at x = -1.
                            if (-(Math.exp(inflectionTime * root2) * c2 + firstTerm) < 1.0d) {
                                time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                                overdampedOffset = -1.0d;
                            } else {
                                time = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(c2 * root2 * root2) / (c1Root1 * root1)) / rootDiff;
                        }
                    } else {
                        overdampedOffset = -1.0d;
                    }
                    double firstSlope = Math.exp(root1 * time) * c1Root1;
                    double c2Root2 = c2 * root2;
                    // Newton's step divides by this slope, so a slope below 1e-4 leaves the
                    // estimate unchanged instead of jumping far.
                    if (!(Math.abs(Math.exp(root2 * time) * c2Root2 + firstSlope) < 1.0E-4d)) {
                        // Newton iteration towards the settling time
                        int i = 0;
                        // Stops once a step changes the time by at most 0.001 s, or after 100
                        // steps.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double exponent1 = root1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = root2 * time;
                            // Position plus offset is zero exactly when x reaches -offset.
                            double position = Math.exp(exponent2) * c2 + term1 + overdampedOffset;
                            double slope1 = Math.exp(exponent1) * c1Root1;
                            double next = time - position / (Math.exp(exponent2) * c2Root2 + slope1);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (ratio < 1.0d) {
                    // Underdamped
                    double c2 = (v0 - root1 * absX0) / root1Imaginary;
                    // Sets the decay envelope √(absX0² + c2²)·e^(root1·t) equal to 1. Example: k =
                    // 400, ζ = 0.5, absX0 = 10000 and v0 = 0 give c2 ≈ 5773.5 and an amplitude ≈
                    // 11547, so the time is ≈ 0.935 s, which becomes 935 ms and then 935,000,000
                    // ns.
                    time = Math.log(1.0d / Math.sqrt(c2 * c2 + absX0 * absX0)) / root1;
                } else {
                    // Critically damped
                    double root1X0 = root1 * absX0;
                    // For x(t) = (absX0 + c2·t)·e^(root1·t), this c2 makes the starting slope
                    // equal v0.
                    double c2 = v0 - root1X0;
                    time = Math.log(Math.abs(1.0d / absX0)) / root1;
                    double log;
                    double initialLog = log = Math.log(Math.abs(1.0d / c2));
                    // Six rounds of fixed-point iteration on root1·t = ln(1/c2) − ln t give the
                    // time at which the c2·t·e^(root1·t) term alone reaches 1.
                    for (int i = 0; i < 6; i++) {
                        log = initialLog - Math.log(Math.abs(log / root1));
                    }
                    double time2 = log / root1;
                    // Keep the larger estimate when both are finite.
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // This is the time at which dx/dt is zero. If that time is positive and x
                    // there stays above -1, the estimate is kept. Otherwise the start moves to
                    // where the second derivative is zero (−2/root1 − absX0/c2), and
                    // criticalOffset 1 makes the search find x = -1 instead of x = 1.
                    double inflectionTime = -(root1X0 + c2) / (root1 * c2);
                    double inflectionExponent = root1 * inflectionTime;
                    double firstTerm = Math.exp(inflectionExponent) * absX0;
                    double inflectionPosition = Math.exp(inflectionExponent) * (c2 * inflectionTime) + firstTerm;
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                        if (inflectionTime > 0.0d && -inflectionPosition < 1.0d) {
                            time = c2 < 0.0d && absX0 > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / root1) - absX0 / c2;
                            criticalOffset = 1.0d;
                        }
                    }
                    // Newton iteration towards the settling time
                    int i = 0;
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double exponent = root1 * time;
                        // Newton step on x(t) + criticalOffset, using the derivative
                        // e^(root1·t)·((root1·t + 1)·c2 + root1·absX0).
                        double next = time - (Math.exp(exponent) * (c2 * time + absX0) + criticalOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * c2 + root1X0));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Converts seconds to whole milliseconds by truncation, so the nanoseconds
                // returned are always a multiple of 1,000,000.
                durationMillis = (long) (time * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override // unnamed.FloatSpec
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Returns zero for every input.
        return 0.0f;
    }

    @Override // unnamed.FloatSpec
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.spring;
        springSolver.scale = targetValue;
        long packed = springSolver.solve(initialValue, initialVelocity, playTimeMillis);
        // The velocity sits in the high 32 bits; the shift followed by the int cast keeps only
        // those bits as a float bit pattern.
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
