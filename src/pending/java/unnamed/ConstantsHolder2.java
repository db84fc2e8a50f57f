/*
 * Holds one shared ColorFactory, built once when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final ColorFactory DEFAULT_KEY = new ColorFactory((byte) 19);
}
