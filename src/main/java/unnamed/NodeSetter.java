/*
 * Written from its callers (PlayerScreen keeps NodeOps' four node setters under this name and hands them to
 * MathUtil.update and ComposeSupport.applyKeyHash): one of ComposeUiNode's setters (measure policy, locals,
 * composite key hash, modifier), handed on to the real Function2 the runtime applies to the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
