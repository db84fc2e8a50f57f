/*
 * Renders a source settings screen inside a composable call, in two modes chosen by screenId. Mode
 * 0 draws a full-width section header on the current background colour. Its content is a copy of
 * this object with screenId 1, so the same captured state reaches the body. Mode 1 emits a padded
 * layout node and uses selectedTab to show the M3U form, the Xtream form, the EPG form with preset
 * buttons, or an extra-source section. Every field and button reads its value from a state holder
 * and sends input through callbacks built on MainViewModel or the supplied callback objects. Those
 * callbacks are stored in the composer, so they survive recomposition.
 */
package unnamed;

import kotlin.Unit;


import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class SourceSettingsContent implements ComposableFunction3 {

    /**
     * Selects the branch in invoke: 0 builds the header wrapper and any other value builds the
     * body; the header always creates its body instance with 1.
     */
    public final byte screenId;
    public final StringResources playlistSettings;
    public final MainViewModel actions;
    public final boolean isEditing;
    /**
     * Used twice: as the M3U URL field's action through a FieldActionLambda, and as semantics on
     * the M3U submit button.
     */
    public final ColorScheme2 m3uCallback;
    /**
     * Wrapped in a CallbackActionLambda for the outlined button under the M3U form; the wrapper is
     * rebuilt only when this instance changes.
     */
    public final ActionCallback listState;

    public final ColorScheme2 xtreamCallback;
    public final ColorScheme2 epgCallback;
    /**
     * Reaches ExtraSourceSection only, and only while tab 3 is selected.
     */
    public final UnaryCallback actionLauncher;
    /**
     * Read as a Number on every body pass; 0, 1, 2 and 3 pick a form, and any other value renders
     * an empty group.
     */
    public final MutableState selectedTab;
    public final MutableState m3uNameState;
    /**
     * Its text is handed to every field, and the same holder is captured by the StateInputLambda
     * callback each field receives.
     */
    public final MutableState providerNameState;
    public final MutableState m3uUrlState;

    /**
     * Read as a LoadStatus rather than text; while it holds a LoadingStatus every action button in
     * the M3U, Xtream and EPG forms is disabled.
     */
    public final MutableState xtreamNameState;
    public final MutableState xtreamServerState;
    public final MutableState xtreamUsernameState;
    public final MutableState xtreamPasswordState;
    public final MutableState epgUrlState;
    public final MutableState epgUrlValueState;

    /**
     * Only stores references; all work happens in invoke, which may build a second instance from
     * these same values with a different screenId.
     */
    public SourceSettingsContent(StringResources playlistSettings, MainViewModel actions, boolean isEditing, ColorScheme2 m3uCallback, ActionCallback listState, ColorScheme2 xtreamCallback, ColorScheme2 epgCallback, UnaryCallback actionLauncher, MutableState selectedTab, MutableState m3uNameState, MutableState providerNameState, MutableState m3uUrlState, MutableState xtreamNameState, MutableState xtreamServerState, MutableState xtreamUsernameState, MutableState xtreamPasswordState, MutableState epgUrlState, MutableState epgUrlValueState, byte screenId) {
        this.screenId = screenId;
        this.playlistSettings = playlistSettings;
        this.actions = actions;
        this.isEditing = isEditing;
        this.m3uCallback = m3uCallback;
        this.listState = listState;
        this.xtreamCallback = xtreamCallback;
        this.epgCallback = epgCallback;
        this.actionLauncher = actionLauncher;
        this.selectedTab = selectedTab;
        this.m3uNameState = m3uNameState;
        this.providerNameState = providerNameState;
        this.m3uUrlState = m3uUrlState;
        this.xtreamNameState = xtreamNameState;
        this.xtreamServerState = xtreamServerState;
        this.xtreamUsernameState = xtreamUsernameState;
        this.xtreamPasswordState = xtreamPasswordState;
        this.epgUrlState = epgUrlState;
        this.epgUrlValueState = epgUrlValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = screenId;
        Unit unit = Unit.INSTANCE;
        // Every modifier chain below starts from this empty factory, so no modifier state carries
        // over between elements.
        Modifier modifierFactory = ModifierFactory.EMPTY;
        switch (mode) {
            case 0:
                final Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The composer decides whether to run from bit 0 and whether bits 0 and 4 together
                // equal 16. For example, flags 16 give 16 & 0x11 == 16, so the second argument is
                // false, while flags 17 give 17, so it is true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The header's content lambda wraps a fresh SourceSettingsContent with
                    // screenId 1 and the same state, so the header's body re-enters invoke through
                    // the default branch.
                    ComposeUtils.SectionHeader(SizeModifierFactory.fillWidth(modifierFactory, 1.0f), null, BrushUtils.solidBrush(Color2Holder.background((androidx.compose.material3.ColorScheme) composer.consume(LocalColor.CURRENT)), composer, 0), null, null, LambdaFactory.composableLambda(-892269596, new SourceSettingsContent(playlistSettings, actions, isEditing, m3uCallback, listState, xtreamCallback, epgCallback, actionLauncher, selectedTab, m3uNameState, providerNameState, m3uUrlState, xtreamNameState, xtreamServerState, xtreamUsernameState, xtreamPasswordState, epgUrlState, epgUrlValueState, (byte) 1), composer), composer, 196614, 26);
                } else {
                    // When skipped, the previously composed header stays as it was and no new body
                    // instance is made.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // The body node gets 16 units of padding; its measure policy is remembered
                    // from a TextConfig and the default alignment, with the composer passed in for
                    // caching.
                    Modifier padded = PaddingModifiers.padding(modifierFactory, 16.0f);
                    TextConfig textConfig = new TextConfig(12.0f, true, new TextStyleHolder((byte) 0));
                    HorizontalAlign alignment = Theme.DEFAULT_ALIGNMENT;
                    LayoutPolicy measurePolicy = RememberedState.remember(textConfig, alignment, composer2, 6);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composeNode = composer2.getCurrentCompositionLocalMap();
                    // The modifier is resolved against the composer before the node starts,
                    // because it is applied through the SET_MODIFIER updater after the node
                    // exists.
                    Modifier contentModifier = FlowAwaiter.composed(composer2, padded);
                    ComposeDefaults.COMPANION.getClass();
                    ComposeApplier applier = ComposeNodeKeys.CONSTRUCTOR;
                    // On first insertion a node is created with the applier's constructor; on
                    // later passes the existing node is reused. Policy, locals, hash and modifier
                    // are then set on it, in that order.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applier);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater policyUpdater = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeSetter.set(policyUpdater, composer2, measurePolicy);
                    ComposeNodeUpdater nodeUpdater = ComposeNodeKeys.SET_LOCALS;
                    ComposeSetter.set(nodeUpdater, composer2, composeNode);
                    ComposeNodeUpdater hashUpdater = ComposeNodeKeys.SET_COMPOSITE_HASH;
                    // The composite hash is written only on insertion or when the stored value
                    // differs from the current compound hash, which avoids a write on every
                    // recomposition.
                    if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), hashCode)) {
                        ErrorFactory.reset(hashCode, composer2, hashCode, hashUpdater);
                    }
                    ComposeNodeUpdater modifierUpdater = ComposeNodeKeys.SET_MODIFIER;
                    ComposeSetter.set(modifierUpdater, composer2, contentModifier);
                    // selectedTab is read inside the node, so a change recomposes this body and
                    // swaps the emitted tab group. Each tab opens its own group key, which keeps
                    // the stored values of different tabs apart.
                    final int intValue3 = ((Number) selectedTab.getValue()).intValue();
                    final StringResources resources = playlistSettings;
                    final MainViewModel actions = this.actions;
                    final boolean isEditing = this.isEditing;

                    final MutableState providerState = providerNameState;
                    // A slot still holding this marker has never been written; every cached
                    // callback below is created when its slot holds it.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (intValue3 == 0) {
                        composer2.startReplaceGroup(1165757775);
                        String value = (String) m3uNameState.getValue();
                        String m3uName = resources.playlistNameLabel;
                        String m3uHint = resources.playlistNameHint;
                        InfoItem m3uInfo = FlowUtils.nameInfo();
                        String providerText = (String) providerState.getValue();
                        // This remember pattern recurs throughout: the callback is rebuilt when
                        // the actions instance differs from the last pass or the slot is empty,
                        // otherwise the stored lambda is reused. Stored values are read back by
                        // the sequence of rememberedValue calls, so adding or reordering remember
                        // steps changes which value each call gets.
                        boolean m3uNameChanged = composer2.changedInstance(actions);
                        Object m3uNameSource = composer2.rememberedValue();
                        if (m3uNameChanged || m3uNameSource == emptyMarker) {
                            m3uNameSource = new ViewModelInputLambda(actions, (byte) 3);
                            composer2.updateRememberedValue(m3uNameSource);
                        }
                        UnaryCallback m3uNameAction = (UnaryCallback) m3uNameSource;
                        // Callbacks over providerState are created only when the slot is empty and
                        // are never re-keyed, so they keep the holder captured on the first pass.
                        Object m3uNameSource2 = composer2.rememberedValue();
                        if (m3uNameSource2 == emptyMarker) {
                            m3uNameSource2 = new StateInputLambda(providerState, (byte) 9);
                            composer2.updateRememberedValue(m3uNameSource2);
                        }
                        // The two string tags name this field and the one after it (m3u_name then
                        // m3u_url); the last field of each form passes null as the second tag.
                        ColorFactory2.textField(value, m3uNameAction, m3uName, m3uHint, m3uInfo, "m3u_name", "m3u_url", isEditing, providerText, (UnaryCallback) m3uNameSource2, 0, null, null, composer2, 807075840, 0, 7168);
                        String m3uUrlText = (String) m3uUrlState.getValue();
                        boolean m3uUrlChanged = composer2.changedInstance(actions);
                        Object m3uUrlSource = composer2.rememberedValue();
                        // The URL field's input callback is cached in its own slot with the same
                        // actions-instance check, so it stays apart from the name field's
                        // callback.
                        if (m3uUrlChanged || m3uUrlSource == emptyMarker) {
                            m3uUrlSource = new ViewModelInputLambda(actions, (byte) 8);
                            composer2.updateRememberedValue(m3uUrlSource);
                        }
                        UnaryCallback m3uUrlAction = (UnaryCallback) m3uUrlSource;
                        String m3uUrlName = resources.m3uUrlLabel;
                        InfoItem m3uUrlInfo = CursorUtil.linkInfo();
                        String providerText5 = (String) providerState.getValue();
                        Object m3uUrlSource2 = composer2.rememberedValue();
                        if (m3uUrlSource2 == emptyMarker) {
                            m3uUrlSource2 = new StateInputLambda(providerState, (byte) 11);
                            composer2.updateRememberedValue(m3uUrlSource2);
                        }
                        UnaryCallback m3uUrlAction2 = (UnaryCallback) m3uUrlSource2;
                        Object m3uCallbackSource = composer2.rememberedValue();
                        final ColorScheme2 m3uCb = this.m3uCallback;
                        if (m3uCallbackSource == emptyMarker) {
                            // The field's action wraps m3uCallback and is built once per slot; a
                            // later change of m3uCallback does not replace the stored wrapper.
                            m3uCallbackSource = new FieldActionLambda(m3uCb, (byte) 2);
                            composer2.updateRememberedValue(m3uCallbackSource);
                        }
                        // As the last field of the M3U form, it passes null for the next tag and
                        // gets the FieldActionLambda as its action.
                        ColorFactory2.textField(m3uUrlText, m3uUrlAction, m3uUrlName, "http://example.com/get.php?username=...", m3uUrlInfo, "m3u_url", null, isEditing, providerText5, m3uUrlAction2, 5, null, (Action) m3uCallbackSource, composer2, 805506048, 390, 2112);
                        boolean m3uButtonChanged = composer2.changedInstance(actions);
                        Object m3uButtonSource = composer2.rememberedValue();
                        if (m3uButtonChanged || m3uButtonSource == emptyMarker) {
                            m3uButtonSource = new ViewModelActionLambda(actions, (byte) 7);
                            composer2.updateRememberedValue(m3uButtonSource);
                        }
                        Action m3uButton = (Action) m3uButtonSource;
                        // The submit button gets m3uCallback as semantics first, then full width
                        // and a height of 50.
                        Modifier m3uSized = SizeModifierFactory.height(ComposeUtils.withSemantics(SizeModifierFactory.fillWidth(modifierFactory, 1.0f), m3uCb), 50.0f);
                        // Enabled only while xtreamNameState is not a LoadingStatus; the outlined
                        // button below repeats the same check on its own.
                        boolean m3uEnabled = !((LoadStatus) xtreamNameState.getValue() instanceof LoadingStatus);
                        ColorFactory2Holder colorsHolder = Color2Factory.HOLDER;
                        // The button label is a composable lambda over playlistSettings, so its
                        // text follows the current resources.
                        ComponentKit.filledButton(m3uButton, m3uSized, m3uEnabled, null, Color2Factory.buttonColors(Palette.PRIMARY, Color2.CONTENT_PRIMARY, composer2, 12), null, null, null, LambdaFactory.composableLambda(-2039494074, new ActionContent(playlistSettings, (byte) 23), composer2), composer2, 805306368, 488);
                        ActionCallback listCallback = this.listState;
                        boolean listChanged = composer2.changedInstance(listCallback);
                        Object listSource = composer2.rememberedValue();
                        // Unlike the other callbacks, this one is keyed on listCallback rather
                        // than actions.
                        if (listChanged || listSource == emptyMarker) {
                            listSource = new CallbackActionLambda(listCallback, (byte) 0);
                            composer2.updateRememberedValue(listSource);
                        }
                        ComponentKit.outlinedButton((Action) listSource, SizeModifierFactory.height(SizeModifierFactory.fillWidth(modifierFactory, 1.0f), 50.0f), !((LoadStatus) xtreamNameState.getValue() instanceof LoadingStatus), null, null, null, null, LambdaFactory.composableLambda(1632012164, new ActionContent(playlistSettings, (byte) 24), composer2), composer2, 805306416, 504);
                        composer2.endReplaceGroup();
                    } else if (intValue3 == 1) {
                        // The Xtream form chains four fields by tag (xtream_name, xtream_server,
                        // xtream_username, xtream_password), then the last one ends the chain with
                        // null.
                        composer2.startReplaceGroup(1168831115);
                        String value2 = (String) xtreamServerState.getValue();
                        String xtreamName = resources.playlistNameLabel;
                        String xtreamHint = resources.playlistNameHint;
                        InfoItem xtreamInfo = FlowUtils.nameInfo();
                        String providerText2 = (String) providerState.getValue();
                        boolean nameChanged = composer2.changedInstance(actions);
                        Object nameSource = composer2.rememberedValue();
                        if (nameChanged || nameSource == emptyMarker) {
                            nameSource = new ViewModelInputLambda(actions, (byte) 9);
                            composer2.updateRememberedValue(nameSource);
                        }
                        UnaryCallback nameAction = (UnaryCallback) nameSource;
                        Object nameSource2 = composer2.rememberedValue();
                        if (nameSource2 == emptyMarker) {
                            nameSource2 = new StateInputLambda(providerState, (byte) 5);
                            composer2.updateRememberedValue(nameSource2);
                        }
                        // The first Xtream field shows xtreamServerState's value and reports edits
                        // through ViewModelInputLambda variant 9.
                        ColorFactory2.textField(value2, nameAction, xtreamName, xtreamHint, xtreamInfo, "xtream_name", "xtream_server", isEditing, providerText2, (UnaryCallback) nameSource2, 0, null, null, composer2, 807075840, 0, 7168);
                        String usernameValue = (String) xtreamUsernameState.getValue();
                        String usernameName = resources.serverUrlLabel;
                        InfoItem usernameInfo = CursorUtil.linkInfo();
                        String providerText3 = (String) providerState.getValue();
                        boolean usernameChanged = composer2.changedInstance(actions);
                        Object usernameSource = composer2.rememberedValue();
                        if (usernameChanged || usernameSource == emptyMarker) {
                            usernameSource = new ViewModelInputLambda(actions, (byte) 4);
                            composer2.updateRememberedValue(usernameSource);
                        }
                        UnaryCallback usernameAction = (UnaryCallback) usernameSource;
                        Object usernameSource2 = composer2.rememberedValue();
                        if (usernameSource2 == emptyMarker) {
                            usernameSource2 = new StateInputLambda(providerState, (byte) 6);
                            composer2.updateRememberedValue(usernameSource2);
                        }
                        // The second field shows xtreamUsernameState under the server URL label,
                        // with a fixed placeholder as its hint.
                        ColorFactory2.textField(usernameValue, usernameAction, usernameName, "http://provider.net:8080", usernameInfo, "xtream_server", "xtream_username", isEditing, providerText3, (UnaryCallback) usernameSource2, 5, null, null, composer2, 807078912, 6, 6144);
                        String passwordValue = (String) xtreamPasswordState.getValue();
                        String passwordName = resources.usernameLabel;
                        InfoItem passwordInfo = TransformSetFactory.userInfo();
                        String providerText4 = (String) providerState.getValue();
                        boolean passwordChanged = composer2.changedInstance(actions);
                        Object passwordSource = composer2.rememberedValue();
                        if (passwordChanged || passwordSource == emptyMarker) {
                            passwordSource = new ViewModelInputLambda(actions, (byte) 5);
                            composer2.updateRememberedValue(passwordSource);
                        }
                        UnaryCallback passwordAction = (UnaryCallback) passwordSource;
                        Object passwordSource2 = composer2.rememberedValue();
                        if (passwordSource2 == emptyMarker) {
                            passwordSource2 = new StateInputLambda(providerState, (byte) 7);
                            composer2.updateRememberedValue(passwordSource2);
                        }
                        // The label is passed twice, serving as both the label and the hint of
                        // this field.
                        ColorFactory2.textField(passwordValue, passwordAction, passwordName, passwordName, passwordInfo, "xtream_username", "xtream_password", isEditing, providerText4, (UnaryCallback) passwordSource2, 0, null, null, composer2, 807075840, 0, 7168);
                        String xtreamPasswordValue = (String) epgUrlState.getValue();
                        boolean xtreamPasswordChanged = composer2.changedInstance(actions);
                        Object xtreamPasswordSource = composer2.rememberedValue();
                        if (xtreamPasswordChanged || xtreamPasswordSource == emptyMarker) {
                            xtreamPasswordSource = new ViewModelInputLambda(actions, (byte) 6);
                            composer2.updateRememberedValue(xtreamPasswordSource);
                        }
                        UnaryCallback xtreamPasswordAction = (UnaryCallback) xtreamPasswordSource;
                        String xtreamPasswordName = resources.passwordLabel;
                        InfoItem xtreamPasswordInfo = MediaUiHelpers2.secretInfo();
                        String providerText5 = (String) providerState.getValue();
                        Object xtreamPasswordSource2 = composer2.rememberedValue();
                        if (xtreamPasswordSource2 == emptyMarker) {
                            xtreamPasswordSource2 = new StateInputLambda(providerState, (byte) 8);
                            composer2.updateRememberedValue(xtreamPasswordSource2);
                        }
                        UnaryCallback xtreamPasswordAction2 = (UnaryCallback) xtreamPasswordSource2;
                        // A new PasswordMask is created on every pass rather than remembered; it
                        // is passed only to the last Xtream field.
                        PasswordMask passwordMask = new PasswordMask();
                        Object xtreamCbSource = composer2.rememberedValue();
                        final ColorScheme2 xtreamCb = this.xtreamCallback;
                        if (xtreamCbSource == emptyMarker) {
                            xtreamCbSource = new FieldActionLambda(xtreamCb, (byte) 0);
                            composer2.updateRememberedValue(xtreamCbSource);
                        }
                        // The last Xtream field shows epgUrlState's value, applies the mask, and
                        // gets the FieldActionLambda over xtreamCallback as its action.
                        ColorFactory2.textField(xtreamPasswordValue, xtreamPasswordAction, xtreamPasswordName, xtreamPasswordName, xtreamPasswordInfo, "xtream_password", null, isEditing, providerText5, xtreamPasswordAction2, 7, passwordMask, (Action) xtreamCbSource, composer2, 805502976, 390, 64);
                        boolean xtreamButtonChanged = composer2.changedInstance(actions);
                        Object xtreamButtonSource = composer2.rememberedValue();
                        if (xtreamButtonChanged || xtreamButtonSource == emptyMarker) {
                            xtreamButtonSource = new ViewModelActionLambda(actions, (byte) 5);
                            composer2.updateRememberedValue(xtreamButtonSource);
                        }
                        Action xtreamButton = (Action) xtreamButtonSource;
                        // xtreamCallback serves as both the last field's action and the button's
                        // semantics, the same pairing the M3U form uses.
                        Modifier xtreamSized = SizeModifierFactory.height(ComposeUtils.withSemantics(SizeModifierFactory.fillWidth(modifierFactory, 1.0f), xtreamCb), 50.0f);
                        boolean xtreamEnabled = !((LoadStatus) xtreamNameState.getValue() instanceof LoadingStatus);
                        ColorFactory2Holder colorsHolder2 = Color2Factory.HOLDER;
                        // This submit button uses the secondary palette, while the M3U and EPG
                        // buttons use the primary one.
                        ComponentKit.filledButton(xtreamButton, xtreamSized, xtreamEnabled, null, Color2Factory.buttonColors(Palette.SECONDARY, Color2.CONTENT_SECONDARY, composer2, 12), null, null, null, LambdaFactory.composableLambda(1356438461, new ActionContent(playlistSettings, (byte) 21), composer2), composer2, 805306368, 488);
                        composer2.endReplaceGroup();
                    } else if (intValue3 == 2) {
                        // The EPG form draws a title, a small gap, a nested node of preset
                        // buttons, a larger gap, the URL field and a submit button.
                        composer2.startReplaceGroup(1172492091);
                        String epgTitle = resources.epgPresetsTitle;
                        // The title style is read from the current type scale, so it follows the
                        // surrounding theme.
                        TextLook titleStyle = ((TypeScale) composer2.consume(LocalTypeScale.CURRENT)).titleStyle;
                        FontThickness titleWeight = FontThickness.EMPHASIZED;
                        TextBlock.render(epgTitle, null, Palette.PRIMARY, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196992, 0, 65498);
                        Gap.place(composer2, SizeModifierFactory.height(modifierFactory, 6.0f));
                        // The nested preset node follows the same create-or-reuse and setter
                        // sequence as the body node, with its own remembered policy and its own
                        // hash.
                        LayoutPolicy vectorMeasurePolicy = RememberedState.remember(new TextConfig(6.0f, true, new TextStyleHolder((byte) 0)), alignment, composer2, 6);
                        int suggestionsHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composeNode2 = composer2.getCurrentCompositionLocalMap();
                        Modifier suggestionsModifier = FlowAwaiter.composed(composer2, modifierFactory);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(applier);
                        } else {
                            composer2.useNode();
                        }
                        ComposeSetter.set(policyUpdater, composer2, vectorMeasurePolicy);
                        ComposeSetter.set(nodeUpdater, composer2, composeNode2);
                        if (composer2.getInserting() || !Equality.areEqual(composer2.rememberedValue(), suggestionsHash)) {
                            ErrorFactory.reset(suggestionsHash, composer2, suggestionsHash, hashUpdater);
                        }
                        ComposeSetter.set(modifierUpdater, composer2, suggestionsModifier);
                        composer2.startReplaceGroup(-112759151);
                        // Three fixed name and URL pairs, rebuilt on each pass; each becomes one
                        // button.
                        List<Pair3> epgSuggestions = (List<Pair3>) ListUtils.listOf(new Pair3[]{new Pair3("Provider One EPG (TR)", "https://streams.provider-one.example/epg/tr.xml"), new Pair3("Provider Two EPG Guide", "https://raw.githubusercontent.com/provider-two/epg/main/bin/guide.xml"), new Pair3("Open-EPG Turkey", "https://www.open-epg.com/files/turkey5.xml.gz")});
                        for (Pair3 pair : epgSuggestions) {
                            String suggestionName = (String) pair.first;
                            String key = (String) pair.second;
                            // Each preset's callback is keyed on both the actions instance and its
                            // URL, so a URL change rebuilds it; the stored lambda carries that
                            // URL.
                            boolean suggestionChanged = composer2.changedInstance(actions) | composer2.changed(key);
                            Object suggestionCallback = composer2.rememberedValue();
                            if (suggestionChanged || suggestionCallback == emptyMarker) {
                                suggestionCallback = new ViewModelStringAction(actions, key, (byte) 3);
                                composer2.updateRememberedValue(suggestionCallback);
                            }
                            // The button content shows the preset's name together with its URL
                            // through a ScreenContentLambda.
                            ComponentKit.outlinedButton((Action) suggestionCallback, SizeModifierFactory.fillWidth(modifierFactory, 1.0f), false, ShapeFactory.rounded(8.0f), null, null, null, LambdaFactory.composableLambda(-1355009615, new ScreenContentLambda(suggestionName, key, (byte) 2), composer2), composer2, 805306416, 500);
                        }
                        // The loop group closes first and the preset node second, which is the
                        // reverse of how they were opened.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        Gap.place(composer2, SizeModifierFactory.height(modifierFactory, 12.0f));
                        // The EPG URL field reads epgUrlValueState, which is a different holder
                        // from the one shown by the last Xtream field.
                        String epgUrlValue = (String) epgUrlValueState.getValue();
                        boolean epgUrlChanged = composer2.changedInstance(actions);
                        Object epgUrlSource = composer2.rememberedValue();
                        if (epgUrlChanged || epgUrlSource == emptyMarker) {
                            epgUrlSource = new ViewModelInputLambda(actions, (byte) 7);
                            composer2.updateRememberedValue(epgUrlSource);
                        }
                        UnaryCallback epgUrlAction = (UnaryCallback) epgUrlSource;
                        String epgUrlName = resources.epgUrlLabel;
                        InfoItem epgUrlInfo = CursorUtil.linkInfo();
                        String providerText6 = (String) providerState.getValue();
                        Object epgUrlSource2 = composer2.rememberedValue();
                        if (epgUrlSource2 == emptyMarker) {
                            epgUrlSource2 = new StateInputLambda(providerState, (byte) 10);
                            composer2.updateRememberedValue(epgUrlSource2);
                        }
                        UnaryCallback epgUrlAction2 = (UnaryCallback) epgUrlSource2;
                        Object epgCbSource = composer2.rememberedValue();
                        final ColorScheme2 epgCb = this.epgCallback;
                        if (epgCbSource == emptyMarker) {
                            epgCbSource = new FieldActionLambda(epgCb, (byte) 1);
                            composer2.updateRememberedValue(epgCbSource);
                        }
                        // As the only field in this form, it ends its chain with a null next tag
                        // and gets the FieldActionLambda over epgCallback.
                        ColorFactory2.textField(epgUrlValue, epgUrlAction, epgUrlName, "http://example.com/epg.xml.gz", epgUrlInfo, "epg_url", null, isEditing, providerText6, epgUrlAction2, 5, null, (Action) epgCbSource, composer2, 805506048, 390, 2112);
                        boolean epgButtonChanged = composer2.changedInstance(actions);
                        Object epgButtonSource = composer2.rememberedValue();
                        if (epgButtonChanged || epgButtonSource == emptyMarker) {
                            epgButtonSource = new ViewModelActionLambda(actions, (byte) 6);
                            composer2.updateRememberedValue(epgButtonSource);
                        }
                        Action epgButton = (Action) epgButtonSource;
                        Modifier epgSized = SizeModifierFactory.height(ComposeUtils.withSemantics(SizeModifierFactory.fillWidth(modifierFactory, 1.0f), epgCb), 50.0f);
                        // The EPG submit button is gated by the same xtreamNameState loading check
                        // as the buttons in the other forms.
                        boolean epgEnabled = !((LoadStatus) xtreamNameState.getValue() instanceof LoadingStatus);
                        ColorFactory2Holder colorsHolder3 = Color2Factory.HOLDER;
                        ComponentKit.filledButton(epgButton, epgSized, epgEnabled, null, Color2Factory.buttonColors(Palette.PRIMARY, Color2.CONTENT_PRIMARY, composer2, 12), null, null, null, LambdaFactory.composableLambda(1677419262, new ActionContent(playlistSettings, (byte) 22), composer2), composer2, 805306368, 488);
                        composer2.endReplaceGroup();
                    } else if (intValue3 != 3) {
                        composer2.startReplaceGroup(1140713588);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1176028416);
                        // Tab 3 hands actionLauncher to ExtraSourceSection, which draws everything
                        // in that tab.
                        ExtraSourceSection.render(actionLauncher, null, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // Closes the body node opened by startNode; this runs after every tab branch.
                    composer2.endNode();
                } else {
                    // When skipped, the whole body is left as previously composed.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
