/*
 * Kotlin's Function0 under the name the decompiled code uses (NoArgFunction). Implementers write either run
 * (DispatchAction) or invoke (SetCollector); each hands on to the other, so an implementer overrides one of them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
