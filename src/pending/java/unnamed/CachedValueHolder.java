/*
 * Binds a context and source to a CachedValue that is created through a lazy handle. Both
 * constructors build the same kind-29 ValueInitializer on this object and wrap it with
 * LazyFactory.lazy in PUBLICATION mode. resolveHandle returns whatever that handle yields. The
 * first constructor rejects a null source or value up front.
 */
package unnamed;

import java.util.Objects;

public final class CachedValueHolder extends CachedValueBase implements CachedValueApi {
    public final LazyHandle lazyHandle;

    public CachedValueHolder(ContextHolder context, String source, String value, Object resolver) {
        super(context, Objects.requireNonNull(source), Objects.requireNonNull(value), resolver);
        ValueInitializer handle = new ValueInitializer(this, (byte) 29);
        this.lazyHandle = LazyFactory.lazy(LazyMode.PUBLICATION, handle);
    }

    @Override
    public final CachedValue resolveHandle() {
        return (CachedValue) this.lazyHandle.getValue();
    }

    public CachedValueHolder(ContextHolder context, SourceDescriptor source) {
        super(context, source);
        ValueInitializer handle = new ValueInitializer(this, (byte) 29);
        this.lazyHandle = LazyFactory.lazy(LazyMode.PUBLICATION, handle);
    }
}
