/*
 * Written from its caller (PlayerScreen's layout nodes): ComposeUiNode.Companion's node factory and setters,
 * the ones ComposeNodeKeys hands out, under the names the overlay reads.
 */
package unnamed;

public final class NodeOps {
    private NodeOps() {
    }

    public static final ComposableLambdaImpl factory = new ComposableLambdaImpl(ComposeNodeKeys.CONSTRUCTOR);
    public static final NodeSetter setPolicy = new NodeSetter(ComposeNodeKeys.SET_MEASURE_POLICY);
    public static final NodeSetter setLocals = new NodeSetter(
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
}
