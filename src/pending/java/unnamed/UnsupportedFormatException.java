/*
 * Checked exception whose message names the input format it was given.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {

  public UnsupportedFormatException(InputFormat paramInputFormat)
  {
    super("Unhandled input format: " + paramInputFormat);
  }
}
