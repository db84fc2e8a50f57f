/*
 * Written from its callers: one particle of the animated background's fixed list of 80 (AnimatedBackgroundKt builds
 * them, calling the class WaveParams; ParticleBackdrop names phaseOffset phase and weight intensity), as BubbleBackground
 * reads it: position as fractions of the canvas, radius, alpha weight, pulse speed and phase, and the sparkle flag.
 * The constructor takes AnimatedBackgroundKt's seven values in its order, matched to the fields by their ranges.
 */
package unnamed;

public class Particle {
    public final float x;
    public final float y;
    public final float radius;
    public final float weight;
    public final float speed;
    public final float phaseOffset;
    public final boolean sparkles;

    public Particle(float x, float y, float radius, float weight, float speed, float phaseOffset, boolean sparkles) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.weight = weight;
        this.speed = speed;
        this.phaseOffset = phaseOffset;
        this.sparkles = sparkles;
    }
}
