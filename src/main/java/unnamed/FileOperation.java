/*
 * Base of FileMover, written from its constructor: it holds the source file, the target file and
 * the user login the subclass passes unchanged.
 */
package unnamed;

import java.io.File;

public abstract class FileOperation {
    public final File source;
    public final File target;
    public final String userLogin;

    public FileOperation(File source, File target, String userLogin) {
        this.source = source;
        this.target = target;
        this.userLogin = userLogin;
    }
}
