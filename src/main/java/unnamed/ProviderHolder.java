/*
 * Written from its caller ScreenContentLambda (kind 7 remembers one per provided result and returns it as the modifier): a modifier
 * element holding the provided result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderHolder implements Modifier.Element {
    public final ProviderResult result;

    public ProviderHolder(ProviderResult result) {
        this.result = result;
    }

    @Override
    public boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.Element.DefaultImpls.then(this, other);
    }
}
