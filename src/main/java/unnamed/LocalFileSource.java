/*
 * Base type for a source built on a local File; subclasses decide what resolveFile returns.
 */
package unnamed;

import java.io.File;

public abstract class LocalFileSource {
    public final File file;

    public LocalFileSource(File file) {
        // Throws at construction when file is null.
        file.getClass();
        this.file = file;
    }

    public abstract File resolveFile();
}
