/*
 * Packs seven Compose UI bodies behind one Function3. The constructor stores a kind byte and up to
 * five captured objects. invoke switches on kind, casts those objects to the types that body
 * expects, and emits the matching layout into the Composer passed as its second argument. Kinds 0
 * to 5 select a watch history row, a recommendation screen with a list, a channel overlay, a
 * single action item, a link code card, and the remote-control device and pairing panel; every
 * other kind, negative ones included, falls to a detail list. Each body casts by position, so the
 * creator must pass arguments in the order its kind expects or invoke throws ClassCastException.
 * Every layout node is opened and closed by a fixed, balanced sequence of composer calls.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Holds no mutable state: all six fields are final and set once by a constructor, so one instance
 * always renders the same kind with the same captured objects.
 */
public final class LambdaBlock implements Function3 {
    /**
     * Chooses the branch in invoke. The value 5 routes to composeContent, and any value without
     * its own case reaches the default detail list.
     */
    public final byte kind;
    /**
     * The type of this slot depends on kind: a nullable play callback for kind 0, a channel list
     * state for kind 2, a Function1 for kind 3 and a view model for kinds 4 and 5.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the StringResources for every kind except 2, where it carries the favourite id state
     * instead.
     */
    public final Object context;

    /**
     * Takes StringResources first and kind last. The stored fields match those of the other
     * constructor; only the parameter order differs.
     */
    public LambdaBlock(StringResources context, Object arg0, Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.context = context;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Accepts context as a plain Object, which lets kind 2 pass a state holder in that slot.
     */
    public LambdaBlock(Object arg0, Object arg1, Object arg2, Object arg3, Object context, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.context = context;
    }

    // Device list followed by the pairing code input and its status line.
    private final Object composeContent(Object scope, Object composerArg, Object changedArg) {
        // These casts fix this body's contract: context is StringResources, arg0 is the
        // RemoteControlViewModel, and arg1 to arg3 hold the device list, selected id and favourite
        // id states.
        StringResources res = (StringResources) this.context;
        RemoteControlViewModel model = (RemoteControlViewModel) this.arg0;
        MutableState devicesState = (MutableState) this.arg1;
        MutableState selectedIdState = (MutableState) this.arg2;
        MutableState favoriteIdState = (MutableState) this.arg3;
        ColumnScope self = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass only forces a NullPointerException when the scope is null; the scope is
        // not otherwise used.
        self.getClass();
        // V gets the low bit of changed and whether bits 0x11 differ from 16. For changed 16, 16 &
        // 0x11 is 16, so the flag is false; for changed 17 it is 17, so the flag is true. When V
        // returns false, the whole body is skipped and only Y runs.
        boolean shouldRecompose = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRecompose) {
            Modifier modifier = ModifierFactory.r;
            Modifier columnModifier = PaddingModifiers.O(modifier, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.a(Arrangements.c, Theme.F, composer, 0);
            // Every layout node in this file follows the same sequence. It reads a key from
            // composer.T, captures locals with l, builds the modifier with FlowAwaiter.I and calls
            // i0. It then calls k with the node factory when composer.S is set, or r0 otherwise.
            // Finally it writes policy, locals, key and modifier through MathUtil.M and
            // ErrorFactory.t. A later q(true) closes the node, so both halves must change
            // together.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FlowAwaiter.I(composer, columnModifier);
            ComposeDefaults.d.getClass();
            ComposeApplier nodeFactory = ComposeNodeKeys.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            MathUtil.M(ComposeNodeKeys.f, composer, columnPolicy);
            MathUtil.M(ComposeNodeKeys.e, composer, columnLocals);
            ComposeNodeUpdater setKey = ComposeNodeKeys.g;
            // The key is written only when composer.S is set or the value returned by Q differs
            // from it, so an unchanged node skips that update.
            if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), columnKey)) {
                ErrorFactory.t(columnKey, composer, columnKey, setKey);
            }

