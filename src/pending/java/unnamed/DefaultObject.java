/*
 * A singleton subclass of BaseSingleton with no members of its own; callers use INSTANCE.
 */
package unnamed;

public final class DefaultObject extends BaseSingleton {
    public static final DefaultObject INSTANCE = new DefaultObject();
}
