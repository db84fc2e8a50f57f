/*
 * Written from its caller (ComposeScreenLambda: the list's `new FractionModifier(1.0f, true)`): Modifier.weight(fraction,
 * fill), the library's LayoutWeightElement, as a modifier under the name the call uses.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FractionModifier implements Modifier {
    private final Modifier element;

    public FractionModifier(float fraction, boolean fill) {
        this.element = new LayoutWeightElement(fraction, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