            MathUtil.M(ComposeNodeKeys.d, composer, columnMaterialized);
            String devicesTitle = res.devicesTitle;
            TextStyle bodyStyle = TypographyHolder.l(composer.consume(LocalTypography.a));
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> colors = LocalColor.a;
            BasicText.b(devicesTitle, null, ColorValue2.s(composer.consume(colors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            Spacer.e(composer, SizeModifierFactory.g(modifier, 8.0F));
            // An empty list adds noDevicesText. Each branch opens a group with e0 under its own
            // key, and both share the single q(false) that follows, so every path opens exactly
            // one group.
            if (((List) devicesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1860911189);
                BasicText.b(res.noDevicesText, null, ColorValue2.s(composer.consume(colors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1849415211);
            }

            composer.endReplaceGroup();
            // This group wraps the device loop and is closed by the q(false) after it, so an empty
            // list still leaves the group balanced.
            composer.startReplaceGroup(-78511489);
            Iterator deviceIterator = ((List) devicesState.getValue()).iterator();

            Object empty;
            while (true) {
                boolean hasNext = deviceIterator.hasNext();
                // The empty marker is read before the exit test, so it is assigned even when there
                // are no devices; the remember checks after the loop rely on it.
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }

                DeviceInfo device = (DeviceInfo) deviceIterator.next();
                // Both flags compare the device id with the current state value through
                // Intrinsics.g. isDisabled is false only for the device whose id equals the
                // selected id.
                boolean isSelected = Intrinsics.g(device.getId(), (String) selectedIdState.getValue());
                boolean isFavorite = Intrinsics.g(device.getId(), (String) favoriteIdState.getValue());
                boolean isDisabled = !isSelected;
                Modifier itemModifier = UiHelpers.L(PaddingModifiers.Q(SizeModifierFactory.e(modifier, 1.0F), 0.0F, 3.0F, 1), 12.0F, 0);
                androidx.compose.ui.graphics.Shape itemShape = ShapeFactory.a(12.0F);
                // Favourites get a 1.5 border in colour a; other devices get a 1.0 border from
                // colour A passed through Color2.c with 0.4. Each colour branch pairs its own e0
                // with a q(false).
                float borderWidth = isFavorite ? 1.5F : 1.0F;
                long borderColor;
                if (isFavorite) {
                    composer.startReplaceGroup(691365089);
                    borderColor = ColorValue2.a(composer.consume(LocalColor.a));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(691367500);
                    borderColor = Color2.c(0.4F, ColorValue2.A(composer.consume(LocalColor.a)));
                    composer.endReplaceGroup();
                }

                BorderStroke border = ComposeComponents.b(borderWidth, borderColor);
                // Q returns the value stored at this position. A new DeviceClickHandler of kind 13
                // over the device and favourite state is built and stored with o0 only when f
                // reports the device changed or when only the empty marker is stored.
                boolean deviceChanged = composer.changed(device);
                Object onDeviceClick = composer.rememberedValue();
                if (deviceChanged || onDeviceClick == empty) {
                    onDeviceClick = new DeviceClickHandler(device, favoriteIdState, (byte) 13);
                    composer.updateRememberedValue(onDeviceClick);
                }

                // The row button receives the negated selection flag, the 12-rounded shape and the
                // border. Its content is built by ComposeUtils.R from a DeviceRow that holds the
                // device, both flags and the strings.
                Buttons.h((Function0) onDeviceClick, itemModifier, isDisabled, itemShape, null, border, null, ComposeUtils.R(-798320312, new DeviceRow(device, isFavorite, isSelected, res), composer), composer, 805306368, 432);
            }

            composer.endReplaceGroup();
            // connectState is derived from model.state and drives both the submit button's
            // availability and the status message below.
            State connectState = ComposeWidgets.j(model.getState(), composer);
            Object rememberedText = composer.rememberedValue();
            // The typed code has no remember keys, so it is created once as an empty string and
            // then kept across later passes.
            if (rememberedText == empty) {
                rememberedText = UiHelpers.D("");
                composer.updateRememberedValue(rememberedText);
            }

            MutableState textState = (MutableState) rememberedText;
            Spacer.e(composer, SizeModifierFactory.g(modifier, 10.0F));
            String codeTitle = res.pairingCodeTitle;
            TextStyle titleStyle = ThemeValues.z(composer).l;
            androidx.compose.ui.text.font.FontWeight bold = FontWeightValue.w;
            BasicText.b(codeTitle, null, ThemeValues.p(composer).s, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            Spacer.e(composer, SizeModifierFactory.g(modifier, 4.0F));
            String codeDescription = res.pairingCodeDescription;
            TextStyle descriptionStyle = ThemeValues.z(composer).l;
            BasicText.b(codeDescription, null, Color2.c(0.8F, ThemeValues.p(composer).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
            Spacer.e(composer, SizeModifierFactory.g(modifier, 8.0F));
            Modifier rowModifier = SizeModifierFactory.e(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Theme.D;
            BoxSpec rowPolicy = BoxFactory.a(Arrangements.a, centerVertically, composer, 48);
            // The input row is opened with the same node sequence as the column, using
            // Arrangements.a and the Theme.D alignment.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = FlowAwaiter.I(composer, rowModifier);
            ComposeDefaults.d.getClass();
            ComposeApplier rowFactory = ComposeNodeKeys.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            MathUtil.M(ComposeNodeKeys.f, composer, rowPolicy);
            MathUtil.M(ComposeNodeKeys.e, composer, rowLocals);
            ComposeNodeUpdater setRowKey = ComposeNodeKeys.g;
            if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), rowKey)) {
                ErrorFactory.t(rowKey, composer, rowKey, setRowKey);
            }

            MathUtil.M(ComposeNodeKeys.d, composer, rowMaterialized);
            String textValue = (String) textState.getValue();
            String fieldLabel = res.pairingCodeTitle;
            FieldSpec fieldWeight = new FieldSpec(1.0F, true);
            // The non-short-circuit | makes both f and h run on every pass, even when the first
            // already reports a change. textState needs no key because its holder is itself
            // remembered once.
            boolean changeDeps = composer.changed(connectState) | composer.changedInstance(model);
            Object onValueChange = composer.rememberedValue();
            if (changeDeps || onValueChange == empty) {
                // The change handler captures the model, the text state and connectState.
                onValueChange = new ChangeHandler(model, textState, connectState);
                composer.updateRememberedValue(onValueChange);
            }

            ComposeWidgets.e(textValue, (Function1) onValueChange, fieldWeight, fieldLabel, "123456", null, false, 8, 0, false, 0L, null, null, null, false, composer, 12607488, 0, 32608);
            Spacer.e(composer, SizeModifierFactory.o(modifier, 8.0F));
            // A full six-character code is required and no request may be in flight.
            boolean canSubmit = ((String) textState.getValue()).length() == 6 && (ConnectionState) connectState.getValue() != ConnectionState.Busy;
            // For example, "12345" keeps submit disabled, while "123456" enables it unless
            // connectState is Busy. The check counts characters, so any six characters pass it.
            Modifier buttonModifier = UiHelpers.L(modifier, 10.0F, 0);
            boolean modelChanged = composer.changedInstance(model);
            Object onSubmit = composer.rememberedValue();
            // The submit handler is DeviceClickHandler kind 14 over the model and the text state.
            // It is rebuilt only when h reports the model changed.
            if (modelChanged || onSubmit == empty) {
                onSubmit = new DeviceClickHandler(model, textState, (byte) 14);
                composer.updateRememberedValue(onSubmit);
            }

            Buttons.d((Function0) onSubmit, buttonModifier, canSubmit, null, null, null, null, null, ComposableSingletons.r, composer, 805306368, 504);
            // Closes the input row node.
            composer.endNode();
            // The message follows the ordinal of ConnectState, so reordering its constants changes
            // which text appears. Ordinal 2 shows pairedText in colour a, 3 shows pairingErrorText
            // in colour w and 4 shows pairingStatusText; any other ordinal emits only an empty
            // group.
            switch (((ConnectionState) connectState.getValue()).ordinal()) {
                case 2:
                    composer.startReplaceGroup(1865068227);
                    // The StateHandler of kind 7 over textState is created once and handed to
                    // ComposeComponents.i with unit as its key. That key never changes across
                    // passes.
                    Object clearEffect = composer.rememberedValue();
                    if (clearEffect == empty) {
                        clearEffect = new StateHandler(textState, null, (byte) 7);
                        composer.updateRememberedValue(clearEffect);
                    }

                    ComposeComponents.i((Function2) clearEffect, composer, unit);
                    String pairedText = res.pairedText;
                    long pairedColor = ThemeValues.p(composer).a;
                    TextStyle pairedStyle = ThemeValues.z(composer).l;
                    // All three status texts share the same PaddingModifiers.S arguments and the l
                    // text style, and each branch closes its own group with q(false).
                    BasicText.b(pairedText, PaddingModifiers.S(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), pairedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pairedStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(1865441684);
                    String errorText = res.pairingErrorText;
                    long errorColor = ThemeValues.p(composer).w;
                    TextStyle errorStyle = ThemeValues.z(composer).l;
                    BasicText.b(errorText, PaddingModifiers.S(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(1865709524);
                    String statusText = res.pairingStatusText;
                    long statusColor = ThemeValues.p(composer).a;
                    TextStyle statusStyle = ThemeValues.z(composer).l;
                    BasicText.b(statusText, PaddingModifiers.S(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(1865914217);
                    composer.endReplaceGroup();
            }

            // Closes the outer column opened at the start of this body.
            composer.endNode();
            return unit;
        } else {
            // Skip path: nothing is emitted, and unit is returned just as on the full path.
            composer.skipToGroupEnd();
            return unit;
        }
    }

    // Dispatches to the composable body selected by kind.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared constants and the captured fields are copied to locals once, before the switch,
        // so every branch reads them the same way.
        byte kind = this.kind;
        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.c;
        androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.a;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = ModifierFactory.r;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Object context = this.context;
        switch (kind) {
            case 0:

             {
                // Watch history row. arg0 is an optional play callback, arg1 the WatchHistory
                // entry, arg2 and arg3 two preformatted strings, and context the strings.
                Function0 onPlayClick = (Function0) arg0;
                WatchHistory entry = (WatchHistory) arg1;
                String formatWatchedTime = (String) arg2;
                String formatWatchProgress = (String) arg3;
                StringResources res = (StringResources) context;
                ColumnScope self = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                self.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The width-filling row, padded by 12, holds in order a 64 logo box, a 14
                    // spacer, the text column, a 10 spacer, an optional play button and a 40 icon
                    // box.
                    Modifier rowModifier = PaddingModifiers.O(SizeModifierFactory.e(modifier, 1.0F), 12.0F);
                    BoxSpec rowPolicy = BoxFactory.a(start, Theme.D, composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = FlowAwaiter.I(composer, rowModifier);
                    ComposeDefaults.d.getClass();
                    // The node factory and the four updaters are read once and reused for every
                    // nested node in this row, so the nested open sequences stay identical.
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeUpdater setPolicy = ComposeNodeKeys.f;
                    MathUtil.M(setPolicy, composer, rowPolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeKeys.e;
                    MathUtil.M(setLocals, composer, rowLocals);
                    ComposeNodeUpdater setKey = ComposeNodeKeys.g;
                    if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), rowKey)) {
                        ErrorFactory.t(rowKey, composer, rowKey, setKey);
                    }

                    ComposeNodeUpdater setModifier = ComposeNodeKeys.d;
                    MathUtil.M(setModifier, composer, rowMaterialized);
                    // The logo box is clipped to an 8-rounded shape and filled with colour F
                    // before the entry's logo is drawn inside it with the entry title.
                    Modifier logoClip = ClipModifiers.n(SizeModifierFactory.l(modifier, 64.0F), ShapeFactory.a(8.0F));
                    androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> colors = LocalColor.a;
                    Modifier logoModifier = ColorModifier.e(logoClip, ColorValue2.F(composer.consume(colors)), ColorHolder.j);
                    androidx.compose.ui.Alignment center = Theme.x;
                    androidx.compose.ui.layout.MeasurePolicy logoPolicy = ListItemRenderer.c(center, false);
                    int logoKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier logoMaterialized = FlowAwaiter.I(composer, logoModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    MathUtil.M(setPolicy, composer, logoPolicy);
                    MathUtil.M(setLocals, composer, logoLocals);
                    if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), logoKey)) {
                        ErrorFactory.t(logoKey, composer, logoKey, setKey);
                    }

                    MathUtil.M(setModifier, composer, logoMaterialized);
                    ComposeComponents.a(entry.getLogo(), entry.getTitle(), SizeModifierFactory.c, null, ContentScales.s(), 0.0F, composer, 384, 40);
                    // Closes the logo box before the text column opens.
                    composer.endNode();
                    Spacer.e(composer, SizeModifierFactory.o(modifier, 14.0F));
                    FieldSpec textWeight = new FieldSpec(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.a(top, Theme.F, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = FlowAwaiter.I(composer, textWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    MathUtil.M(setPolicy, composer, columnPolicy);
                    MathUtil.M(setLocals, composer, columnLocals);
                    if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), columnKey)) {
                        ErrorFactory.t(columnKey, composer, columnKey, setKey);
                    }

                    MathUtil.M(setModifier, composer, columnMaterialized);
                    String historyTitle = entry.getTitle();
                    androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> typography = LocalTypography.a;
                    TextStyle titleStyle = TypographyHolder.k(composer.consume(typography));
                    androidx.compose.ui.text.font.FontWeight bold = FontWeightValue.w;
                    BasicText.b(historyTitle, null, ColorValue2.q(composer.consume(colors)), 0L, null, bold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55258);
                    Spacer.e(composer, SizeModifierFactory.g(modifier, 2.0F));
                    // The subtitle joins the two formatted strings with a spaced bullet between
                    // them.
                    String subtitle = formatWatchedTime + " \u2022 " + formatWatchProgress;
                    TextStyle subtitleStyle = TypographyHolder.l(composer.consume(typography));
                    BasicText.b(subtitle, null, ColorValue2.s(composer.consume(colors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    // The progress bar appears only when the duration is positive, which also
                    // keeps the division below from using a zero divisor.
                    if (entry.getDurationMs() > 0L) {
                        ErrorFactory.w(composer, -365905870, modifier, 6.0F, composer);
                        // Progress is position over duration, clamped to 0 to 1. For example,
                        // 30000 of 120000 ms gives 0.25, while 150000 of 120000 gives 1.25, which
                        // is clamped to 1.
                        float progress = MathUtil.k((float) entry.getPositionMs() / entry.getDurationMs(), 0.0F, 1.0F);
                        // The provider lambda is keyed on the float through composer.c, so a new
                        // one is built only when the value differs from the stored one.
                        boolean progressChanged = composer.changed(progress);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = (Function0) () -> Float.valueOf(progress);
                            composer.updateRememberedValue(progressProvider);
                        }

                        ProgressIndicator.b((Function0) progressProvider, ClipModifiers.n(SizeModifierFactory.g(SizeModifierFactory.e(modifier, 1.0F), 4.0F), ShapeFactory.a), ColorPalette.m, Color2.c, 0, 0.0F, null, composer, 3456, 112);
                    } else {
                        composer.startReplaceGroup(-376745888);
                    }

                    // This q(false) follows both progress branches; the q(true) after it closes
                    // the text column.
                    composer.endReplaceGroup();
                    composer.endNode();
                    Spacer.e(composer, SizeModifierFactory.o(modifier, 10.0F));
                    // A null callback omits the play button. The else branch still opens a group
                    // so that both paths pair with the following q(false).
                    if (onPlayClick != null) {
                        composer.startReplaceGroup(528282152);
                        AppHelpers.n(onPlayClick, UiHelpers.L(modifier, 0.0F, 1), false, null, ComposeUtils.R(-569246108, new PlayButtonContent(res, (byte) 20), composer), composer, 196608, 28);
                    } else {
                        composer.startReplaceGroup(516759638);
                    }

                    composer.endReplaceGroup();
                    // The trailing box draws ColorPalette.m scaled by Color2.c with 0.15 as its
                    // background, and a 24 icon in the full colour with actionIconDescription.
                    Modifier iconSize = SizeModifierFactory.l(modifier, 40.0F);
                    long iconColor = ColorPalette.m;
                    Modifier iconBackground = ColorModifier.e(iconSize, Color2.c(0.15F, iconColor), ShapeFactory.a);
                    androidx.compose.ui.layout.MeasurePolicy iconPolicy = ListItemRenderer.c(center, false);
                    int iconKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = FlowAwaiter.I(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    MathUtil.M(setPolicy, composer, iconPolicy);
                    MathUtil.M(setLocals, composer, iconLocals);
                    if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), iconKey)) {
                        ErrorFactory.t(iconKey, composer, iconKey, setKey);
                    }

                    MathUtil.M(setModifier, composer, iconMaterialized);
                    IconHolder.a(UiHelpers.z(), res.actionIconDescription, SizeModifierFactory.l(modifier, 24.0F), iconColor, composer, 3456, 0);
                    // The first q(true) closes the icon box and the second closes the outer row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1:

             {
                // Recommendation screen. context holds the strings, arg0 the back callback, arg1
                // the item list state, arg2 the item click callback and arg3 the
                // RecommendationViewModel.
                StringResources res = (StringResources) context;
                Function0 onBackClick = (Function0) arg0;
                MutableState itemsState = (MutableState) arg1;
                Function1 onItemClick = (Function1) arg2;
                RecommendationViewModel viewModel = (RecommendationViewModel) arg3;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The header takes the screen title, the back callback and a DialogContent
                    // over the view model and strings, built through ComposeUtils.R.
                    ComposeComponents.o(res.screenTitle, EmptyMarker2.w(), onBackClick, ComposeUtils.R(-1288119605, new DialogContent(viewModel, res, (byte) 0), composer), composer, 3072, 0);
                    Spacer.e(composer, SizeModifierFactory.g(modifier, 8.0F));
                    // Items are spaced by 16, and the content padding is built from 16 through
                    // PaddingModifiers.g.
                    SettingsEntry spacing = new SettingsEntry(16.0F, true, new TextStyleHolder((byte) 0));
                    androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingModifiers.g(16.0F, 0.0F, 2);
                    // ClickHandler kind 0 is rebuilt only when f reports that the items state or
                    // the click callback changed. It is the last argument to ComposeWidgets.b.
                    boolean depsChanged = composer.changed(itemsState) | composer.changed(onItemClick);
                    Object listContent = composer.rememberedValue();
                    if (depsChanged || listContent == empty) {
                        listContent = new RecommendationItems(itemsState, onItemClick, (byte) 0);
                        composer.updateRememberedValue(listContent);
                    }

                    ComposeWidgets.b(null, null, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer, 24960, 491);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 2:

             {
                // Channel overlay. arg0 is the channel list, arg1 the selected stream url, arg2
                // the global selection id, arg3 the overlay state and context the favourite ids.
                // This kind never consults V, so it emits on every call, and obj3 is only unboxed,
                // which throws if it is null.
                MutableState channels = (MutableState) arg0;
                MutableState selectedUrl = (MutableState) arg1;
                MutableState globalSelection = (MutableState) arg2;
                MutableState overlayState = (MutableState) arg3;
                MutableState favoriteIds = (MutableState) context;
                ListScope scope = (ListScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                // Finds the first channel whose stream url equals the selected url or whose id
                // equals the global selection. found stays null when the list is empty or nothing
                // matches.
                Iterator channelIterator = ((List) channels.getValue()).iterator();
                Object found;
                Channel channel;
                do {
                    if (!channelIterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = channelIterator.next();
                    channel = (Channel) found;
                } while (!Intrinsics.g(channel.getStreamUrl(), (String) selectedUrl.getValue())
                        && !Intrinsics.g(channel.getId(), (String) globalSelection.getValue()));

                Channel selectedChannel = (Channel) found;
                // This second pass applies the same test to get the index and returns -1 when
                // nothing matches. Both passes must keep one predicate so the index and channel
                // agree: for channels A, B and C where B's url is selected, the channel is B and
                // the index is 1.
                Iterator indexIterator = ((List) channels.getValue()).iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }

                    Channel candidate = (Channel) indexIterator.next();
                    if (Intrinsics.g(candidate.getStreamUrl(), (String) selectedUrl.getValue())
                            || Intrinsics.g(candidate.getId(), (String) globalSelection.getValue())) {
                        break;
                    }

                    selectedIndex++;
                }

                // The surface uses Color2.b scaled by 0.82 through Color2.c, a 12-rounded shape
                // and a 1.0 border in colour a. Its content receives the index, the possibly null
                // channel and all four states.
                long background = Color2.c(0.82F, Color2.b);
                ColorGroup.a(null, ShapeFactory.a(12.0F), background, 0L, 0.0F, 8.0F, ComposeComponents.b(1.0F, ColorValue2.a(composer.consume(LocalColor.a))), ComposeUtils.R(-1559220735, new ChannelOverlayContent(selectedIndex, selectedChannel, overlayState, favoriteIds, selectedUrl, globalSelection), composer), composer, 12779904, 25);
                return unit;
            }

            case 3:

             {
                // Single action item. All four captured values are Function1 callbacks, combined
                // into a SectionHandler of kind 2 that is rebuilt when f reports a change in any
                // of them.
                StringResources res = (StringResources) context;
                Function1 viewModel = (Function1) arg0;
                Function1 contentHandler = (Function1) arg1;
                Function1 stateHandler = (Function1) arg2;
                Function1 modelHandler = (Function1) arg3;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = res.actionTitle;
                    // The item shows actionTitle over colour r with Color2.f as the second colour,
                    // at full width.
                    long contentColor = ColorValue2.r(composer.consume(LocalColor.a));
                    long containerColor = Color2.f;
                    Modifier itemModifier = SizeModifierFactory.e(modifier, 1.0F);
                    boolean depsChanged = composer.changed(viewModel) | composer.changed(contentHandler) | composer.changed(stateHandler) | composer.changed(modelHandler);
                    Object onClick = composer.rememberedValue();
                    if (depsChanged || onClick == empty) {
                        onClick = new SectionHandler(viewModel, contentHandler, stateHandler, modelHandler, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }

                    UiHelpers.d((Function0) onClick, title, itemModifier, contentColor, containerColor, composer, 24960, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4:

             {
                // Link code card. context holds the strings, arg0 the RemoteControlViewModel, arg1
                // a ColorScheme2 applied to the button modifier through AppHelpers.L, arg2 the
                // code state and arg3 the waiting flag.
                StringResources res = (StringResources) context;
                RemoteControlViewModel viewModel = (RemoteControlViewModel) arg0;
                ColorScheme2 focusTarget = (ColorScheme2) arg1;
                MutableState codeState = (MutableState) arg2;
                MutableState waitingState = (MutableState) arg3;
                ColumnScope self = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                self.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier columnModifier = PaddingModifiers.O(modifier, 14.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.a(top, Theme.G, composer, 48);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = FlowAwaiter.I(composer, columnModifier);
                    ComposeDefaults.d.getClass();
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeUpdater setPolicy = ComposeNodeKeys.f;
                    MathUtil.M(setPolicy, composer, columnPolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeKeys.e;
                    MathUtil.M(setLocals, composer, columnLocals);
                    ComposeNodeUpdater setKey = ComposeNodeKeys.g;
                    if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), columnKey)) {
                        ErrorFactory.t(columnKey, composer, columnKey, setKey);
                    }

                    ComposeNodeUpdater setModifier = ComposeNodeKeys.d;
                    MathUtil.M(setModifier, composer, columnMaterialized);
                    String codeTitle = res.linkCodeTitle;
                    androidx.compose.ui.text.font.FontWeight bold = FontWeightValue.w;
                    BasicText.b(codeTitle, null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    String codeDescription = res.linkCodeDescription;
                    androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> typography = LocalTypography.a;
                    TextStyle bodyStyle = TypographyHolder.l(composer.consume(typography));
                    androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> colors = LocalColor.a;
                    BasicText.b(codeDescription, null, ColorValue2.s(composer.consume(colors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    Spacer.e(composer, SizeModifierFactory.g(modifier, 10.0F));
                    // With a code present, the card shows the code, an optional waiting row and a
                    // Buttons.i button with ActionHandler kind 0. Without a code, it shows only a
                    // Buttons.h button with ActionHandler kind 1. Each branch pairs e0 with
                    // q(false) before the column's q(true).
                    if ((String) codeState.getValue() != null) {
                        composer.startReplaceGroup(-983590636);
                        String code = (String) codeState.getValue();
                        code.getClass();
                        // Font size and letter spacing come from SettingsSection.t applied to 36
                        // and 8, and the code is drawn bold in colour a.
                        long fontSize = SettingsSection.t(36);
                        long letterSpacing = SettingsSection.t(8);
                        BasicText.b(code, null, ColorValue2.a(composer.consume(colors)), fontSize, null, bold, letterSpacing, (androidx.compose.ui.text.style.TextAlign) FontFeatures.align(3), 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130386);
                        // The waiting row appears only while waitingState holds true, and unboxing
                        // throws if it holds null. The row contains a 16 progress indicator, an 8
                        // spacer and linkWaitingText, and closes with its own q(true).
                        if ((Boolean) waitingState.getValue()) {
                            composer.startReplaceGroup(-983237050);
                            BoxSpec rowPolicy = BoxFactory.a(start, Theme.D, composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = FlowAwaiter.I(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            MathUtil.M(setPolicy, composer, rowPolicy);
                            MathUtil.M(setLocals, composer, rowLocals);
                            if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), rowKey)) {
                                ErrorFactory.t(rowKey, composer, rowKey, setKey);
                            }

                            MathUtil.M(setModifier, composer, rowMaterialized);
                            ProgressIndicator.a(2.0F, 0, 390, 26, 0L, 0L, composer, SizeModifierFactory.l(modifier, 16.0F));
                            Spacer.e(composer, SizeModifierFactory.o(modifier, 8.0F));
                            BasicText.b(res.linkWaitingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.l(composer.consume(typography)), composer, 0, 0, 65534);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-993465438);
                        }

                        // Closes the waiting group, whichever branch ran.
                        composer.endReplaceGroup();
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (modelChanged || onClick == empty) {
                            onClick = new ActionHandler(viewModel, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }

                        // The button modifier combines the focus target from arg1 with UiHelpers.L
                        // and 10, and its label is CardContent kind 9 over the strings.
                        Buttons.i((Function0) onClick, UiHelpers.L(AppHelpers.L(modifier, focusTarget), 10.0F, 0), false, null, null, null, ComposeUtils.R(-1515835528, new CardContent(res, (byte) 9), composer), composer, 805306368, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-982642377);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (modelChanged || onClick == empty) {
                            onClick = new ActionHandler(viewModel, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }

                        // The no-code button uses the same modifier chain but CardContent kind 10
                        // as its label.
                        Buttons.h((Function0) onClick, UiHelpers.L(AppHelpers.L(modifier, focusTarget), 10.0F, 0), false, null, null, null, null, ComposeUtils.R(185472182, new CardContent(res, (byte) 10), composer), composer, 805306368, 508);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 5:
                // Kind 5 delegates to composeContent, which receives the three invoke arguments
                // unchanged.
                return composeContent(obj, obj2, obj3);

            default:

             {
                // Detail list, also reached by every kind without its own case. context holds the
                // strings, arg0 the item list state, arg1 the selection state, arg2 the
                // ContentDetailViewModel and arg3 the loading flag.
                StringResources res = (StringResources) context;
                MutableState itemsState = (MutableState) arg0;
                MutableState selectionState = (MutableState) arg1;
                ContentDetailViewModel viewModel = (ContentDetailViewModel) arg2;
                MutableState isLoading = (MutableState) arg3;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Spacer.e(composer, SizeModifierFactory.g(modifier, 8.0F));
                    String headerTitle = res.headerTitle;
                    androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> typography = LocalTypography.a;
                    TextStyle headerStyle = TypographyHolder.h(composer.consume(typography));
                    androidx.compose.ui.text.font.FontWeight bold = FontWeightValue.w;
                    // The bold header in style h is padded by 20 through PaddingModifiers.Q and
                    // surrounded by 8 spacers.
                    BasicText.b(headerTitle, PaddingModifiers.Q(modifier, 20.0F, 0.0F, 2), 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 196656, 0, 65500);
                    Spacer.e(composer, SizeModifierFactory.g(modifier, 8.0F));
                    // An empty list shows a loading row only while isLoading is true, and
                    // otherwise nothing below the header; a non-empty list ignores isLoading.
                    // Unboxing isLoading throws if the state holds null.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(640135009);
                        if ((Boolean) isLoading.getValue()) {
                            composer.startReplaceGroup(640182377);
                            Modifier rowModifier = PaddingModifiers.Q(SizeModifierFactory.e(modifier, 1.0F), 20.0F, 0.0F, 2);
                            BoxSpec rowPolicy = BoxFactory.a(start, Theme.D, composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = FlowAwaiter.I(composer, rowModifier);
                            ComposeDefaults.d.getClass();
                            ComposeApplier nodeFactory = ComposeNodeKeys.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            MathUtil.M(ComposeNodeKeys.f, composer, rowPolicy);
                            MathUtil.M(ComposeNodeKeys.e, composer, rowLocals);
                            ComposeNodeUpdater setKey = ComposeNodeKeys.g;
                            if (composer.getInserting() || !Intrinsics.g(composer.rememberedValue(), rowKey)) {
                                ErrorFactory.t(rowKey, composer, rowKey, setKey);
                            }

                            MathUtil.M(ComposeNodeKeys.d, composer, rowMaterialized);
                            // The loading row holds a 20 indicator in ColorPalette.m, a 12 spacer
                            // and loadingText in style k, and closes its node with q(true).
                            ProgressIndicator.a(0.0F, 0, 54, 28, ColorPalette.m, 0L, composer, SizeModifierFactory.l(modifier, 20.0F));
                            Spacer.e(composer, SizeModifierFactory.o(modifier, 12.0F));
                            BasicText.b(res.loadingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TypographyHolder.k(composer.consume(typography)), composer, 0, 0, 65534);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(612221896);
                        }

                        // The two q(false) calls close the inner loading group and then the outer
                        // empty-list group, in that order.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(641032180);
                        SettingsEntry spacing = new SettingsEntry(8.0F, true, new TextStyleHolder((byte) 0));
                        androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingModifiers.g(20.0F, 0.0F, 2);
                        // ListItemsBuilder kind 13 is rebuilt when any of the two states, the view
                        // model or the strings changes. f checks the states and h checks the other
                        // two, and | keeps all four checks running.
                        boolean depsChanged = composer.changed(itemsState) | composer.changed(selectionState) | composer.changedInstance(viewModel) | composer.changedInstance(res);
                        Object listContent = composer.rememberedValue();
                        if (depsChanged || listContent == empty) {
                            listContent = new ListItemsBuilder(itemsState, viewModel, selectionState, res, (byte) 13);
                            composer.updateRememberedValue(listContent);
                        }

                        ComposeWidgets.b(null, null, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer, 24960, 491);
                        // Closes the non-empty group opened with e0 before the list.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
