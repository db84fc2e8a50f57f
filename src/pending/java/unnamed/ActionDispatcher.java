/*
 * Shows one of two selection lists, with the constructor's parameter order fixing which one: the
 * list, dismiss, select order gives variant 0, and list, select, dismiss gives variant 1.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ActionDispatcher implements s02 {
    public final byte variant;
    public final List items;
    public final c02 onDismiss;
    public final e02 onSelect;

    /**
     * The trailing int is not stored.
     */
    public ActionDispatcher(List list, c02 onDismiss, e02 onSelect, int i) {
        this.variant = 0;
        this.items = list;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        byte b = this.variant;
        c02 onDismiss = this.onDismiss;
        e02 onSelect = this.onSelect;
        List list = this.items;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // Variant 0 opens showChannelSheet titled by ResourceKeys.M(49), while any other
                // variant opens showTrackList with M(385). Both return rw6.a.
                PlayerUiKt.showChannelSheet(ResourceKeys.M(49), onDismiss, onSelect, composer, list);
                obj3 = Unit.INSTANCE;
                break;
            default:
                PlayerUiKt.showTrackList(ResourceKeys.M(385), onDismiss, onSelect, composer, list);
                obj3 = Unit.INSTANCE;
                break;
        }
        return obj3;
    }

    public ActionDispatcher(List list, e02 onSelect, c02 onDismiss, int i) {
        this.variant = 1;
        this.items = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
