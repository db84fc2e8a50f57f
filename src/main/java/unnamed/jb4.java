/*
 * Contract: g reads a qo1 input, k returns eo5, l takes a position.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.EOFException;

public interface jb4 {

  long g(ExtractorInput input) throws EOFException, ParserException;

  SeekMap k();

  void l(long position);
}
