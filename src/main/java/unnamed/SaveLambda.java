/*
 * Written from its caller (ChannelScreens.channelGrid: new SaveLambda(defaultHandlers, 18)): the saver's save
 * step, handed on to the StateSaver it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveLambda implements Function2 {
    public final StateSaver saver;
    public final byte tag;

    public SaveLambda(StateSaver saver, byte tag) {
        this.saver = saver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return saver.saveWith(scope, value);
    }
}
