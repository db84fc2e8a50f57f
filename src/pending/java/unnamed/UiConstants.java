/*
 * Holds one shared SizeHolder built from the byte value 18.
 */
package unnamed;

public abstract class UiConstants {
    public static final SizeHolder defaultSize = new SizeHolder((byte) 18);
}
