/*
 * A constraint failure carrying an int reason. It has value semantics: two instances are equal
 * exactly when their reasons match, and hashCode hashes only that reason so it stays consistent
 * with equals.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintFailure {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return Objects2.o(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
