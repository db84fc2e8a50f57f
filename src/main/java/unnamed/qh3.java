/*
 * Written from its caller FolderIconComposable (the settings screen's download-folder row, which remembers a
 * qh3((byte) 1, launcher, state, tv) as the row's click): R8's merged click class under this name; only kind 1
 * is written. On a TV (tv true: no system folder picker there) the click sets the row's state to true (the
 * caller's dialog state); elsewhere it opens the folder picker through the launcher holder (ActionCallback kind 3).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class qh3 implements c02 {
    public final byte kind;
    public final ActionCallback launcher;
    public final MutableState state;
    public final boolean tv;

    public qh3(byte kind, ActionCallback launcher, MutableState state, boolean tv) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
        this.tv = tv;
    }

    @Override
    public Object a() {
        if (tv) {
            state.setValue(Boolean.TRUE);
        } else {
            launcher.a();
        }
        return Unit.INSTANCE;
    }
}
