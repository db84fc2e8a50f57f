/*
 * Abstract base that stores a single boolean, built either directly or from an int where any
 * nonzero value means true.
 */
package unnamed;

public abstract class BooleanFlagBase {
    public final boolean enabled;

    public BooleanFlagBase(int value) {
        this.enabled = value != 0;
    }

    /**
     * The default returns 0 whatever `enabled` holds.
     */
    public int getFlagValue() {
        return 0;
    }

    public BooleanFlagBase(boolean enabled) {
        this.enabled = enabled;
    }
}
