/*
 * Thin holder under the obfuscated name ComposeNodeKeys: the ComposeUiNode.Companion members that the inlined
 * Layout/ReusableComposeNode bodies read: the node constructor and the four updaters (measure policy,
 * composition locals, composite key hash, modifier). Each field holds the real library object; the
 * callers' variable names for the same updater vary from file to file.
 * setDensity is the name one file (ScreenContentLambda) gives the modifier updater: every use hands it
 * the materialized modifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> APPLIER = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> applier = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> applierKey = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> constructorKey = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setSpec = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> rendererKey = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SET_NODE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> densityKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> nodeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setNodeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_COMPOSITE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> updateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> updateKeyField = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> updaterKey = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> contentKey = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> d = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> modifierKey = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifierValue = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> setDensity = ComposeUiNode.Companion.getSetModifier();
}
