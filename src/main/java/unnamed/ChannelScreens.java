/*
 * TEMP shim (h21): ChannelScreens waits in src/pending (Player group). AppContentLambda's Multiview branches call
 * ChannelScreens.channelGrid(onOpen, null, Composer, 0); this hands on to the written MultiviewGrid.channelGrid until
 * the first commit's file comes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ChannelScreens {
    private ChannelScreens() {
    }

    public static void channelGrid(u02 onOpen, Modifier modifier, Composer composer, int changed) {
        MultiviewGrid.channelGrid(onOpen, modifier, composer, changed);
    }
}
