/*
 * Gives a CallbackValue value semantics: two wrappers are equal when both are exactly ValueWrapper
 * and their values match under Objects.equals, and the hash comes from Objects.hash of the value,
 * so equal wrappers hash alike.
 */
package unnamed;

import retrofit2.Platform;

import java.util.Objects;

public final class ValueWrapper implements RemoteCallbacks
{
    public final CallbackValue value;
    
    public ValueWrapper(final CallbackValue value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != ValueWrapper.class) {
            return false;
        }
        final ValueWrapper valueWrapper = (ValueWrapper)o;
        final int n = Platform.sdkInt;
        return Objects.equals(this.value, valueWrapper.value);
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(this.value);
    }
}
