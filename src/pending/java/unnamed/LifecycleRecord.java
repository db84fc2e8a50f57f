/*
 * Mutable record of one lifecycle entry: an index, its Config, a paused flag, the current and
 * previous LifecycleState and four counters that start at zero.
 */
package unnamed;

public final class LifecycleRecord {
    public LifecycleRecord(final int index, final Config config) {
        this.index = index;
        this.config = config;
        this.paused = false;
        this.state = LifecycleState.RESUMED;
        this.previousState = LifecycleState.RESUMED;
    }

    /**
     * Same as the two-argument form but starts paused, and index2 is not stored; both forms begin
     * with state and previousState RESUMED.
     */
    public LifecycleRecord(final int index, final Config config, final int index2) {
        this.index = index;
        this.config = config;
        this.paused = true;
        this.state = LifecycleState.RESUMED;
        this.previousState = LifecycleState.RESUMED;
    }

    public int index;
    public Config config;
    public boolean paused;
    public LifecycleState state;
    public LifecycleState previousState;
    public int firstCount, secondCount, thirdCount, fourthCount;

    public LifecycleRecord() {
    }
}
