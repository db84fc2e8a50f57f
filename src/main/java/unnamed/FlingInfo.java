/*
 * An immutable value holding a fling's initial velocity, distance and duration, with value
 * equality.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    /**
     * The argument order is velocity, distance, duration, which differs from the field declaration
     * order.
     */
    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) object;
        // Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0 || this.duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.initialVelocity) * 31;
        int combined = dq1.d(this.distance, result, 31);
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
