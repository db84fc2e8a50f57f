/*
 * The default d ignores all three positions and returns (delay + duration) milliseconds in nanoseconds,
 * for example 2 + 3 giving 5,000,000.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public interface DurationSecondsProvider extends VectorizedFiniteAnimationSpec {
    int getDelayMillis();

    int getDurationMillis();

    @Override
    default long getDurationNanos(AnimationVector startPosition, AnimationVector currentPosition, AnimationVector previousPosition) {
        int durationMillis = getDurationMillis();
        return (getDelayMillis() + durationMillis) * 1000000L;
    }
}
