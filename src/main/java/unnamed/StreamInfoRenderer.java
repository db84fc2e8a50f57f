/*
 * Renders one of four pieces of UI from one class, chosen by the kind byte. Kind 0 shows an
 * optional season row above a loading box, an empty message or a grid of episodes. Kind 1 shows a
 * single labelled episode row, kind 2 a clickable shaped element followed by a caption, and any
 * other kind a list of settings toggle and value rows. The constructors only store references into
 * eight shared slots, and b casts those slots back to the types its branch expects, so the
 * constructor used and the branch taken must agree. Every branch reuses its click handlers from
 * composer slots and builds new ones only when their inputs change or the slot is empty.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Episode;

import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * Implements the three-argument b of SuspendFunction3. b returns the same value, rw6.a, from every
 * branch, so all of its output goes through the composer and none of it through the return value.
 */
public final class StreamInfoRenderer implements SuspendFunction3 {
    /**
     * Selects the branch in b. Kinds 0, 1 and 2 have their own cases, and every other value falls
     * to the default settings branch, including the 3 set by the settings constructor.
     */
    public final byte kind;
    /**
     * Each kind stores different objects in these slots, and b casts them per branch, so a
     * mismatched object only shows up as a ClassCastException when b runs, not when the object is
     * built.
     */
    public final Object subject;
    public final Object companion;
    public final StringResources strings;
    public final Object content;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object extra;

    /**
     * Builds kind 0. Seasons goes to subject, the selected season to companion, callbacks to
     * extra, episodes to content, selection to primaryState and the loading flag to
     * secondaryState, and case 0 reads them back from exactly these slots.
     */
    public StreamInfoRenderer(MutableState seasons, MutableState selectedSeason, Callbacks callbacks, MutableState episodes, MutableState selection, StringResources strings, MutableState loading) {
        this.kind = 0;
        this.subject = seasons;
        this.companion = selectedSeason;
        this.extra = callbacks;
        this.content = episodes;
        this.primaryState = selection;
        this.strings = strings;
        this.secondaryState = loading;
    }

    /**
     * Builds kind 3, the settings list. Actions go in subject, the settings state in companion,
     * and the four dialog states in content, primaryState, secondaryState and extra, in the order
     * the default branch reads them.
     */
    public StreamInfoRenderer(StringResources strings, ChannelSource2 actions, MutableState settings, MutableState seekDialog, MutableState aspectDialog, MutableState modeDialog, MutableState bufferDialog) {
        this.kind = 3;
        this.strings = strings;
        this.subject = actions;
        this.companion = settings;
        this.content = seekDialog;
        this.primaryState = aspectDialog;
        this.secondaryState = modeDialog;
        this.extra = bufferDialog;
    }

    /**
     * General constructor for any kind, including 1 and 2. The caller must put objects in the
     * slots that the matching case of b casts, for example an Episode in subject for kind 1 or a
     * SeasonEntry in subject for kind 2.
     */
    public StreamInfoRenderer(Object subject, Object companion, StringResources strings, Object content, MutableState primaryState, MutableState secondaryState, MutableState extra, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.companion = companion;
        this.strings = strings;
        this.content = content;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.extra = extra;
    }

