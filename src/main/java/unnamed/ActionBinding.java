/*
 * Written from its caller (ListKt.ListContent, tag 5: the sort menu's onDismiss, over the remembered menu flag):
 * closes the menu (the flag becomes false), as the movie panel's StateFlagLambda 2 does.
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
        flag.setValue(Boolean.FALSE);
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
