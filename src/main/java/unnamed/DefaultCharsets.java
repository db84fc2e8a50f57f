/*
 * Thin holder under the name the decompiled code uses: hands on to kotlin.text.Charsets.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class DefaultCharsets {
    private DefaultCharsets() {
    }

    public static final Charset UTF_8 = Charsets.UTF_8;
}
