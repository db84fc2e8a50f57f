/*
 * Written from its caller (ChannelScreens.channelGridCell's first button: new ChannelLabelContent(selectedIndex,
 * index, strings)): its label, "Selected" on the focused cell and "Select" on the others (StringResources holds no
 * such labels).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChannelLabelContent implements Function3 {
    public static final String SELECTED = "Selected";
    public static final String SELECT = "Select";

    public final int selectedIndex;
    public final int index;
    public final StringResources strings;

    public ChannelLabelContent(int selectedIndex, int index, StringResources strings) {
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        NavigationUi.text(selectedIndex == index ? SELECTED : SELECT, 0L, (Composer) composer);
        return Unit.INSTANCE;
    }
}
