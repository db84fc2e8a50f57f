/*
 * Thin holders under the names AnimatedBackgroundKt uses for the inlined Layout body's parts (ComposeUiNode.Companion's
 * node constructor and setters, as ComposeNodeKeys holds them; the changed key hash step, ComposeSupport.applyKeyHash).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory CONSTRUCTOR = ComposeNodeKeys.CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy;
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.SetCompositeKeyHash);
    public static final Function2 SET_MODIFIER = ComposeUiNode.SetModifier;
}
