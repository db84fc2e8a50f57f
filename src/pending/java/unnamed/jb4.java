/*
 * Contract: g reads a qo1 input, k returns eo5, l takes a position.
 */
package unnamed;

import java.io.EOFException;

public interface jb4 {

  long g(qo1 input) throws EOFException, aj4;

  eo5 k();

  void l(long position);
}
