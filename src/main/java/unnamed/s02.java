/*
 * Kotlin's Function2 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface s02 extends Function2, SuspendFunction2 {
}
