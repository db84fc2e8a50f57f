/*
 * Immutable value holding three ClassRef values: a Java class together with its Kotlin read-only
 * and mutable counterparts. Equality, hashing and toString all cover the three fields in
 * declaration order.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        super();
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined in field order with multiplier 31; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026. A null field would throw here and in equals.
        return ((this.javaClass.hashCode() * 31 + this.kotlinReadOnly.hashCode()) * 31 + this.kotlinMutable.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping mapping = (PlatformMutabilityMapping) other;
        if (!javaClass.equals(mapping.javaClass)) {
            return false;
        }
        if (!kotlinReadOnly.equals(mapping.kotlinReadOnly)) {
            return false;
        }
        return kotlinMutable.equals(mapping.kotlinMutable);
    }
}
