/*
 * Registers a SwitchFactory (byte 3) through e73.C once, at class initialization.
 */
package unnamed;

public final class LibraryInitializer {
    static {
        e73.C(new SwitchFactory((byte) 3));
    }
}
