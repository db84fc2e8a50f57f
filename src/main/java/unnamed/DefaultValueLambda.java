/*
 * Written from its callers: R8's merged no-capture Function0 lambdas. 15 is the default value of the
 * DefaultSpecs.a composition local (a PipCallbacks that is not fullscreen); 6 and 7 are the two actions of the
 * startup PromptScreen that DetailScreenContent shows while the account session is being restored: they capture
 * nothing and the restore completes by itself, so both leave the state as it is.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultValueLambda implements c02 {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 15:
                return new PipCallbacks(false);
            case 6:
            case 7:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DefaultValueLambda kind " + kind + " is not written yet");
        }
    }
}
