/*
 * Kotlin's Function3 under the name the decompiled code uses (ThreeArgFunction).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3 {
}
