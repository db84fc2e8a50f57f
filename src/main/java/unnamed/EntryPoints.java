/*
 * Written from its caller (MainActivity: `EntryPoints.get(EntryPoint.class, this)`): Hilt's
 * EntryPoints.get with its arguments in the caller's order, returning the component held by
 * the given owner as the entry-point type.
 */
package unnamed;

public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Class<T> entryPoint, Object owner) {
        Object component = owner instanceof ComponentContextOwner
                ? ((ComponentContextOwner) owner).getComponentContext()
                : owner;
        return entryPoint.cast(component);
    }
}
