/*
 * The default d ignores all three positions and returns (delay + offset) seconds in microseconds,
 * for example 2 + 3 giving 5,000,000.
 */
package unnamed;

public interface DurationSecondsProvider extends b07 {
    int getDelaySeconds();

    int getOffsetSeconds();

    @Override
    default long d(fo startPosition, fo currentPosition, fo previousPosition) {
        int offsetSeconds = getOffsetSeconds();
        return (getDelaySeconds() + offsetSeconds) * 1000000L;
    }
}
