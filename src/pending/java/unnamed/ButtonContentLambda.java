/*
 * Emits one of several small pieces of composable UI content, picked by the byte stored at
 * construction. The pieces are fixed text labels, resource-backed text, spacers, a node holding a
 * spacer, an icon, dividers, a list-item strip, a forwarded content call, or a modifier chain.
 * Every call to invoke goes through the single switch on that byte. The three untyped arguments
 * are cast to whatever types that case expects, so a caller must pass arguments matching the
 * selector or the cast throws ClassCastException. Selector 0 returns a Flow; every other selector
 * returns Unit.a.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.runtime.Composer;
import androidx.core.content.ContextKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ButtonContentLambda implements SuspendFunction3 {
    /**
     * Set once in the constructor and never changed. Values 0 to 18 pick a dedicated case; any
     * other value, including negative bytes, falls through to the default case.
     */
    public final byte selector;

    public ButtonContentLambda(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte sel = selector;
        // Used only by selectors 5 and 18 as the flag OR-ed into changed when f or h reports no
        // difference; the value 4 is OR-ed otherwise.
        int unchangedBit = 2;
        Modifier modifier = ModifierFactory.r;
        Unit unit = Unit.a;
        // always and never are plain constants fed into the ternaries below, so each ternary
        // reduces to a direct comparison of the masked flags.
        boolean always = true;
        boolean never = false;
        // Each selector value renders a different small piece of content.
        switch (sel) {
            // Selector 0 expects a Flow scope and returns a new Flow instead of Unit, so callers
            // of this selector must use the return value.
            case 0: {
                Modifier flow = (Modifier) scope;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // The group opened by e0 with this fixed key is matched by the q(false) below;
                // both sit on the single path through this case and must stay paired.
                composer1.startReplaceGroup(-2126899193);
                // The long read from the ContentValue that j returns for ContentValueLocal.a is
                // both the change key and the value captured by the lambda.
                long contentValue = ((ContentValue) composer1.consume(ContentValueLocal.a)).a;
                boolean valueChanged = composer1.changed(contentValue);
                Object cached = composer1.rememberedValue();
                // The object returned by Q is reused unless e reports the long changed or Q hands
                // back the sentinel ComposerCompanion.a. Only then is a fresh LongParamLambda
                // built and stored through o0, so the lambda always carries the latest long.
                if (valueChanged || cached == Composer.Companion.getEmpty()) {
                    cached = new LongParamLambda((byte) 0, contentValue);
                    composer1.updateRememberedValue(cached);
                }
                // The result is the scope Flow followed by what ComposeUtils.z builds from the
                // base modifier and the cached lambda.
                Modifier result = flow.then(ComposeUtils.z(modifier, (SuspendFunction1) cached));
                composer1.endReplaceGroup();
                return result;
            }
            case 1: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                // Calling getClass on the scope acts as a null check: a null scope throws
                // NullPointerException before any content is emitted.
                scopeMarker.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For changed = 16, 16 & 0x11 = 16, so false is passed; changed = 17 gives
                // 17 and changed = 0 gives 0, so true is passed. When V returns false, Y runs
                // instead of the text call.
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Emits a fixed single-character label with default styling; the trailing int
                    // arguments go to BasicText.b unchanged.
                    BasicText.b("\u21bb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Builds a layout node with a full-width modifier from SizeModifierFactory.e
                    // with 1.0F, padded with 12.0F through PaddingModifiers.Q. The node is
                    // measured with the policy that RememberedState.a gives for MaterialTheme.c
                    // and the Theme.G alignment.
                    Modifier flow = SizeModifierFactory.e(modifier, 1.0F);
                    flow = PaddingModifiers.Q(flow, 0.0F, 12.0F, 1);
                    HorizontalAlignment alignment = Theme.G;
                    MeasurePolicy measurePolicy = RememberedState.a(MaterialTheme.c, alignment, composer1, 48);
                    // The hash of T is taken before the node starts so it can be compared with the
                    // value from Q once the earlier setters have run.
                    int hashCode = Long.hashCode(composer1.getCompositeKeyHashCode());
                    ComposeNode composeNode = composer1.getCurrentCompositionLocalMap();
                    Modifier flow1 = ComposedModifier.I(composer1, flow);
                    ComposeNodeFactory.d.getClass();
                    ComposeApplier applier = ComposeNodeKeys.b;
                    composer1.startReusableNode();
                    // Exactly one of k, given the node applier, or r0 runs, chosen by S, before
                    // any setter is applied.
                    if (composer1.getInserting()) {
                        composer1.createNode(applier);
                    } else {
                        composer1.useNode();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer1, measurePolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer1, composeNode);
                    ComposeNodeUpdater updater = ComposeNodeKeys.g;
                    // The hash update through ComposeNodeReset.t runs whenever S is set, or when
                    // ContextKt.g over the value from Q and the hash returns false; otherwise it
                    // is skipped.
                    if (composer1.getInserting() || !ContextKt.g(composer1.rememberedValue(), hashCode)) {
                        ComposeNodeReset.t(hashCode, composer1, hashCode, updater);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer1, flow1);
                    // The Spacer call comes after all four setters and before the closing q(true);
                    // it is the only content call inside this node.
                    Spacer.c(null, 64.0F, true, false, false, composer1, 25008, 9);
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Emits a spacer sized by SizeModifierFactory.g with 32.0F on the base
                    // modifier. Unlike selector 2, no enclosing node is built.
                    Spacer.e(composer1, SizeModifierFactory.g(modifier, 32.0F));
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                // Selectors 4, 12 and 14 produce identical output, the fixed OK text with default
                // styling, so editing one case does not change the others.
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ContextMenuColors colors = (ContextMenuColors) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                // Completes the changed flags: if bits 1 and 2 are both clear, f on the colors
                // picks 4 or 2. For changed = 0 with f false, intValue becomes 2; for changed = 16
                // it becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer1.changed(colors) ? 4 : unchangedBit;
                }
                // The mask is 0x13 instead of 0x11 because bit 1 now carries the colors flag. 18 &
                // 0x13 = 18 passes false, while 20 & 0x13 = 16 passes true.
                if (composer1.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The strip's modifier is built from the inside out: padding from
                    // UiDefaults.g, full width, a size from UiDefaults.f, then the colour colors.c
                    // with ColorHolder.j.
                    ListItemRenderer.a(ColorModifier.e(SizeModifierFactory.g(SizeModifierFactory.e(PaddingModifiers.Q(modifier, 0.0F, UiDefaults.g, 1), 1.0F), UiDefaults.f), colors.c, ColorHolder.j), composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // The label is the o8 entry of the StringResources that j returns for
                    // ResourceResolver.g, drawn in ColorPalette.D with FontWeights.w.
                    BasicText.b(((StringResources) composer1.consume(ResourceResolver.g)).o8, null, ColorPalette.D, 0L, null, FontWeights.w, 0L, null, 0L, 0, false, 0, 0, null, composer1, 196992, 0, 131034);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Uses the same lookup as selector 6 but reads Q2 and passes no colour or
                    // weight.
                    BasicText.b(((StringResources) composer1.consume(ResourceResolver.g)).Q2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // A fixed label tinted with Color2.f; selector 10 follows the same pattern
                    // with a different string.
                    BasicText.b("\u21c4", null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 390, 0, 131066);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Draws the vector from BoxKt.t() tinted with Color2.f, with null for the
                    // second and third arguments.
                    IconView.a(BoxKt.t(), null, null, Color2.f, composer1, 3120, 4);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("\u2715", null, Color2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 390, 0, 131066);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Calls ComposedModifier.h with no modifier and Color2.c; selector 13 makes
                    // the same call with padding and a colour taken from the theme.
                    ComposedModifier.h(null, 0.0F, Color2.c, composer1, 384, 3);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ItemScope itemScope = (ItemScope) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                itemScope.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // The colour is Color2.c applied to 0.4F and the A entry of the ColorValue2
                    // that j returns for LocalColor.a, so it follows the current value of that
                    // local.
                    ComposedModifier.h(PaddingModifiers.Q(modifier, 0.0F, 4.0F, 1), 0.0F, Color2.c(0.4F, ((ColorValue2) composer1.consume(LocalColor.a)).A), composer1, 6, 2);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    // Selectors 15 and 16 both set FontWeights.w on a fixed label, while selector
                    // 17 keeps the default weight.
                    BasicText.b("\u232b", null, 0L, 0L, null, FontWeights.w, 0L, null, 0L, 0, false, 0, 0, null, composer1, 196614, 0, 131038);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("\u21b5", null, 0L, 0L, null, FontWeights.w, 0L, null, 0L, 0, false, 0, 0, null, composer1, 196614, 0, 131038);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ScopeMarker scopeMarker = (ScopeMarker) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                scopeMarker.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    BasicText.b("\u2423", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                SuspendFunction2 suspend = (SuspendFunction2) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                // Here the scope is itself the content to run. If bits 1 and 2 of changed are
                // clear, h on that function picks 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer1.changedInstance(suspend) ? 4 : unchangedBit;
                }
                // Equivalent to (intValue & 0x13) != 18; always only spells out the true branch.
                if (composer1.shouldExecute((intValue & 0x13) == 18 ? false : always, intValue & 1)) {
                    // Only bits 1 to 3 are forwarded and bits 0 and 4 are dropped. For intValue =
                    // 18, 18 & 0xe = 2; for intValue = 4 the value stays 4.
                    suspend.invoke(composer1, intValue & 0xe);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for selector 19 and for any byte without a case of its own; it calls
            // LaunchedEffectKt.g with null, zero and false arguments.
            default: {
                ContentScope contentScope = (ContentScope) scope;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                contentScope.getClass();
                if (composer1.shouldExecute((intValue & 0x11) != 16 ? true : never, intValue & 1)) {
                    LaunchedEffectKt.g(null, 0, false, null, composer1, 0, 15);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
