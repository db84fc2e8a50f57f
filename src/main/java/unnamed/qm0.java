/*
 * Thin holder under the obfuscated name qm0: the ComposeUiNode.Companion members that the inlined
 * Layout/ReusableComposeNode bodies read: the node constructor and the four updaters (measure policy,
 * composition locals, composite key hash, modifier). Each field holds the real library object; the
 * callers' variable names for the same updater vary from file to file.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class qm0 {
    private qm0() {
    }

    /** ComposeUiNode.Constructor. */
    public static final un0 b = new un0((Function0) ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final r f = new r((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final r e = new r((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final r g = new r((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetModifier. */
    public static final r d = new r((Function2) ComposeUiNode.Companion.getSetModifier());
}
