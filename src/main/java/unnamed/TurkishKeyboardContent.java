/*
 * Emits one of three Compose layouts, chosen by the index byte: a keyboard of four character rows
 * plus a row of shift, space, delete and enter keys (index 0), a centered panel of toggle rows, a
 * round button and an option row (index 1), or the option row alone (any other value). Every key,
 * toggle and option row gets an action object built from the onKey callback and the shifted state.
 * Each action object is cached in a composer slot and rebuilt only when its inputs change. Every
 * node follows one sequence: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the children, then end(true).
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.Locale;
import androidx.compose.runtime.MutableState;

public final class TurkishKeyboardContent implements ComposableFunction3 {
    /**
     * Selects the layout that compose emits: 0 gives the keyboard, 1 the toggle panel, and any
     * other value the option row alone. The three-argument constructor fixes it at 0.
     */
    public final byte index;
    public final OnKeyCallback onKey;
    /**
     * Passed as the enabled argument to every key button, toggle row, round button and option row
     * in all three layouts.
     */
    public final boolean enabled;
    /**
     * Outer state handed to every action object. It is separate from the shift flag that compose
     * remembers itself, and only that remembered flag decides the case of the key labels.
     */
    public final MutableState shifted;

    /**
     * Takes the layout index explicitly, so any of the three branches of compose can be selected.
     */
    public TurkishKeyboardContent(boolean enabled, OnKeyCallback onKeyCallback, MutableState mutableState, byte index) {
        this.index = index;
        this.enabled = enabled;
        this.onKey = onKeyCallback;
        this.shifted = mutableState;
    }

    /**
     * Builds the keyboard variant: index is fixed at 0, so compose always takes the first branch.
     */
    public TurkishKeyboardContent(OnKeyCallback onKeyCallback, MutableState mutableState, boolean enabled) {
        this.index = 0;
        this.onKey = onKeyCallback;
        this.enabled = enabled;
        this.shifted = mutableState;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        byte index = this.index;
        MutableState shifted = this.shifted;
        OnKeyCallback onKey = this.onKey;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
        // Each branch casts the three arguments itself, so a caller must pass them in this order
        // and with these types for any index.
        switch (index) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Alignment.Vertical centerVertically = Theme.VERTICAL_CENTER;
                // Calling getClass on the scope throws NullPointerException when it is null,
                // before any node is emitted.
                columnScope.getClass();
                // Worked check: changed 16 gives (16 & 0x11) == 16, so the second argument is
                // false; changed 17 gives 17, so it is true. When shouldExecute returns false, the
                // branch jumps to skipToGroupEnd and emits nothing.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The outer column is padded by 10 and measured with TextConfig value 4 and
                    // start alignment. Each row below uses TextConfig value 3 and vertical
                    // centering instead.
                    Modifier columnModifier = PaddingModifiers.padding(companion, 10.0F);
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(
                            ArrangementSpacing.spacedBy(4.0F), Theme.HORIZONTAL_START, composer, 6);
                    // Long.hashCode folds the long key into an int by XOR of its two halves. The
                    // result is written to the node only while inserting, or when it differs from
                    // the remembered value.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Opens the column node. createNode runs when the composer is inserting, and
                    // useNode reuses the existing node otherwise. The four setters run right
                    // after, before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, columnLocals);
                    Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        CommonCalls.applyCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, columnMaterialized);
                    // The shift flag is created once as false, on the pass where the slot still
                    // holds the empty marker, and the same state object is reused on every later
                    // pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = i43.D(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState shiftState = (MutableState) remembered;
                    // Rows of 10, 12, 12 and 10 characters. Each Unicode escape counts as one
                    // character and becomes one key.
                    Iterable rows = CollectionsKt.listOf(new String[]{"1234567890", "qwertyu\u0131op\u011f\u00fc",
                            "asdfghjkl\u015fi,", "zxcvbnm\u00f6\u00e7."});
                    // This replace group wraps all four rows. It is closed by the end(false) after
                    // the loop, so the bottom row falls outside it.
                    composer.startReplaceGroup(1106413527);
                    Iterator iterator = rows.iterator();
                    boolean enabled = this.enabled;
                    while (iterator.hasNext()) {
                        String row = (String) iterator.next();
                        // Each row fills the whole width and repeats the node sequence of the
                        // column, with its own key hash.
                        Modifier rowModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(
                                ArrangementSpacing.spacedBy(3.0F), centerVertically, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        Function0 rowConstructor = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, rowLocals);
                        Function2 rowSetKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            CommonCalls.applyCompoundKey(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        ComposeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, rowMaterialized);
                        // Wraps the keys of a single row. After the loop, end(false) closes this
                        // group and end(true) then closes the row node, in that order.
                        composer.startReplaceGroup(-763776553);
                        for (int i = 0; i < row.length(); i++) {
                            char charAt = row.charAt(i);
                            // The flag is read for every key during composition, so toggling it
                            // relabels every key on the next pass. Example: 'q' with the flag true
                            // becomes "Q", while digits and punctuation stay the same.
                            boolean upperCase = (Boolean) shiftState.getValue();
                            String label = String.valueOf(charAt);
                            if (upperCase) {
                                // The Turkish locale keeps the case mapping independent of the
                                // device's default locale and gives i and dotless i distinct capitals.
                                label = label.toUpperCase(Locale.forLanguageTag("tr"));
                            }
                            // Every character key gets the same rounded shape of 6, a zero padding
                            // object, a FillSpec modifier of height 44 and horizontal padding of
                            // 6.
                            Shape keyShape = ShapeFactory.rounded(6.0F);
                            PaddingValues keyPadding = PaddingModifiers.values(0.0F, 0.0F, 0);
                            Modifier keyModifier = PaddingModifiers.padding(
                                    SizeModifierFactory.height(RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), 44.0F), 6.0F, 0);
                            // The cached action is rebuilt when the callback or the label changes
                            boolean invalid = composer.changedInstance(onKey) | composer.changed(label);
                            // The check uses | rather than ||, so both changed calls always run.
                            // Because the label is checked, a shift toggle rebuilds the action of
                            // every character key with the new case.
                            Object cached = composer.rememberedValue();
                            Object action;
                            if (!invalid && cached != empty) {
                                action = cached;
                            } else {
                                // The action gets the label, onKey, the outer shifted state and
                                // the local shift flag, together with byte tag 8.
                                action = new KeyClickAction(label, onKey, shifted, shiftState, (byte) 8);
                                composer.updateRememberedValue(action);
                            }
                            // The label content is wrapped in a composable lambda under a fixed
                            // key and built fresh on each pass from the current label.
                            KeyButtons.keyButton((ClickAction) action, keyModifier, enabled, keyShape, null, null, keyPadding,
                                    ComposeUtils.composableLambda(1501914267, new KeyLabel(label, (byte) 2), composer),
                                    composer, 817889280, 368);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the replace group around the rows. The bottom row that follows still
                    // sits inside the outer column.
                    composer.endReplaceGroup();
                    Modifier bottomRowModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy bottomRowPolicy = RowLayouts.measurePolicy(
                            ArrangementSpacing.spacedBy(3.0F), centerVertically, composer, 6);
                    int bottomRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bottomRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bottomRowMaterialized = ModifierMaterializer.materialize(composer, bottomRowModifier);
                    Function0 bottomRowConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(bottomRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, bottomRowPolicy);
                    ComposeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, bottomRowLocals);
                    Function2 bottomRowSetKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), bottomRowKeyHash)) {
                        CommonCalls.applyCompoundKey(bottomRowKeyHash, composer, bottomRowKeyHash, bottomRowSetKeyHash);
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, bottomRowMaterialized);
                    Shape shiftShape = ShapeFactory.rounded(6.0F);
                    PaddingValues shiftPadding = PaddingModifiers.values(0.0F, 0.0F, 0);
                    // Weights split the bottom row: shift 1.4, space 5.0, delete 1.6 and enter
                    // 1.6, for a total of 9.6. Space therefore takes 5 / 9.6, about 52 percent of
                    // the weighted width, and shift about 15 percent.
                    RowScope weights = RowScopeInstance.INSTANCE;
                    Modifier shiftModifier = PaddingModifiers.padding(
                            SizeModifierFactory.height(weights.weight(companion, 1.4F, true), 44.0F), 6.0F, 0);
                    // The shift toggle is remembered once and never rebuilt. It only holds the
                    // remembered shift flag, and that flag keeps the same instance across passes.
                    Object shiftAction = composer.rememberedValue();
                    if (shiftAction == empty) {
                        shiftAction = new ShiftToggleAction(shiftState, (byte) 25);
                        composer.updateRememberedValue(shiftAction);
                    }
                    KeyButtons.keyButton((ClickAction) shiftAction, shiftModifier, enabled, shiftShape, null, null, shiftPadding,
                            ComposeUtils.composableLambda(-2110501944, new ShiftLabel(shiftState, (byte) 2), composer),
                            composer, 817889286, 368);
                    Shape spaceShape = ShapeFactory.rounded(6.0F);
                    Modifier spaceModifier = PaddingModifiers.padding(
                            SizeModifierFactory.height(weights.weight(companion, 5.0F, true), 44.0F), 6.0F, 0);
                    // Space, delete and enter are all KeyAction objects, told apart by byte tags
                    // 5, 6 and 7. Each is rebuilt only when the onKey instance changes, and the
                    // shifted field is captured when it is built.
                    boolean spaceChanged = composer.changedInstance(onKey);
                    Object spaceAction = composer.rememberedValue();
                    if (spaceChanged || spaceAction == empty) {
                        spaceAction = new KeyAction(onKey, shifted, (byte) 5);
                        composer.updateRememberedValue(spaceAction);
                    }
                    // Unlike the other bottom keys, space passes null for the padding object.
                    KeyButtons.keyButton((ClickAction) spaceAction, spaceModifier, enabled, spaceShape, null, null, null,
                            IntegerFactory.spaceKeyContent, composer, 805306368, 496);
                    Shape deleteShape = ShapeFactory.rounded(6.0F);
                    PaddingValues deletePadding = PaddingModifiers.values(0.0F, 0.0F, 0);
                    Modifier deleteModifier = PaddingModifiers.padding(
                            SizeModifierFactory.height(weights.weight(companion, 1.6F, true), 44.0F), 6.0F, 0);
                    boolean deleteChanged = composer.changedInstance(onKey);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new KeyAction(onKey, shifted, (byte) 6);
                        composer.updateRememberedValue(deleteAction);
                    }
                    KeyButtons.keyButton((ClickAction) deleteAction, deleteModifier, enabled, deleteShape, null, null,
                            deletePadding, IntegerFactory.deleteKeyContent, composer, 817889280, 368);
                    Shape enterShape = ShapeFactory.rounded(6.0F);
                    PaddingValues enterPadding = PaddingModifiers.values(0.0F, 0.0F, 0);
                    Modifier enterModifier = PaddingModifiers.padding(
                            SizeModifierFactory.height(weights.weight(companion, 1.6F, true), 44.0F), 6.0F, 0);
                    boolean enterChanged = composer.changedInstance(onKey);
                    Object enterAction = composer.rememberedValue();
                    if (enterChanged || enterAction == empty) {
                        enterAction = new KeyAction(onKey, shifted, (byte) 7);
                        composer.updateRememberedValue(enterAction);
                    }
                    KeyButtons.keyButton((ClickAction) enterAction, enterModifier, enabled, enterShape, null, null,
                            enterPadding, IntegerFactory.enterKeyContent, composer, 817889280, 368);
                    // The first end(true) closes the bottom row and the second closes the outer
                    // column opened before the rows.
                    composer.endNode();
                    composer.endNode();
                    return unit;
                }
                // Skipped pass: the existing group is kept as it was and no nodes are emitted.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                // Uses the same skip check on changed as the keyboard branch.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The outer column fills the width with symmetric padding values 0 and 18,
                    // centers its children horizontally and uses TextConfig value 14.
                    Modifier outerModifier = PaddingModifiers.paddingSymmetric(
                            SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 18.0F, 1);
                    Alignment.Horizontal centerHorizontally = Theme.HORIZONTAL_CENTER;
                    MeasurePolicy outerPolicy = ColumnLayouts.measurePolicy(
                            ArrangementSpacing.spacedBy(14.0F), centerHorizontally, composer, 54);
                    int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The four setter keys and the constructor are held in locals and reused for
                    // the inner column and the row below.
                    Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeSetter.set(setMeasurePolicy, composer, outerPolicy);
                    Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposeSetter.set(setLocals, composer, outerLocals);
                    Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CommonCalls.applyCompoundKey(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposeSetter.set(setModifier, composer, outerMaterialized);
                    // The inner column uses top arrangement, horizontal centering and the bare
                    // companion modifier.
                    MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(
                            Arrangements.TOP, centerHorizontally, composer, 48);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(setMeasurePolicy, composer, innerPolicy);
                    ComposeSetter.set(setLocals, composer, innerLocals);
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CommonCalls.applyCompoundKey(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposeSetter.set(setModifier, composer, innerMaterialized);
                    // Each toggle is a KeyAction with its own byte tag from 0 to 4, rebuilt only
                    // when the onKey instance changes.
                    boolean firstChanged = composer.changedInstance(onKey);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new KeyAction(onKey, shifted, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    ClickAction firstClick = (ClickAction) firstAction;
                    ComposableLambda firstLabel = IntegerFactory.columnToggleLabel;
                    boolean enabled = this.enabled;
                    ComposeUtils.toggleRow(enabled, firstClick, null, firstLabel, composer, 3072, 4);
                    Alignment.Vertical top = Theme.VERTICAL_TOP;
                    // The row holds toggle 1, a spacer of width 10, the fully rounded button with
                    // tag 2, another spacer and toggle 3.
                    MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, top, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeSetter.set(setLocals, composer, rowLocals);
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CommonCalls.applyCompoundKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeSetter.set(setModifier, composer, rowMaterialized);
                    boolean secondChanged = composer.changedInstance(onKey);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new KeyAction(onKey, shifted, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    ComposeUtils.toggleRow(enabled, (ClickAction) secondAction, null, IntegerFactory.rowToggleLabel,
                            composer, 3072, 4);
                    Spacer.spacer(composer, SizeModifierFactory.width(companion, 10.0F));
                    // The button is sized 72, with horizontal padding of 36.
                    Modifier buttonModifier = PaddingModifiers.padding(SizeModifierFactory.size(companion, 72.0F), 36.0F, 0);
                    Shape buttonShape = ShapeFactory.FULLY_ROUNDED;
                    boolean buttonChanged = composer.changedInstance(onKey);
                    Object buttonAction = composer.rememberedValue();
                    if (buttonChanged || buttonAction == empty) {
                        buttonAction = new KeyAction(onKey, shifted, (byte) 2);
                        composer.updateRememberedValue(buttonAction);
                    }
                    AppHelpers.roundButton((ClickAction) buttonAction, buttonModifier, enabled, buttonShape, null,
                            IntegerFactory.roundButtonContent, composer, 1572864, 48);
                    Spacer.spacer(composer, SizeModifierFactory.width(companion, 10.0F));
                    boolean thirdChanged = composer.changedInstance(onKey);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new KeyAction(onKey, shifted, (byte) 3);
                        composer.updateRememberedValue(thirdAction);
                    }
                    ComposeUtils.toggleRow(enabled, (ClickAction) thirdAction, null, IntegerFactory.trailingToggleLabel,
                            composer, 3072, 4);
                    // Closes the row. Toggle 4 then follows directly in the inner column.
                    composer.endNode();
                    boolean fourthChanged = composer.changedInstance(onKey);
                    Object fourthAction = composer.rememberedValue();
                    if (fourthChanged || fourthAction == empty) {
                        fourthAction = new KeyAction(onKey, shifted, (byte) 4);
                        composer.updateRememberedValue(fourthAction);
                    }
                    ComposeUtils.toggleRow(enabled, (ClickAction) fourthAction, null, IntegerFactory.footerToggleLabel,
                            composer, 3072, 4);
                    // Closes the inner column, so the option row below is emitted straight into
                    // the outer column.
                    composer.endNode();
                    boolean optionChanged = composer.changedInstance(onKey);
                    Object optionAction = composer.rememberedValue();
                    if (optionChanged || optionAction == empty) {
                        // The option row uses SubKeyAction tag 1 here and tag 2 in the default
                        // branch. Both are rebuilt when onKey changes.
                        optionAction = new SubKeyAction(onKey, shifted, (byte) 1);
                        composer.updateRememberedValue(optionAction);
                    }
                    ComposeUtils.optionRow(enabled, (ValueCallback) optionAction, composer, 0);
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same outer column as index 1 but with padding 14 instead of 18, and it holds
                    // only the option row.
                    Modifier outerModifier = PaddingModifiers.paddingSymmetric(
                            SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 14.0F, 1);
                    Alignment.Horizontal centerHorizontally = Theme.HORIZONTAL_CENTER;
                    MeasurePolicy outerPolicy = ColumnLayouts.measurePolicy(
                            ArrangementSpacing.spacedBy(14.0F), centerHorizontally, composer, 54);
                    int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, outerPolicy);
                    ComposeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, outerLocals);
                    Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CommonCalls.applyCompoundKey(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    ComposeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, outerMaterialized);
                    boolean optionChanged = composer.changedInstance(onKey);
                    Object remembered = composer.rememberedValue();
                    if (optionChanged || remembered == empty) {
                        remembered = new SubKeyAction(onKey, shifted, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueCallback selection = (ValueCallback) remembered;
                    ComposeUtils.optionRow(this.enabled, selection, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
