/*
 * Thin holder under the name AnimatedFloats: R8 outlines of reading an animated State<Float>'s value as a float
 * (State.getValue then floatValue), as BubbleBackground reads its two drifting phases (AnimatedBackgroundKt's
 * readBreathPulse/readSweepProgress are the same read).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimatedFloats {
    private AnimatedFloats() {
    }

    /** The state's current value as a float. */
    public static float currentPhase(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /** The state's current value as a float. */
    public static float currentDrift(State state) {
        return ((Number) state.getValue()).floatValue();
    }
}
