/*
 * Builds a ts descriptor from ox2.b, failing construction when it is null, and returns it.
 */
package unnamed;

import java.util.Objects;

public final class SchemaProvider extends fi0 {
    public final ts descriptor = new ts(Objects.requireNonNull(ox2.b));

    public SchemaProvider() {
        super(ox2.a);
    }

    @Override
    public final mr5 getDescriptor() {
        return this.descriptor;
    }
}
