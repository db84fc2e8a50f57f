/*
 * Exposes one shared MarkerValue instance, built with byte 18.
 */
package unnamed;

public interface MarkerConstants {
    MarkerValue MARKER = new MarkerValue((byte) 18);
}
