/*
 * Thin holder under the obfuscated name ir1: L is kotlin.io's File.extension (FilesKt.getExtension), the part of
 * the file name after its last dot, or "" when there is none.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class ir1 {
    private ir1() {
    }

    public static String L(File file) {
        return FilesKt.getExtension(file);
    }
}
