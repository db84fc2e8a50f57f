/*
 * Written from its callers (PlayerScreen keeps NodeOps' four node setters under this name and hands them to
 * MathUtil.update and ComposeSupport.applyKeyHash; ChannelScreens reads ComposeNodeKeys' under it): one of
 * ComposeUiNode's setters (measure policy, locals, composite key hash, modifier), handed on to the real Function2
 * the runtime applies to the node; a ComposeNodeUpdater, the name other screens keep the same setters under.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements ComposeNodeUpdater<Object> {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
