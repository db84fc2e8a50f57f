/*
 * Bundles the inputs of four composable screen sections into one two-argument callable and renders
 * whichever section `kind` selects. Each constructor fixes `kind` and packs its arguments into the
 * generic fields `first` through `seventh`, `third` and `flag`. `invoke` receives a `Composer` and
 * a boxed int of change flags and casts those fields back to the types its branch expects. Kinds 0
 * and 2 hand everything to a single composable with fixed flags. Kind 1 builds a padded column of
 * cards and a lazy list. The default branch, used by kind 3, draws one button.
 */
package unnamed;

import kotlin.io.CloseableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.FlowExtKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.ui.navigation.Screen;
import androidx.compose.runtime.MutableState;

public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Chooses the branch in `invoke`, and with it the types stored in the generic fields; only the
     * four constructors set it, to 0, 1, 2 or 3.
     */
    public final byte kind;
    /**
     * The same field holds a different type in each kind, so a field must only be read through the
     * cast that matches the constructor that filled it.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 1, the column screen: `third` and `fourth` hold the two card actions, and `sixth` holds
     * the callback used by the profile card and the list.
     */
    public ComposeScreenLambda(boolean flag, Function0 firstAction, Function0 secondAction, ProfileEntity profileEntity, Screen screen, String text, SuspendFunction1 callback, StringResources strings) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.third = firstAction;
        this.fourth = secondAction;
        this.first = profileEntity;
        this.second = screen;
        this.fifth = text;
        this.sixth = callback;
        this.seventh = strings;
    }

    /**
     * Kind 3, handled by the default branch: the text, strings and callback plus four mutable
     * states, all handed to the button's click lambda.
     */
    public ComposeScreenLambda(boolean flag, String text, StringResources strings, SuspendFunction1 callback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.kind = (byte) 3;
        this.flag = flag;
        this.first = text;
        this.second = strings;
        this.third = callback;
        this.fourth = firstState;
        this.fifth = secondState;
        this.sixth = thirdState;
        this.seventh = fourthState;
    }

    /**
     * Kind 0: the `changed` argument is not stored, because `invoke` always passes freshly
     * computed flags to the details composable.
     */
    public ComposeScreenLambda(Playlist playlist, XtreamUserInfo userInfo, boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed) {
        this.kind = (byte) 0;
        this.first = playlist;
        this.second = userInfo;
        this.flag = flag;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.seventh = fifthAction;
    }

    /**
     * Kind 2: here `first` holds the screen and `second` the callback, unlike kind 1, where those
     * two slots hold the profile and the screen.
     */
    public ComposeScreenLambda(Screen screen, SuspendFunction1 callback, String text, ProfileEntity profileEntity, boolean flag, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
        this.kind = (byte) 2;
        this.first = screen;
        this.second = callback;
        this.fifth = text;
        this.sixth = profileEntity;
        this.flag = flag;
        this.third = firstAction;
        this.fourth = secondAction;
        this.seventh = modifier;
    }

    /**
     * Expects `obj` to be a `Composer` and `obj2` a boxed `Integer`; every branch returns
     * `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Playlist playlist = (Playlist) this.first;
                XtreamUserInfo userInfo = (XtreamUserInfo) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Function0 fourthAction = (Function0) this.sixth;
                Function0 fifthAction = (Function0) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and then ignored. The call gets a constant-based
                // value from `updateChangedFlags` instead, so this section is never skipped on the
                // caller's say-so.
                int changed = ResourceKeys.updateChangedFlags(1);
                CheckUtilsKt.playlistDetails(playlist, userInfo, this.flag, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                ProfileEntity profileEntity = (ProfileEntity) this.first;
                Screen screen = (Screen) this.second;
                String text = (String) this.fifth;
                SuspendFunction1 callback = (SuspendFunction1) this.sixth;
                StringResources strings = (StringResources) this.seventh;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body only when the composer agrees. The second argument is false when
                // the two low bits equal 2: for example, `changed = 2` gives false and may end in
                // `skipToGroupEnd`, while `changed = 3` gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = ModifierFactory.INSTANCE;
                    Modifier filled = SizeModifierFactory.fillMaxSize(modifier, 1.0f);
                    boolean flag = this.flag;
                    // Pads by 6 in the first dimension when `flag` is set and by 12 otherwise; the
                    // second value is always 12.
                    Modifier padded = PaddingModifiers.symmetricPadding(filled, flag ? 6.0f : 12.0f, 12.0f);
                    Alignment.Horizontal alignment = Theme.defaultHorizontal;
                    MeasurePolicy measurePolicy = RememberedState.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ErrorBanner.materializeModifier(composer, padded);
                    ComposeDefaults.companion.getClass();
                    ComposeApplier nodeFactory = ComposeNodeKeys.nodeFactory;
                    // Starts the column node: on first composition it creates the node from
                    // `nodeFactory`, otherwise it reuses the existing one. The matching
                    // `endGroup(true)` follows the list below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    FlightProgress.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                    FlightProgress.set(ComposeNodeKeys.setLocalMap, composer, localMap);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setCompositeKeyHash;
                    // Writes the key hash only on insertion or when it differs from the remembered
                    // value, which avoids a node update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ErrorFactory.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    FlightProgress.set(ComposeNodeKeys.setModifier, composer, materialized);
                    // Each branch is wrapped in its own replace group with a distinct key, so
                    // switching `flag` swaps the slots instead of mixing them.
                    if (flag) {
                        composer.startReplaceGroup(1176174383);
                        Object remembered = composer.rememberedValue();
                        // Creates the boolean state, initially false, only the first time; later
                        // passes read the same state from the slot.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState state = (MutableState) remembered;
                        Boolean value = (Boolean) state.getValue();
                        // `getClass` throws `NullPointerException` if the state ever holds null,
                        // before the value is used as the effect key.
                        value.getClass();
                        boolean actionChanged = composer.changed(firstAction);
                        Object effect = composer.rememberedValue();
                        // Builds a new effect object whenever `firstAction` changes, so the effect
                        // never captures a stale action.
                        if (actionChanged || effect == Composer.Companion.getEmpty()) {
                            effect = new WatchNextSyncJob(firstAction, state, null, (byte) 11);
                            composer.updateRememberedValue(effect);
                        }
                        // Uses the current boolean as the key of the effect, which ties the
                        // effect's runs to changes of that state.
                        EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
                        Cards.clickableCard(firstAction, SizeModifierFactory.fillMaxWidth(modifier, 1.0f), ShapeFactory.rounded(12.0f), null, ComposeUtils.rememberLambda(-971749731, new ScreenCardContent((byte) 2, state, true), composer), composer, 24624, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1177655377);
                        // Without `flag`, a header of height 88 with bottom padding 16 takes the
                        // place of the first card.
                        Spacer.header(PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), 88.0f, true, false, false, composer, 28086, 0);
                        composer.endReplaceGroup();
                    }
                    Spacer.space(composer, SizeModifierFactory.height(modifier, 8.0f));
                    // The second card always appears in both layouts. Its content gets `flag` and
                    // the strings, so it can react to the same mode.
                    Cards.clickableCard(secondAction, PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), ShapeFactory.rounded(12.0f), null, ComposeUtils.rememberLambda(-2058984766, new ScreenCardContent((byte) 0, strings, flag), composer), composer, 24624, 8);
                    // The empty group keeps the group structure the same whether or not a profile
                    // exists, so the slot layout stays stable when the profile appears or
                    // disappears.
                    if (profileEntity == null) {
                        composer.startReplaceGroup(1180412113);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1180412114);
                        boolean callbackChanged = composer.changed(callback);
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt only when `callback` changes; it wraps the
                        // callback in an `EntityLambda`.
                        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new EntityLambda(callback, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Cards.clickableCard((Function0) onClick, PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), ShapeFactory.rounded(12.0f), null, ComposeUtils.rememberLambda(2042902921, new ScreenCardContent((byte) 1, profileEntity, flag), composer), composer, 24624, 8);
                        composer.endReplaceGroup();
                    }
                    TextConfig arrangement = new TextConfig(8.0f, true, new TextStyleHolder((byte) 0));
                    Modifier listModifier = SizeModifierFactory.fillMaxWidth(modifier, 1.0f).then(new FractionModifier(1.0f, true));
                    // Uses `|` rather than `||` so every `changed` check runs and records its
                    // input, even after an earlier one has already reported a change.
                    boolean inputsChanged = composer.changedInstance(screen) | composer.changed(text) | composer.changed(callback) | composer.changed(flag);
                    Object listContent = composer.rememberedValue();
                    if (inputsChanged || listContent == Composer.Companion.getEmpty()) {
                        listContent = new ScreenActionLambda(screen, text, callback, flag);
                        composer.updateRememberedValue(listContent);
                    }
                    // The list fills the remaining width with a full fraction and spaces its items
                    // by 8. Its item content is the remembered `ScreenActionLambda`.
                    LazyColumns.lazyColumn(listModifier, null, null, arrangement, null, null, false, null, (SuspendFunction1) listContent, composer, 24576, 494);
                    // Closes the node opened by `startReusableNode`; no group of this column may
                    // be left open before this line.
                    composer.endNode();
                } else {
                    // When the composer allows skipping, the whole column group is skipped and the
                    // previous output stays.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Screen screen = (Screen) this.first;
                SuspendFunction1 callback = (SuspendFunction1) this.second;
                String text = (String) this.fifth;
                ProfileEntity profileEntity = (ProfileEntity) this.sixth;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like kind 0, this ignores the incoming flags and passes a fixed value through
                // `updateChangedFlags`.
                ProfileScreen.profileContent(screen, callback, text, profileEntity, this.flag, firstAction, secondAction, modifier, composer, ResourceKeys.updateChangedFlags(1769473));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.first;
                StringResources strings = (StringResources) this.second;
                SuspendFunction1 callback = (SuspendFunction1) this.third;
                MutableState firstState = (MutableState) this.fourth;
                MutableState secondState = (MutableState) this.fifth;
                MutableState thirdState = (MutableState) this.sixth;
                MutableState fourthState = (MutableState) this.seventh;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Uses the same skip rule as kind 1: the body runs unless the composer allows
                // skipping.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    boolean flag = this.flag;
                    // The click lambda captures all four states but is keyed only on `flag`, the
                    // text, the strings and the callback. The states are taken as stable holders,
                    // and they are passed again whenever the lambda is rebuilt.
                    boolean inputsChanged = composer.changed(flag) | composer.changed(text) | composer.changedInstance(strings) | composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        ConfirmClickLambda clickLambda = new ConfirmClickLambda(flag, text, strings, callback, firstState, secondState, thirdState, fourthState);
                        composer.updateRememberedValue(clickLambda);
                        onClick = clickLambda;
                    }
                    // Draws one button padded by 10 whose label comes from the strings. A click
                    // runs the remembered `ConfirmClickLambda`.
                    Buttons.button((Function0) onClick, PaddingModifiers.padding(ModifierFactory.INSTANCE, 10.0f), false, null, null, null, ComposeUtils.rememberLambda(1773682286, new LabelLambda(strings, (byte) 6), composer), composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
