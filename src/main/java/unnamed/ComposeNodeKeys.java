/*
 * Thin holder under the obfuscated name ComposeNodeKeys: the ComposeUiNode.Companion members that the inlined
 * Layout/ReusableComposeNode bodies read: the node constructor and the four updaters (measure policy,
 * composition locals, composite key hash, modifier). Each field holds the real library object; the
 * callers' variable names for the same updater vary from file to file.
 * setDensity is the name one file (ScreenContentLambda) gives the modifier updater: every use hands it
 * the materialized modifier.
 * The fields are typed ComposeApplier and ComposeNodeUpdater (the names the settings and add-source screens
 * declare them under), each handing on to the library object it wraps.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gathers ComposeUiNode.Companion's node constructor and its measure-policy, composition-locals,
 * composite-key-hash and modifier setters into static final fields, each read from the companion
 * once, when the class initializes. Several fields in each group read the same companion getter,
 * so any field of a group stands for the same node operation. The updater fields pass the getter's
 * Function2 through ComposeNodeUpdater.of, whose method reference hands each invoke(node, value)
 * straight on to the library setter. A few fields use NodeSetter or new ComposeApplier instead.
 * Each updater field's type argument must match its setter's value type (MeasurePolicy,
 * CompositionLocalMap, Integer or Modifier), because of takes a Function2 of exactly that type, so
 * pointing a field at another group's getter will not compile.
 */
public final class ComposeNodeKeys {
    /**
     * Private and empty, so no code outside the class can create an instance; every member is
     * static and is read through the class name.
     */
    private ComposeNodeKeys() {
    }

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier CONSTRUCTOR = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier APPLIER = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier applier = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier applierKey = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier b = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier constructor = new ComposeApplier(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier constructorKey = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier factory = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.Constructor. */
    public static final ComposeApplier nodeFactory = ComposeApplier.of(ComposeUiNode.Companion.getConstructor());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> SET_MEASURE_POLICY = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> f = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> measurePolicyKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> measurePolicySetter = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> setSpec = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final ComposeNodeUpdater<MeasurePolicy> rendererKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> SET_LOCALS = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> SET_NODE = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> densityKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> e = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> localsSetter = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> nodeKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> setCompositionLocals = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final NodeSetter setLocalMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> setLocals = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final ComposeNodeUpdater<CompositionLocalMap> setNodeKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> SET_COMPOSITE_HASH = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> SET_COMPOSITE_KEY = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> SET_KEY = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> SET_KEY_HASH = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> g = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> hashSetter = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> keyHashSetter = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> nodeUpdater = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> setCompositeHash = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> setCompositeKeyHash = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final NodeSetter setHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> setKeyHash = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> updateKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> updateKeyField = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final ComposeNodeUpdater<Integer> updaterKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> SET_MODIFIER = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> contentKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> d = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> modifierKey = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> modifierSetter = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> setModifierValue = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());

    /** ComposeUiNode.SetModifier. */
    public static final ComposeNodeUpdater<Modifier> setDensity = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());
}
