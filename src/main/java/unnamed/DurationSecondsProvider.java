/*
 * The default d ignores all three positions and returns (delay + offset) seconds in microseconds,
 * for example 2 + 3 giving 5,000,000.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface DurationSecondsProvider extends VectorizedFiniteAnimationSpec {
    int getDelaySeconds();

    int getOffsetSeconds();

    @Override
    default long getDurationNanos(AnimationVector startPosition, AnimationVector currentPosition, AnimationVector previousPosition) {
        int offsetSeconds = getOffsetSeconds();
        return (getDelaySeconds() + offsetSeconds) * 1000000L;
    }
}
