/*
 * Holds every argument of PlayerUiKt.showSettingsSheet and replays that call with the Composer
 * passed to invoke, returning Unit. Each field is assigned once in the constructor and read only
 * by invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

public final class ContentBlockInvoker implements SuspendFunction2 {
    public final List labels;
    public final Function0 onChange;
    public final SuspendFunction1 leadingIcon;
    public final Function0 trailingIcon;
    public final SuspendFunction1 onTap;
    public final SuspendFunction1 onLongTap;
    public final SuspendFunction1 onDismiss;
    public final SuspendFunction1 onRetry;
    public final Function0 onScrollEnd;
    public final List items;
    public final SuspendFunction1 header;
    public final SuspendFunction1 footer;
    public final int columns;
    public final long timeoutMillis;
    public final float alpha;
    public final int rows;
    public final Function0 onClose;
    public final boolean isSelected;

    /**
     * The parameter order here differs from the field declaration order. It does match the
     * argument order of the showSettingsSheet call, which is the order that matters when adding a
     * parameter.
     */
    public ContentBlockInvoker(List items, long timeoutMillis, float alpha, int columns, int rows, SuspendFunction1 leadingIcon, Function0 trailingIcon, SuspendFunction1 onTap, SuspendFunction1 onLongTap, SuspendFunction1 onDismiss, SuspendFunction1 onRetry, Function0 onScrollEnd, List labels, boolean isSelected, Function0 onChange, SuspendFunction1 header, SuspendFunction1 footer, Function0 onClose, int flags) {
        this.items = items;
        this.timeoutMillis = timeoutMillis;
        this.alpha = alpha;
        this.columns = columns;
        this.rows = rows;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onScrollEnd = onScrollEnd;
        this.labels = labels;
        this.isSelected = isSelected;
        this.onChange = onChange;
        this.header = header;
        this.footer = footer;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast to Integer and null-checked. The flags actually
        // passed on come from ResourceKeys.M(1), so whatever the caller passed has no effect on
        // the call.
        int changedFlags = ResourceKeys.M(1);
        // Arguments go out in constructor order. A new parameter has to be added to the
        // constructor, a field and this call at the same position, or values land in the wrong
        // slots.
        PlayerUiKt.showSettingsSheet(this.items, this.timeoutMillis, this.alpha, this.columns, this.rows, this.leadingIcon, this.trailingIcon, this.onTap, this.onLongTap, this.onDismiss, this.onRetry, this.onScrollEnd, this.labels, this.isSelected, this.onChange, this.header, this.footer, this.onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
