/*
 * Kotlin's Function0 under the name the decompiled code uses (ZeroArgFunction).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends Function0 {
}
