/*
 * Written from its caller (ListKt.ListContent, tag 5: the sort menu's onDismiss, over the remembered menu flag):
 * closes the menu (the flag becomes false), as the movie panel's StateFlagLambda 2 does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ActionBinding implements ClickAction {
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
}
