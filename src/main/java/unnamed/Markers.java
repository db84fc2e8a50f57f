/*
 * Thin holder under the name Markers: value is the R8 leftover of a static read (a class's
 * $stable field) that TextKey.equals makes before comparing its fields; the value is unused,
 * as with Color2.INIT_MARKER.
 */
package unnamed;

public final class Markers {
    public static final int value = 0;

    private Markers() {
    }
}
