/*
 * Written from its caller ScreenContentLambda (kind 13: new ActionHandler(callback, (byte) 2) as a card's onClick): runs the captured
 * callback (a c02, Function0). Other kinds are not known from this caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionHandler implements Callback0 {
    private final Object target;
    private final byte kind;

    public ActionHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((Function0) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
