/*
 * Kotlin's Function3 under the name TurkishKeyboardContent implements (a composable content lambda taking
 * scope, composer and $changed). Implementers write compose (invoke hands on to it) or invoke (SourceSettingsContent).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
    default Object compose(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return compose(p1, p2, p3);
    }
}
