/*
 * Kotlin's Function4 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeFunction4 extends Function4 {
}
