/*
 * Kotlin's Function1 under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface e02 extends Function1 {
}
