/*
 * Written from its caller (ChannelScreens.channelGrid: new RestoreLambda(defaultHandlers, 11)): the saver's
 * restore step, handed on to the StateSaver it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RestoreLambda implements Function1 {
    public final StateSaver saver;
    public final byte tag;

    public RestoreLambda(StateSaver saver, byte tag) {
        this.saver = saver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        return saver.restoreFrom(value);
    }
}
