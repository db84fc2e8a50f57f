/*
 * Kotlin's Function0 under the name the decompiled code uses (Thunk); its implementations name the
 * method call, and invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Thunk extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
