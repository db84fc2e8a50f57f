/*
 * Kotlin's Function0 under the name the decompiled code uses.
 * Implementers write a; invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface c02 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
