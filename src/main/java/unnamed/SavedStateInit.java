/*
 * Written from its callers (ChannelScreens.channelGrid's saved states): tag 8 makes the cells' stream-URL list,
 * four empty cells (the form SwitchFunction 5 restores); tag 9 the focused cell, the first.
 */
package unnamed;

import java.util.Arrays;

public final class SavedStateInit implements ClickAction {
    public final byte tag;

    public SavedStateInit(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object launchVideo() {
        if (tag == 8) {
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Arrays.asList(null, null, null, null),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
        return new Counter(0);
    }
}
