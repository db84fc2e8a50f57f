/*
 * Passes source file, target file and user login unchanged to FileOperation.
 */
package unnamed;

import java.io.File;

public final class FileMover extends FileOperation {
   public FileMover(File aFileSource, File aFileTarget, String aUserLogin) {
      super(aFileSource, aFileTarget, aUserLogin);
   }
}
