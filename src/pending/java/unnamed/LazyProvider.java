/*
 * Adapts a lazily created HandleImpl to the handle and two-argument function interfaces. getHandle
 * and getAlternateHandle both return the kind-0 handle's value, and invoke passes both arguments
 * to that handle's apply, so all three entry points share one handle.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public class LazyProvider extends LazyBase implements SuspendFunction2 {
    public final LazyHandle lazyHandle;

    public LazyProvider(ContextHolder contextHolder, SourceDescriptor type) {
        super(contextHolder, type);
        HandleInitializer handle = new HandleInitializer(this, (byte) 0);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyHandle = LazyFactory.lazy(lazyMode, handle);
        LazyFactory.lazy(lazyMode, new HandleInitializer(this, (byte) 1));
    }

    @Override
    public final Handle getHandle() {
        return (HandleImpl) this.lazyHandle.getValue();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleImpl) this.lazyHandle.getValue()).apply(obj, obj2);
    }

    @Override
    public final Handle getAlternateHandle() {
        return (HandleImpl) this.lazyHandle.getValue();
    }
}
