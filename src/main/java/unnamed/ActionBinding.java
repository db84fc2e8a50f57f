/*
 * Written from its caller (ListKt.ListContent, tag 5: the sort menu's onDismiss, over the remembered menu flag):
 * closes the menu (the flag becomes false), as the movie panel's StateFlagLambda 2 does. StreamInfoRenderer's value
 * rows (tags 13 seek, 14 aspect, 15 player, 16 buffer) build it over their dialog's flag and call it as a c02: there it
 * opens the dialog (the flag becomes true).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActionBinding implements ClickAction, c02 {
    public final MutableState flag;
    public final byte tag;

    public ActionBinding(MutableState flag, byte tag) {
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public Object launchVideo() {
        flag.setValue(tag >= 13 && tag <= 16 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** SettingsScreen2's dialogs use it as their c02 close callback (tags 18, 25-29). */
    @Override
    public Object a() {
        return launchVideo();
    }

    @Override
    public Object invoke() {
        return launchVideo();
    }
}
