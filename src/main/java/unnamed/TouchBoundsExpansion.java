/*
 * Holds no fields: equals, hashCode and toString all work from the fixed values 10, 40, 10 and 40
 * and a fixed true flag, so every instance behaves alike.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Each ua1.b call compares a constant with itself, so beyond the instanceof check the
        // result never depends on the other object.
        if (ua1.b(10.0f, 10.0f) && ua1.b(40.0f, 40.0f) && ua1.b(10.0f, 10.0f)
                && ua1.b(40.0f, 40.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folded only from constants with multiplier 31, plus Boolean.hashCode(true), which is
        // 1231, so every instance has the same hash.
        return Boolean.hashCode(true) + Objects2.accumulateHash(40.0f, Objects2.accumulateHash(10.0f, Objects2.accumulateHash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + ua1.c(10.0f) + ", top=" + ua1.c(40.0f) + ", end=" + ua1.c(10.0f) + ", bottom=" + ua1.c(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
