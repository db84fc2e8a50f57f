/*
 * Mutable record of one lifecycle entry: an index, its Fragment, a paused flag, the current and
 * previous Lifecycle.State and four counters that start at zero.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class LifecycleRecord {
    public LifecycleRecord(final int index, final Fragment config) {
        this.index = index;
        this.config = config;
        this.paused = false;
        this.state = Lifecycle.State.RESUMED;
        this.previousState = Lifecycle.State.RESUMED;
    }

    /**
     * Same as the two-argument form but starts paused, and index2 is not stored; both forms begin
     * with state and previousState RESUMED.
     */
    public LifecycleRecord(final int index, final Fragment config, final int index2) {
        this.index = index;
        this.config = config;
        this.paused = true;
        this.state = Lifecycle.State.RESUMED;
        this.previousState = Lifecycle.State.RESUMED;
    }

    public int index;
    public Fragment config;
    public boolean paused;
    public Lifecycle.State state;
    public Lifecycle.State previousState;
    public int firstCount, secondCount, thirdCount, fourthCount;

    public LifecycleRecord() {
    }
}
