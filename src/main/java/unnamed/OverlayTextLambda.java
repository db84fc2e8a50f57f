/*
 * Written from its caller ChannelListLambda (mode 4): the overlay's text, the channel number typed on the guide's
 * list (TitleBinding mode 4 collects the digits, SuspendTask2 kind 3 jumps to the channel and clears them).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class OverlayTextLambda implements Function2 {
    private final MutableState text;

    public OverlayTextLambda(StringResources strings, MutableState text, byte mode) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationUi.text((String) text.getValue(), Color2.WHITE, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
