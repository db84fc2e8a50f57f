/*
 * Written from its caller (PlayerScreen reads ComposeUiNode.COMPANION before taking the node factory, a
 * leftover of R8's null check): the real androidx.compose.ui.node.ComposeUiNode.Companion. DetailContentLambda.kt
 * reads the node factory and setters off ComposeUiNode, which Kotlin resolves to this visible class before the
 * library's published-internal one: they are the companion's own.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION =
            androidx.compose.ui.node.ComposeUiNode.Companion;

    public static final Function0<androidx.compose.ui.node.ComposeUiNode> Constructor = COMPANION.getConstructor();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy =
            COMPANION.getSetMeasurePolicy();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit>
            SetResolvedCompositionLocals = COMPANION.getSetResolvedCompositionLocals();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> SetCompositeKeyHash =
            COMPANION.getSetCompositeKeyHash();
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> SetModifier =
            COMPANION.getSetModifier();
}
