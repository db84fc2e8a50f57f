/*
 * Written from its caller (ChannelScreens.defaultHandlers = SaverFactory.create(SaveFunction 4, SwitchFunction 5)):
 * runtime's Saver(save, restore).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverFactory {
    private SaverFactory() {
    }

    public static StateSaver create(Function2 save, Function1 restore) {
        return new StateSaver(save, restore);
    }
}
