/*
 * Holds the captured arguments of one of four composable callbacks and, when invoked with a
 * Composer and a change mask, runs the one chosen by kind. Kinds 0, 1 and the default forward
 * their five captured objects to an error view, to player controls or to a screen, marking the
 * call with updateChanged(flags | 1). Kind 2 emits a channel row inline: an optional 1-based
 * index, an optional logo, then a column with the title and a group title. The five Object fields
 * mean different things for each kind, so they are cast where they are used.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.obdadex.iptvstream.domain.model.Channel;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda implements BiCallback {
    /**
     * 0 is the error view, 1 the player controls, 2 the channel row and any other value the
     * screen; the typed constructor always sets 2.
     */
    public final byte kind;
    /**
     * In kind 2 this is the row's index, and a negative value means no number is drawn; the other
     * kinds pass it, with bit 0 set, through updateChanged.
     */
    public final int flags;
    public final Object channel;
    public final Object titleSlot;
    public final Object channelsSlot;
    public final Object streamUrlSlot;
    public final Object channelIdSlot;

    /**
     * Builds a channel-row callback whose slots are the title, channel list, stream URL and
     * channel id states, read on each invoke.
     */
    public ComposeLambda(int flags, Channel channel, MutableStateHolder titleSlot, MutableState channelsSlot, MutableStateHolder streamUrlSlot, MutableStateHolder channelIdSlot) {
        this.kind = 2;
        this.flags = flags;
        this.channel = channel;
        this.titleSlot = titleSlot;
        this.channelsSlot = channelsSlot;
        this.streamUrlSlot = streamUrlSlot;
        this.channelIdSlot = channelIdSlot;
    }

    @Override
    // unnamed.BiCallback
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object streamUrlValue = this.streamUrlSlot;
        Object channelsValue = this.channelsSlot;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object channelIdValue = this.channelIdSlot;
        Object titleValue = this.titleSlot;
        Object subject = this.channel;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) subject;
                PlaybackAction cancelLabel = (PlaybackAction) titleValue;
                String error = (String) channelsValue;
                ErrorContent errorContent = (ErrorContent) streamUrlValue;
                ContextHolder onRetry = (ContextHolder) channelIdValue;
                // arg2 must be an Integer: the cast fails on any other type and getClass() throws
                // on null, but its value is not used here.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Bit 0 is set before updateChanged in the same way for kinds 0, 1 and the
                // default.
                int errorFlags = ResourceKeys.updateChanged(flags | 1);
                PaddingModifiers.errorView(modifier, cancelLabel, error, errorContent, onRetry, composer, errorFlags);
                return unit;
            case 1:
                Modifier playerModifier = (Modifier) subject;
                ModifierHolder playerState = (ModifierHolder) titleValue;
                MeasureHolder positionMs = (MeasureHolder) channelsValue;
                PlayerConfig subtitleCues = (PlayerConfig) streamUrlValue;
                ComposableBlock isPlaying = (ComposableBlock) channelIdValue;
                Composer playerComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int playerFlags = ResourceKeys.updateChanged(flags | 1);
                PlayerWidgets.controls(playerModifier, playerState, positionMs, subtitleCues, isPlaying, playerComposer, playerFlags);
                return unit;
            case 2:
                Channel currentChannel = (Channel) subject;
                MutableState titleState = (MutableStateHolder) titleValue;
                MutableState channelsState = (MutableState) channelsValue;
                MutableState streamUrlState = (MutableStateHolder) streamUrlValue;
                MutableState channelIdState = (MutableStateHolder) channelIdValue;
                Composer rowComposer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The row is emitted only if the composer decides to execute for this change mask;
                // otherwise the whole group is skipped.
                if (rowComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BoxSpec base = BoxSpec.DEFAULT;
                    Modifier rowModifier = PaddingModifiers.padding(base, 16.0f, 8.0f);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    BoxSpecHolder rowPolicy = BoxFactory.rowPolicy(Arrangements.START, centerVertically, rowComposer, 48);
                    int rowKeyHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
                    ComposeNode rowLocals = rowComposer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ModifierFactory.materialize(rowComposer, rowModifier);
                    ComposeDefaults composeDefaults = ComposeDefaults.COMPANION;
                    composeDefaults.getClass();
                    ComposeApplier constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // A layout node is created while inserting and reused otherwise; the measure
                    // policy, locals and modifier setters then run in either case.
                    rowComposer.startNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(constructor);
                    } else {
                        rowComposer.useNode();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeSetter.set(setMeasurePolicy, rowComposer, rowPolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                    ComposeSetter.set(setLocals, rowComposer, rowLocals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is applied only when inserting or when the remembered value
                    // differs from the current hash.
                    if (rowComposer.getInserting() || !ObjectChecks.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeReset.applyKeyHash(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                    ComposeSetter.set(setModifier, rowComposer, materializedRow);
                    // Example: flags 0 shows "1" and flags 4 shows "5", while flags -1 skips both
                    // the number and the spacer.
                    if (flags >= 0) {
                        // Each branch opens its own group key so the composer can tell which
                        // content was emitted; 1010626429 marks an empty branch both here and in
                        // the logo check.
                        rowComposer.startReplaceGroup(1175251433);
                        // Positions are shown one-based.
                        String numberText = String.valueOf(flags + 1);
                        TextStyleSpec numberStyle = ((TypographyHolder) rowComposer.consume(LocalTypography.LOCAL)).indexStyle;
                        FontWeightValue numberWeight = FontWeightValue.HEAVY;
                        BasicText.text(numberText, null, ((ColorPalette) rowComposer.consume(LocalColors.LOCAL)).accent, 0L, null, numberWeight, 0L, null, 0L, 0, false, 0, 0, numberStyle, rowComposer, 196608, 0, 65498);
                        Spacer.add(rowComposer, SizeModifierFactory.width(base, 10.0f));
                    } else {
                        rowComposer.startReplaceGroup(1010626429);
                    }
                    rowComposer.endReplaceGroup();
                    String groupTitle = null;
                    String logo;
                    if (currentChannel != null) {
                        logo = currentChannel.getLogo();
                    } else {
                        logo = null;
                    }
                    // A null or blank logo shows nothing; otherwise the row gets a 30-unit,
                    // rounded, cropped image plus a 10-unit spacer.
                    if (logo == null || StringChecks.isBlank(logo)) {
                        rowComposer.startReplaceGroup(1010626429);
                    } else {
                        rowComposer.startReplaceGroup(1175717518);
                        // currentChannel cannot be null here, because a non-blank logo was read
                        // from it.
                        currentChannel.getClass();
                        RemoteImage.show(currentChannel.getLogo(), null, ClipModifiers.clip(SizeModifierFactory.size(base, 30.0f), ShapeFactory.rounded(6.0f)), ContentScales.CROP, null, 0.0f, rowComposer, 3120, 48);
                        Spacer.add(rowComposer, SizeModifierFactory.width(base, 10.0f));
                    }
                    rowComposer.endReplaceGroup();
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, rowComposer, 0);
                    int columnKeyHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
                    ComposeNode columnLocals = rowComposer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ModifierFactory.materialize(rowComposer, base);
                    rowComposer.startNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(constructor);
                    } else {
                        rowComposer.useNode();
                    }
                    ComposeSetter.set(setMeasurePolicy, rowComposer, columnPolicy);
                    ComposeSetter.set(setLocals, rowComposer, columnLocals);
                    if (rowComposer.getInserting() || !ObjectChecks.areEqual(rowComposer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeReset.applyKeyHash(columnKeyHash, rowComposer, columnKeyHash, setKeyHash);
                    }
                    ComposeSetter.set(setModifier, rowComposer, materializedColumn);
                    // The title comes from the title state on every invoke, not from the channel.
                    String title = (String) titleState.getValue();
                    TextStyleSpec titleStyle = ((TypographyHolder) rowComposer.consume(LocalTypography.LOCAL)).titleStyle;
                    FontWeightValue titleWeight = FontWeightValue.MEDIUM;
                    BasicText.text(title, null, ColorValue.PRIMARY_TEXT, 0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, rowComposer, 196992, 3120, 55258);
                    String ownGroupTitle;
                    // The channel's own group title takes priority. If there is no channel or it
                    // has no group title, the first listed channel whose stream URL or id equals
                    // the current state values supplies the group title.
                    if (currentChannel != null && (ownGroupTitle = currentChannel.getGroupTitle()) != null) {
                        groupTitle = ownGroupTitle;
                    } else {
                        // Fall back to the listed channel matching the stream URL or id.
                        Iterator iterator = ((List) channelsState.getValue()).iterator();
                        Object match;
                        Channel candidate;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            candidate = (Channel) match;
                        } while (!ObjectChecks.areEqual(candidate.getStreamUrl(), (String) streamUrlState.getValue())
                                && !ObjectChecks.areEqual(candidate.getId(), (String) channelIdState.getValue()));
                        // No match leaves groupTitle null, and a null or blank group title leaves
                        // out the text.
                        Channel matchedChannel = (Channel) match;
                        if (matchedChannel != null) {
                            groupTitle = matchedChannel.getGroupTitle();
                        }
                    }
                    if (groupTitle == null || StringChecks.isBlank(groupTitle)) {
                        rowComposer.startReplaceGroup(-1201020281);
                    } else {
                        rowComposer.startReplaceGroup(-1034759345);
                        TextStyleSpec groupStyle = ((TypographyHolder) rowComposer.consume(LocalTypography.LOCAL)).groupStyle;
                        BasicText.text(groupTitle, null, ColorValue.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, groupStyle, rowComposer, 384, 0, 65530);
                    }
                    rowComposer.endReplaceGroup();
                    // The two endGroup(true) calls close the column node and then the row node, in
                    // the reverse of their startNode order.
                    rowComposer.endNode();
                    rowComposer.endNode();
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return unit;
            default:
                ScreenModel screenModifier = (ScreenModel) subject;
                ContentBlock loadingContent = (ContentBlock) titleValue;
                ThemeHolder customLoader = (ThemeHolder) channelIdValue;
                Composer screenComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int screenFlags = ResourceKeys.updateChanged(flags | 1);
                // Unlike the other kinds, this one passes the raw channelsSlot and streamUrlSlot
                // fields to ComponentHolder.screen without casting them.
                ComponentHolder.screen(screenModifier, loadingContent, this.channelsSlot, this.streamUrlSlot, customLoader, screenComposer, screenFlags);
                return unit;
        }
    }

    /**
     * General constructor for all kinds; callers choose the kind and the meaning of each slot.
     */
    public ComposeLambda(Object channel, Object titleSlot, Object channelsSlot, Object streamUrlSlot, Object channelIdSlot, int flags, byte kind) {
        this.kind = kind;
        this.channel = channel;
        this.titleSlot = titleSlot;
        this.channelsSlot = channelsSlot;
        this.streamUrlSlot = streamUrlSlot;
        this.channelIdSlot = channelIdSlot;
        this.flags = flags;
    }
}
