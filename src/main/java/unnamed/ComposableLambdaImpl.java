/*
 * Written from its caller (PlayerScreen keeps NodeOps.factory under this name and hands it to
 * composer.createNode): the layout-node factory, handed on to ComposeUiNode.Companion's real Constructor.
 * (The runtime's own androidx.compose.runtime.internal.ComposableLambdaImpl is imported by name where used.)
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableLambdaImpl implements Function0 {
    private final Function0 constructor;

    public ComposableLambdaImpl(Function0 constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
