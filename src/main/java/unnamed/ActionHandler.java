/*
 * Written from its caller ScreenContentLambda (kind 13: new ActionHandler(callback, (byte) 2) as a card's onClick): runs the captured
 * callback (a c02, Function0). Kinds 0 and 1 come from LambdaBlock (the first commit's link-code card, kind 4): the
 * card's button over the RemoteControlViewModel, with a code shown (0) and without one (1). Kind 1 starts the TV's
 * pairing (PairingActions.startPairing), as PairingPanel's button does; kind 0 does the same only when no poll is
 * waiting (the first commit's action for it is not known, and a second poll must not run beside the first). Other
 * kinds are not known from these callers.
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
        } else if (kind == 1) {
            PairingActions.startPairing((RemoteControlViewModel) target);
        } else if (kind == 0 && !((RemoteControlViewModel) target).getPending().getValue()) {
            PairingActions.startPairing((RemoteControlViewModel) target);
        }
        return Unit.INSTANCE;
    }
}
