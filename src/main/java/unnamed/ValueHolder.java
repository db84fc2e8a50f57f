/*
 * Wraps a non-null MapKey so that two holders are equal, and hash alike, exactly when their
 * wrapped keys are equal.
 */
package unnamed;

public final class ValueHolder {
    public final MapKey value;

    public ValueHolder(MapKey value) {
        // Throws NullPointerException here when value is null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueHolder) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
