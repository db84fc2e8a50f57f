/*
 * Kotlin's Function3 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3 extends Function3 {
}
