/*
 * Written from its caller (PlayerScreen's list toggle surface: new ListToggleLabel(live, res, focused) as its
 * content): the toggle's label, "Channels" for a live stream and "Episodes" otherwise (StringResources holds no
 * such labels), in white, centred in the surface with padding.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListToggleLabel implements Function2 {
    public static final String CHANNELS = "Channels";
    public static final String EPISODES = "Episodes";

    public final boolean live;
    public final StringResources strings;
    public final MutableState focused;

    public ListToggleLabel(boolean live, StringResources strings, MutableState focused) {
        this.live = live;
        this.strings = strings;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        BasicText.text(live ? CHANNELS : EPISODES, PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion, 16.0f, 6.0f),
                Color2.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFF8);
        return Unit.INSTANCE;
    }
}
