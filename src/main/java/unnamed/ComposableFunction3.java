/*
 * Kotlin's Function3 under the name TurkishKeyboardContent implements (a composable content lambda taking
 * scope, composer and $changed). Implementers write compose; invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
    Object compose(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return compose(p1, p2, p3);
    }
}