    /**
     * Emits the UI for this instance's kind. Only kind 0 uses receiver, as the scope for its fill
     * modifier. composerObject is the composer in every branch. Kinds 0, 2 and the default read
     * changedObject as a change bitmask, while kind 1 ignores it and always emits.
     */
    @Override
    public final Object b(Object receiver, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.Arrangement.Vertical top = qs.c;
        Unit unit = Unit.INSTANCE;
        // Value that composer.Q() results are compared against. When a slot reads back as this
        // value, nothing usable is stored there, so a new handler is created and saved with o0.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                MutableState seasons = (MutableState) this.subject;
                MutableState selectedSeason = (MutableState) this.companion;
                Callbacks callbacks = (Callbacks) this.extra;
                MutableState episodes = (MutableState) this.content;
                androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                androidx.compose.ui.Alignment center = Theme.x;
                // If neither bit of 6 is set yet, this records whether scope changed: it adds 4
                // when composer.f(scope) reports a change and 2 otherwise. For example, changed =
                // 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // 0x13 is 19, so the second argument is false only when the masked bits are
                // exactly 18, meaning bits 2 and 16 are set and bit 1 is clear. With changed = 2
                // the masked value is 2 and the argument is true, while changed = 18 makes it
                // false. V decides from both arguments, and a false result leads to composer.Y()
                // in the else branch.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier fillSize = SizeModifierFactory.c;
                    Modifier fillHeight = PaddingModifiers.N(fillSize, scope);
                    hj0 measurePolicy = RememberedState.a(top, Theme.F, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FlowAwaiter.I(composer, fillHeight);
                    ComposeDefaults.d.getClass();
                    NodeFactory factory = ComposeNodeKeys.b;
                    // Node emission starts here. i0 opens the node; when composer.S is true a new
                    // node is made with factory, otherwise r0 is called. The setters that follow
                    // apply the measure policy, the locals, the key hash and the modifier before
                    // any child content, and q(true) at the end of the branch closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.f;
                    ComposeSetter.M(setMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeKeys.e;
                    ComposeSetter.M(setLocals, composer, locals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.g;
                    // The key hash is written only when S is true or rl2.g reports a mismatch
                    // between the value in composer.Q() and hashCode, so an unchanged node skips
                    // this write.
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.t(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeKeys.d;
                    ComposeSetter.M(setModifier, composer, modifier);
                    // The season row is only shown when there is more than one season
                    if (((List) seasons.getValue()).size() > 1) {
                        // Each side of this if calls e0 with its own key, and both reach the
                        // single q(false) after it, so the shown row and the hidden row count as
                        // separate groups.
                        composer.startReplaceGroup(-957677539);
                        mg4 padding = new mg4(16.0F, 8.0F, 16.0F, 8.0F);
                        TextConfig arrangement = new TextConfig(8.0F, true, new TextStyleHolder((byte) 0));
                        // Uses | rather than || so that f and h run for all three inputs on every
                        // pass. This keeps the number and order of these composer calls the same
                        // whatever the earlier results are.
                        boolean changedInputs = composer.changed(seasons) | composer.changed(selectedSeason) | composer.changedInstance(callbacks);
                        Object remembered = composer.rememberedValue();
                        // A new ListClickHandler is built when seasons, selectedSeason or
                        // callbacks changed, or when the slot is empty. Otherwise the instance
                        // stored on an earlier pass is reused.
                        if (changedInputs || remembered == empty) {
                            remembered = new ListClickHandler(seasons, callbacks, selectedSeason, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        h43.b(null, null, padding, arrangement, null, null, false, null, (SuspendFunction1) remembered, composer, 24960, 491);
                    } else {
                        composer.startReplaceGroup(-962212715);
                    }
                    composer.endReplaceGroup();
                    // The flag in secondaryState, which the kind 0 constructor fills with the
                    // loading state, takes priority. While it is true, only the progress box is
                    // emitted and the episodes list is never read.
                    if ((Boolean) this.secondaryState.getValue()) {
                        composer.startReplaceGroup(938957793);
                        // This box uses the center alignment from Theme.x and the same node steps
                        // as the outer layout, but takes fillSize as its modifier instead of the
                        // scope-based one.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = ListItemRenderer.c(center, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = FlowAwaiter.I(composer, fillSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.M(setMeasurePolicy, composer, boxPolicy);
                        ComposeSetter.M(setLocals, composer, boxLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), boxHash)) {
                            ErrorFactory.t(boxHash, composer, boxHash, setKeyHash);
                        }
                        ComposeSetter.M(setModifier, composer, boxModifier);
                        ProgressIndicators.a(0.0F, 0, 48, 29, ProgressColors.m, 0L, composer, null);
                        // q(true) closes the progress box node, and q(false) closes the group that
                        // e0 opened for this state.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // With loading false, an empty episodes list shows the noEpisodesText
                        // message in a centered box, and a non-empty list shows the grid. Each of
                        // these states opens its own e0 group.
                        boolean noEpisodes = ((List) episodes.getValue()).isEmpty();
                        StringResources texts = this.strings;
                        if (noEpisodes) {
                            composer.startReplaceGroup(938963841);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ListItemRenderer.c(center, false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = FlowAwaiter.I(composer, fillSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetter.M(setMeasurePolicy, composer, boxPolicy);
                            ComposeSetter.M(setLocals, composer, boxLocals);
                            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), boxHash)) {
                                ErrorFactory.t(boxHash, composer, boxHash, setKeyHash);
                            }
                            ComposeSetter.M(setModifier, composer, boxModifier);
                            // The text colour is read from the composer's current LocalColors
                            // value on each pass, so it follows whatever colours are provided at
                            // this point.
                            gi6.b(texts.noEpisodesText, null, xi0.s((androidx.compose.material3.ColorScheme) composer.consume(LocalColors.a)), 0L, null, null, 0L, new TextFactory(3), 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 130554);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-956525145);
                            // Fixed values for the grid call below: 110 for the size, 16 on all
                            // four padding sides, and 12 for both spacing configs, which are equal
                            // in value but passed as separate objects.
                            SizeValue size = new SizeValue(110.0F);
                            mg4 padding = new mg4(16.0F, 16.0F, 16.0F, 16.0F);
                            TextConfig firstSpacing = new TextConfig(12.0F, true, new TextStyleHolder((byte) 0));
                            TextConfig secondSpacing = new TextConfig(12.0F, true, new TextStyleHolder((byte) 0));
                            // The grid's click handler depends on four inputs: episodes,
                            // callbacks, selection and texts. A change in any of them, or an empty
                            // slot, creates a new ResultClickHandler, and all four checks run
                            // every time because | is used.
                            boolean changedEpisodes = composer.changed(episodes) | composer.changedInstance(callbacks);
                            MutableState selection = this.primaryState;
                            boolean changedInputs = changedEpisodes | composer.changed(selection) | composer.changedInstance(texts);
                            Object remembered = composer.rememberedValue();
                            if (changedInputs || remembered == empty) {
                                remembered = new ResultClickHandler(episodes, callbacks, selection, texts, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            i43.c(size, null, null, padding, secondSpacing, firstSpacing, null, false, null, (SuspendFunction1) remembered, composer, 1772544, 0, 918);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the outer node opened before the season row. Every path reaches it,
                    // because each inner state closes its own nodes and groups first.
                    composer.endNode();
                } else {
                    // Reached when V returns false. Y is called in place of all the node calls
                    // above, so none of them run on that pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 slot layout: subject holds the episode, companion the view model, content
                // the focus handle, and the three remaining slots hold mutable flags. This branch
                // never reads changedObject, so it emits on every call.
                Episode episode = (Episode) this.subject;
                PlayerViewModel viewModel = (PlayerViewModel) this.companion;
                FocusHandle focus = (FocusHandle) this.content;
                MutableState firstFlag = (MutableState) this.primaryState;
                MutableState secondFlag = (MutableState) this.secondaryState;
                MutableState thirdFlag = (MutableState) this.extra;
                Composer composer = (Composer) composerObject;
                // A null episode emits nothing but still opens a group with its own key, so the
                // q(false) after the if always has a matching e0.
                if (episode != null) {
                    composer.startReplaceGroup(-401321744);
                    int seasonNumber = episode.getSeasonNumber();
                    int episodeNumber = episode.getEpisodeNumber();
                    String title = episode.getTitle();
                    // The label is built from the season number, the episode number, the S and E
                    // markers, the ": " separator and the title. For season 2, episode 5, titled
                    // Pilot, all of 2, 5 and Pilot end up in the string.
                    String label = StringBuilders.s(seasonNumber, "S", episodeNumber, "E", ": ").append(title).toString();
                    boolean changedEpisode = composer.changedInstance(viewModel) | composer.changed(episode);
                    StringResources texts = this.strings;
                    boolean changedInputs = changedEpisode | composer.changedInstance(texts);
                    Object remembered = composer.rememberedValue();
                    if (changedInputs || remembered == empty) {
                        // The handler is rebuilt when the view model, the episode or the strings
                        // change. firstFlag and secondFlag are passed in but take no part in that
                        // check, so a new flag object on its own does not replace the stored
                        // handler.
                        EpisodeClickHandler handler = new EpisodeClickHandler(viewModel, episode, texts, firstFlag, secondFlag, (byte) 4);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    c02 onClick = (c02) remembered;
                    // The focus callback is created only when its slot is empty. After the first
                    // pass, the same EpisodeHandler built with thirdFlag is reused whatever
                    // thirdFlag holds later.
                    Object focusCallback = composer.rememberedValue();
                    if (focusCallback == empty) {
                        focusCallback = new EpisodeHandler(thirdFlag, (byte) 7);
                        composer.updateRememberedValue(focusCallback);
                    }
                    EpisodeRows.episodeRow(label, onClick, focus, (SuspendFunction1) focusCallback, null, composer, 3456);
                } else {
                    composer.startReplaceGroup(-564218033);
                }
                composer.endReplaceGroup();
                return unit;
            }
            case 2: {
                SeasonEntry season = (SeasonEntry) this.subject;
                FocusHandle focus = (FocusHandle) this.companion;
                MutableState firstFlag = (MutableState) this.content;
                MutableState secondFlag = (MutableState) this.primaryState;
                MutableState thirdFlag = (MutableState) this.secondaryState;
                // listState is declared with the wider StateFlowHolder type, but the object in
                // extra must still be a MutableState2, because the cast happens here.
                MutableState listState = (MutableState) this.extra;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // 0x11 is 17, so the second argument is false only when the masked bits are
                // exactly 16, meaning bit 16 is set and bit 1 is clear. changed = 16 leads to Y
                // below, while 0 or 17 lead to emission, subject to V.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hj0 measurePolicy = RememberedState.a(top, Theme.G, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier fillMaxWidth = ModifierFactory.r;
                    Modifier modifier = FlowAwaiter.I(composer, fillMaxWidth);
                    ComposeDefaults.d.getClass();
                    NodeFactory factory = ComposeNodeKeys.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, measurePolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, locals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.g;
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.t(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, modifier);
                    // Only season is checked for changes. The three flags are captured when the
                    // handler is first built and stay the same until season changes or the slot is
                    // empty.
                    boolean changedSeason = composer.changedInstance(season);
                    Object remembered = composer.rememberedValue();
                    if (changedSeason || remembered == empty) {
                        remembered = new EntryClickHandler(season, firstFlag, secondFlag, thirdFlag, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // The card only takes the focus handle while the list is still empty
                    i43.e((c02) remembered, SizeModifierFactory.l(fillMaxWidth, 110.0F).then(((List) listState.getValue()).isEmpty() ? AppHelpers.L(fillMaxWidth, focus) : fillMaxWidth),
                            ShapeFactory.a(22.0F), null, ComposeUtils.R(-1092179726, new SectionHeader(this.strings, (byte) 2), composer), composer, 24576, 8);
                    // The caption comes from strings.cardCaption and uses the k entry of the
                    // current LocalTypography value. It is emitted for every season, whatever the
                    // list state, after the clickable element and inside the same node.
                    gi6.b(this.strings.cardCaption, PaddingModifiers.S(fillMaxWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, TypographyHolder.k((androidx.compose.material3.Typography) composer.consume(LocalTypography.a)), composer, 48, 0, 65532);
                    // Closes the node opened with i0 at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Slot layout matches the kind 3 constructor: actions, then settings, then the
                // seek, aspect, mode and buffer dialog states.
                ChannelSource2 actions = (ChannelSource2) this.subject;
                MutableState settings = (MutableState) this.companion;
                MutableState seekDialog = (MutableState) this.content;
                MutableState aspectDialog = (MutableState) this.primaryState;
                MutableState modeDialog = (MutableState) this.secondaryState;
                MutableState bufferDialog = (MutableState) this.extra;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Same mask test as kind 2: only changed & 0x11 equal to 16 makes the second
                // argument false, and a false result from V sends the branch to Y below.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hj0 measurePolicy = RememberedState.a(top, Theme.F, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FlowAwaiter.I(composer, ModifierFactory.r);
                    ComposeDefaults.d.getClass();
                    NodeFactory factory = ComposeNodeKeys.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, measurePolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, locals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.g;
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hashCode)) {
                        ErrorFactory.t(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, modifier);

                    // Every toggle row follows the same steps: take its title and summary from
                    // strings, read its flag from the current AppSettings value, reuse or rebuild
                    // its ToggleAction, then emit the row.
                    String autoPlayTitle = this.strings.autoPlayTitle;
                    String autoPlaySummary = this.strings.autoPlaySummary;
                    // settings.getValue() is read separately for each row, and every read is cast
                    // to AppSettings, so the state must always hold that type.
                    boolean autoPlay = ((AppSettings) settings.getValue()).autoPlay;
                    // Toggle handlers depend only on actions. They are rebuilt when actions
                    // changes or the slot is empty, never because a setting value changed, since
                    // the current value goes to toggleRow as its own argument.
                    boolean changedAutoPlay = composer.changedInstance(actions);
                    Object autoPlayToggle = composer.rememberedValue();
                    if (changedAutoPlay || autoPlayToggle == empty) {
                        // Each toggle row passes a different byte to ToggleAction: 1, 7, 8, 9, 10,
                        // 11, 2, 3, 4, 5 and 6, in order down the list. The constructions differ
                        // only in that byte, so the byte must stay with its row if rows are
                        // reordered.
                        autoPlayToggle = new ToggleAction(actions, (byte) 1);
                        composer.updateRememberedValue(autoPlayToggle);
                    }
                    StreamInfoKt.toggleRow(autoPlayTitle, autoPlaySummary, autoPlay, (SuspendFunction1) autoPlayToggle, composer, 0);
                    // A FlowAwaiter.h call with a colour taken from the A entry of the current
                    // colour scheme and 0.2 sits between each pair of rows.
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String resumeTitle = this.strings.resumePlaybackTitle;
                    String resumeSummary = this.strings.resumePlaybackSummary;
                    boolean resumePlayback = ((AppSettings) settings.getValue()).resumePlayback;
                    boolean changedResume = composer.changedInstance(actions);
                    Object resumeToggle = composer.rememberedValue();
                    if (changedResume || resumeToggle == empty) {
                        resumeToggle = new ToggleAction(actions, (byte) 7);
                        composer.updateRememberedValue(resumeToggle);
                    }
                    StreamInfoKt.toggleRow(resumeTitle, resumeSummary, resumePlayback, (SuspendFunction1) resumeToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String seekTitle = this.strings.seekTitle;
                    // The value text joins seekSeconds, the literal "s - " and seekSummary. With
                    // seekSeconds = 10 it reads 10s - followed by the summary.
                    String seekValue = ((AppSettings) settings.getValue()).seekSeconds + "s - " + this.strings.seekSummary;
                    // Value-row click handlers are created only when their slot is empty. They
                    // keep the dialog state they captured then and are not rebuilt if a different
                    // state object arrives later.
                    Object seekClick = composer.rememberedValue();
                    if (seekClick == empty) {
                        seekClick = new ActionBinding(seekDialog, (byte) 13);
                        composer.updateRememberedValue(seekClick);
                    }
                    StreamInfoKt.valueRow(seekTitle, seekValue, null, null, (c02) seekClick, composer, 24576, 12);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String decodingTitle = this.strings.hardwareDecodingTitle;
                    String decodingSummary = this.strings.hardwareDecodingSummary;
                    boolean hardwareDecoding = ((AppSettings) settings.getValue()).hardwareDecoding;
                    boolean changedDecoding = composer.changedInstance(actions);
                    Object decodingToggle = composer.rememberedValue();
                    if (changedDecoding || decodingToggle == empty) {
                        decodingToggle = new ToggleAction(actions, (byte) 8);
                        composer.updateRememberedValue(decodingToggle);
                    }
                    StreamInfoKt.toggleRow(decodingTitle, decodingSummary, hardwareDecoding, (SuspendFunction1) decodingToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String aspectTitle = this.strings.aspectTitle;
                    String aspectLabel = ((AppSettings) settings.getValue()).aspectMode;
                    String aspectKey = aspectLabel.toUpperCase(Locale.ROOT);
                    // Known resize modes get their localized label, others are shown as stored
                    switch (aspectKey) {
                        case "FIT":
                            aspectLabel = this.strings.aspectFit;
                            break;
                        case "FILL":
                            aspectLabel = this.strings.aspectFill;
                            break;
                        case "ZOOM":
                            aspectLabel = this.strings.aspectZoom;
                            break;
                        default:
                            break;
                    }
                    Object aspectClick = composer.rememberedValue();
                    if (aspectClick == empty) {
                        aspectClick = new ActionBinding(aspectDialog, (byte) 14);
                        composer.updateRememberedValue(aspectClick);
                    }
                    StreamInfoKt.valueRow(aspectTitle, aspectLabel, null, null, (c02) aspectClick, composer, 24576, 12);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String modeTitle = this.strings.playbackModeTitle;
                    // The playback mode label comes from describeValue, given the stored
                    // playbackMode and the strings.
                    String modeLabel = StreamInfoKt.describeValue(((AppSettings) settings.getValue()).playbackMode, this.strings);
                    Object modeClick = composer.rememberedValue();
                    if (modeClick == empty) {
                        modeClick = new ActionBinding(modeDialog, (byte) 15);
                        composer.updateRememberedValue(modeClick);
                    }
                    StreamInfoKt.valueRow(modeTitle, modeLabel, null, null, (c02) modeClick, composer, 24576, 12);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String bufferTitle = this.strings.bufferTitle;
                    int bufferMs = ((AppSettings) settings.getValue()).bufferMs;
                    String bufferLabel;
                    // The two buffer presets use fixed text with their own labels: 3000 is shown
                    // with bufferShortLabel and 15000 with bufferLongLabel.
                    if (bufferMs == 3000) {
                        bufferLabel = ErrorFactory.o("3000 ms (", this.strings.bufferShortLabel, ")");
                    } else if (bufferMs == 15000) {
                        bufferLabel = ErrorFactory.o("15000 ms (", this.strings.bufferLongLabel, ")");
                    } else {
                        // Any other value gets the custom label. For example, 8000 becomes "8000
                        // ms (" + bufferCustomLabel + ")". settings is read again here instead of
                        // reusing bufferMs.
                        bufferLabel = ((AppSettings) settings.getValue()).bufferMs + " ms (" + this.strings.bufferCustomLabel + ")";
                    }
                    Object bufferClick = composer.rememberedValue();
                    if (bufferClick == empty) {
                        bufferClick = new ActionBinding(bufferDialog, (byte) 16);
                        composer.updateRememberedValue(bufferClick);
                    }
                    StreamInfoKt.valueRow(bufferTitle, bufferLabel, null, null, (c02) bufferClick, composer, 24576, 12);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String numbersTitle = this.strings.channelNumbersTitle;
                    String numbersSummary = this.strings.channelNumbersSummary;
                    boolean showChannelNumbers = ((AppSettings) settings.getValue()).showChannelNumbers;
                    boolean changedNumbers = composer.changedInstance(actions);
                    Object numbersToggle = composer.rememberedValue();
                    if (changedNumbers || numbersToggle == empty) {
                        numbersToggle = new ToggleAction(actions, (byte) 9);
                        composer.updateRememberedValue(numbersToggle);
                    }
                    StreamInfoKt.toggleRow(numbersTitle, numbersSummary, showChannelNumbers, (SuspendFunction1) numbersToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String lastChannelTitle = this.strings.lastChannelTitle;
                    String lastChannelSummary = this.strings.lastChannelSummary;
                    boolean rememberLastChannel = ((AppSettings) settings.getValue()).rememberLastChannel;
                    boolean changedLastChannel = composer.changedInstance(actions);
                    Object lastChannelToggle = composer.rememberedValue();
                    if (changedLastChannel || lastChannelToggle == empty) {
                        lastChannelToggle = new ToggleAction(actions, (byte) 10);
                        composer.updateRememberedValue(lastChannelToggle);
                    }
                    StreamInfoKt.toggleRow(lastChannelTitle, lastChannelSummary, rememberLastChannel, (SuspendFunction1) lastChannelToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String screenOnTitle = this.strings.keepScreenOnTitle;
                    String screenOnSummary = this.strings.keepScreenOnSummary;
                    boolean keepScreenOn = ((AppSettings) settings.getValue()).keepScreenOn;
                    boolean changedScreenOn = composer.changedInstance(actions);
                    Object screenOnToggle = composer.rememberedValue();
                    if (changedScreenOn || screenOnToggle == empty) {
                        screenOnToggle = new ToggleAction(actions, (byte) 11);
                        composer.updateRememberedValue(screenOnToggle);
                    }
                    StreamInfoKt.toggleRow(screenOnTitle, screenOnSummary, keepScreenOn, (SuspendFunction1) screenOnToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String reconnectTitle = this.strings.autoReconnectTitle;
                    String reconnectSummary = this.strings.autoReconnectSummary;
                    boolean autoReconnect = ((AppSettings) settings.getValue()).autoReconnect;
                    boolean changedReconnect = composer.changedInstance(actions);
                    Object reconnectToggle = composer.rememberedValue();
                    if (changedReconnect || reconnectToggle == empty) {
                        reconnectToggle = new ToggleAction(actions, (byte) 2);
                        composer.updateRememberedValue(reconnectToggle);
                    }
                    StreamInfoKt.toggleRow(reconnectTitle, reconnectSummary, autoReconnect, (SuspendFunction1) reconnectToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String clockTitle = this.strings.clockTitle;
                    String clockSummary = this.strings.clockSummary;
                    boolean showClock = ((AppSettings) settings.getValue()).showClock;
                    boolean changedClock = composer.changedInstance(actions);
                    Object clockToggle = composer.rememberedValue();
                    if (changedClock || clockToggle == empty) {
                        clockToggle = new ToggleAction(actions, (byte) 3);
                        composer.updateRememberedValue(clockToggle);
                    }
                    StreamInfoKt.toggleRow(clockTitle, clockSummary, showClock, (SuspendFunction1) clockToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String subtitlesTitle = this.strings.subtitlesTitle;
                    String subtitlesSummary = this.strings.subtitlesSummary;
                    boolean showSubtitles = ((AppSettings) settings.getValue()).showSubtitles;
                    boolean changedSubtitles = composer.changedInstance(actions);
                    Object subtitlesToggle = composer.rememberedValue();
                    if (changedSubtitles || subtitlesToggle == empty) {
                        subtitlesToggle = new ToggleAction(actions, (byte) 4);
                        composer.updateRememberedValue(subtitlesToggle);
                    }
                    StreamInfoKt.toggleRow(subtitlesTitle, subtitlesSummary, showSubtitles, (SuspendFunction1) subtitlesToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String passthroughTitle = this.strings.audioPassthroughTitle;
                    String passthroughSummary = this.strings.audioPassthroughSummary;
                    boolean audioPassthrough = ((AppSettings) settings.getValue()).audioPassthrough;
                    boolean changedPassthrough = composer.changedInstance(actions);
                    Object passthroughToggle = composer.rememberedValue();
                    if (changedPassthrough || passthroughToggle == empty) {
                        passthroughToggle = new ToggleAction(actions, (byte) 5);
                        composer.updateRememberedValue(passthroughToggle);
                    }
                    StreamInfoKt.toggleRow(passthroughTitle, passthroughSummary, audioPassthrough, (SuspendFunction1) passthroughToggle, composer, 0);
                    FlowAwaiter.h(null, 0.0F, Color2.c(0.2F, ColorSchemeHolder.p(composer).A), composer, 0, 3);

                    String overlayTitle = this.strings.debugOverlayTitle;
                    String overlaySummary = this.strings.debugOverlaySummary;
                    boolean debugOverlay = ((AppSettings) settings.getValue()).debugOverlay;
                    boolean changedOverlay = composer.changedInstance(actions);
                    Object overlayToggle = composer.rememberedValue();
                    if (changedOverlay || overlayToggle == empty) {
                        overlayToggle = new ToggleAction(actions, (byte) 6);
                        composer.updateRememberedValue(overlayToggle);
                    }
                    StreamInfoKt.toggleRow(overlayTitle, overlaySummary, debugOverlay, (SuspendFunction1) overlayToggle, composer, 0);
                    // Closes the node opened at the start of the default branch. The debug overlay
                    // row is last, so no separator follows it.
                    composer.endNode();
                } else {
                    // Y is called in place of all the settings rows when V returns false for the
                    // mask check above.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
