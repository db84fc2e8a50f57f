/*
 * Signals that a string has a surrogate character without its partner, building the message from
 * the offending index and the string's size.
 */
package unnamed;

/**
 * Thrown when a string contains an unpaired Unicode surrogate character.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int size) {
    super(Objects2.formatIndices(index, size, "Unpaired surrogate at index ", " of "));
  }
}
