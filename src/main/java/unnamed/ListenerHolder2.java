/*
 * Modifier node that holds a switchable event listener: onEvent passes each callback to the
 * current listener, enabled can change, and cancelable is fixed at construction.
 * (Compose's CoreSemanticsModifierNode: onEvent, isEnabled, isCancelable are applySemantics and
 * the merge/clear-descendants flags of SemanticsModifierNode.)
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class ListenerHolder2 extends Modifier.Node implements SemanticsModifierNode {

    public final boolean cancelable;

    public boolean enabled;

    /**
     * Not final, so the handler can be replaced after construction.
     */
    public Function1 listener;

    @Override
    public final void applySemantics(final SemanticsPropertyReceiver resultCallback2) {
        this.listener.invoke(resultCallback2);
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.enabled;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.cancelable;
    }

    public ListenerHolder2(boolean enabled, boolean cancelable, Function1 listener) {
        this.enabled = enabled;
        this.cancelable = cancelable;
        this.listener = listener;
    }
}
