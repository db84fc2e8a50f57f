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

    /** DetailScreenLambda's names for the same constructor and setters. */
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(SET_MEASURE_POLICY);
    public static final NodeSetter setLocalMap = new NodeSetter(SET_LOCAL_MAP);
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = new NodeSetter(SET_MODIFIER);
}
