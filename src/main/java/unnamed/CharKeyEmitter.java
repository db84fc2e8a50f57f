/*
 * When invoked, sends the stored character to the emitter as a one-character string under the
 * fixed name "num".
 */
package unnamed;

import kotlin.Unit;

public final class CharKeyEmitter implements ZeroArgFunction {

    public final SuspendFunction2 emitter;
    public final char key;

    public CharKeyEmitter(SuspendFunction2 emitter, char key) {
        this.emitter = emitter;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        String text = String.valueOf(this.key);
        emitter.invoke("num", text);
        return Unit.INSTANCE;
    }

}
