/*
 * Checked exception whose message names the input format it was given.
 */
package unnamed;
import androidx.media3.common.audio.AudioProcessor;

public final class UnsupportedFormatException extends Exception {

  public UnsupportedFormatException(AudioProcessor.AudioFormat paramInputFormat)
  {
    super("Unhandled input format: " + paramInputFormat);
  }
}
