/*
 * Holds one shared ca5, created at class load by instantiating da5; if that fails, a plain ca5 is
 * used.
 */
package unnamed;

public abstract class ServiceLocator {
    public static final ca5 instance;

    static {
        ca5 factory;
        try {
            Class implClass = da5.class;
            factory = (ca5) implClass.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException unused) {
            factory = null;
        }
        instance = factory == null ? new ca5() : factory;
    }
}
