/*
 * Holds one shared ca5, created at class load by instantiating da5; if that fails, a plain ca5 is
 * used.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public abstract class ServiceLocator {
    public static final ReflectionFactory instance;

    static {
        ReflectionFactory factory;
        try {
            Class implClass = ReflectionFactoryImpl.class;
            factory = (ReflectionFactory) implClass.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException unused) {
            factory = null;
        }
        instance = factory == null ? new ReflectionFactory() : factory;
    }
}
