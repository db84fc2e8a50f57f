/*
 * Renders one of eleven small UI bodies, chosen by the kind byte, from up to five captured values
 * held in stateA to stateE. Each constructor fixes kind and puts its arguments into particular
 * slots. invoke casts those same slots back to the types its branch expects, so a constructor and
 * its case must agree on the slot layout. Kinds 0, 7 and the default pass their values straight to
 * another composable. The other kinds build layout nodes themselves and remember click and change
 * lambdas across passes. Every path returns the shared unit value rw6.a.
 *
 * Renders one of seven composable item bodies chosen by caseIndex: a title card with an optional
 * rating badge, or one list item for generic entries, addon catalogs, channel entries, channels,
 * movies or series. Each list case takes the item at the given index from the captured list and
 * works out dirty bits from changedArg. It then lets V decide whether to run the body or call Y.
 * Click and long-click handlers are read back through Q and rebuilt only when an input they depend
 * on reports a change or the slot holds the empty marker. Every path returns the shared unit
 * value.
 */
package unnamed;

import kotlin.Unit;

import android.os.PatternMatcher;

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

// Several composable lambdas share this class; kind selects the body that invoke runs.
/**
 * Composable lambda shared by several item bodies; caseIndex selects which body runs
 * and first, second and third hold the values it captured.
 */
public final class ComposeContentLambda implements s02, ComposeFunction4 {
    /**
     * Picks the branch in invoke: 0 to 9 each have a case, and every other value runs the default
     * body, including the 10 set by the first constructor.
     */
    public final byte kind;
    /**
     * The five slots are untyped and what each holds depends on kind. invoke casts them back, so a
     * value in the wrong slot fails there with ClassCastException rather than here.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    /**
     * Set once at construction and never changed; 0 to 6 select the numbered cases, and any other
     * value falls through to the series body.
     */
    public final byte caseIndex;
    /**
     * Cast to a List and indexed by the item index in every case except 0, which reads it as the
     * title string.
     */
    public final Object first;
    /**
     * Cast per case: the subtitle in case 0, a ListState in cases 1 and 2, a MutableState2 in
     * cases 3 and 6, a ComposeFunction4 in case 4, and a HomeContentViewModel in case 5 and the
     * default.
     */
    public final Object second;
    /**
     * Cast per case: the rating source in 0, a ListConfig in 1, a StateFlowHolder in 2, a
     * MutableState2 in 3, view models in 4 and 5, a RetryCounter in 6 and a ListScreenState
     * otherwise.
     */
    public final Object third;

    /**
     * Kind 10 reaches the default case, which reads resources from stateB, title from stateD,
     * subtitle from stateE, onClick from stateA and onSelect from stateC.
     */
    public ComposeContentLambda(StringResources resources, String title, String subtitle, c02 onClick, e02 onSelect, int flags) {
        this.kind = (byte) 10;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateB = resources;
        this.stateD = title;
        this.stateE = subtitle;
        this.stateA = onClick;
        this.stateC = onSelect;
    }

    /**
     * Kind 0 keeps the arguments in order A to E, which matches the casts in case 0; that case
     * then passes them on unchanged.
     */
    public ComposeContentLambda(c02 onClick, u02 content, e02 onSelectA, e02 onSelectB, ChatViewModel viewModel, int flags) {
        this.kind = (byte) 0;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateA = onClick;
        this.stateB = content;
        this.stateC = onSelectA;
        this.stateD = onSelectB;
        this.stateE = viewModel;
    }

    /**
     * Kind 3 puts the list in B, the option in D, onSelect in C, onClick in A and resources in E,
     * exactly where case 3 reads them back.
     */
    public ComposeContentLambda(LanguageList languageList, ContentSortOption option, e02 onSelect, c02 onClick, StringResources resources) {
        this.kind = (byte) 3;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateB = languageList;
        this.stateD = option;
        this.stateC = onSelect;
        this.stateA = onClick;
        this.stateE = resources;
    }

    /**
     * Kind 7 stores text in B and the modifier in E, and case 7 reads them from those slots for
     * showNextEpisodeButton.
     */
    public ComposeContentLambda(String text, c02 onClick, ColorScheme2 colors, e02 onEdit, Modifier modifier, int flags) {
        this.kind = (byte) 7;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateB = text;
        this.stateA = onClick;
        this.stateD = colors;
        this.stateC = onEdit;
        this.stateE = modifier;
    }

    /**
     * Kind 5 puts onClick in stateA, and case 5 hands it to style.render after content has been
     * drawn.
     */
    public ComposeContentLambda(Modifier modifier, StateHolder state, nl0 content, BoxContent style, c02 onClick) {
        this.kind = (byte) 5;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateB = modifier;
        this.stateC = state;
        this.stateD = content;
        this.stateE = style;
        this.stateA = onClick;
    }

    /**
     * Used for kinds that have no dedicated constructor (1, 2, 4, 6, 8 and 9). The caller must put
     * each value in the slot its case casts from; for example, kind 4 expects resources in A and
     * the RetryCounter in E.
     */
    public ComposeContentLambda(Object stateA, Object stateB, Object stateC, Object stateD, Object stateE, byte kind) {
        this.kind = kind;
        this.caseIndex = 0; this.first = null; this.second = null; this.third = null;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    // merge: this constructor, the fields caseIndex/first/second/third and the 4-argument invoke come
    // from ComposeContentLambda.2.java. Each constructor fills its own half of the final fields and
    // sets the other half to defaults.
    /**
     * Takes the discriminator last, after the three captures; callers must pair caseIndex with
     * captures of the types that case casts to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda(Object first, Object second, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.kind = 0; this.stateA = null; this.stateB = null; this.stateC = null; this.stateD = null; this.stateE = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Called with a composer and an Integer of change flags, but only the cases that build nodes
     * themselves read the flags. A composer or flags argument of the wrong type throws
     * ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        byte currentKind = this.kind;
        LayoutSpacing defaults = qs.c;
        Modifier modifierFactory = ModifierFactory.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object stateC = this.stateC;
        Object stateA = this.stateA;
        Object stateE = this.stateE;
        Object stateD = this.stateD;
        Object stateB = this.stateB;
        switch (currentKind) {
            case 0:
                {
                    c02 onClick = (c02) stateA;
                    u02 content = (u02) stateB;
                    e02 onSelectA = (e02) stateC;
                    e02 onSelectB = (e02) stateD;
                    ChatViewModel viewModel = (ChatViewModel) stateE;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // The flags argument is only cast, which throws on a non-Integer and on null.
                    // The body always runs, and a fixed value from ResourceKeys.changedFlags is
                    // passed in place of the caller's flags.
                    ColorHolder.content(onClick, content, onSelectA, onSelectB, viewModel, composer, ResourceKeys.changedFlags(1));
                    return unit;
                }
            case 1:
                {
                    StringResources resources = (StringResources) stateA;
                    StateHolder channels = (StateHolder) stateB;
                    ChannelSearchViewModel viewModel = (ChannelSearchViewModel) stateC;
                    StateHolder selected = (StateHolder) stateD;
                    StateHolder query = (StateHolder) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // The body runs only when composer.V returns true; otherwise composer.Y is
                    // called and nothing is emitted. V's second argument is false only when the
                    // low two flag bits equal 2: flags 2 gives false, while 0, 1 or 3 give true.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Column setup: the policy, the hash from composer.T, the locals from l()
                        // and the modifier are all read before i0. composer.S then chooses between
                        // k with the node factory and r0. After that the setters apply policy,
                        // locals, hash and modifier, before any child is emitted.
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode node = composer.getCurrentCompositionLocalMap();
                        Modifier rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(applier);
                        else composer.useNode();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        // The hash is written only when composer.S is set or the value from Q
                        // differs from it, so an unchanged node skips this update.
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The list is read here and read again for the loop. An empty list shows
                        // resources.emptyListText and the loop then runs zero times, so the column
                        // holds only that message.
                        if (((List) channels.getValue()).isEmpty()) {
                            composer.startReplaceGroup(573857654);
                            gi6.b(resources.emptyListText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(hv6.a)).messageStyle, composer, 0, 0, 65534);
                        } else composer.startReplaceGroup(555059936);
                        // Both branches call e0, each with its own key, so this single q(false)
                        // pairs with whichever one ran.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1228406003);
                        // Builds one full-width box row per entity, holding the name and two
                        // actions. The q(true) at the end of each pass closes that row before the
                        // next one opens.
                        for (ChannelListEntity entity : (List<ChannelListEntity>) channels.getValue()) {
                            a20 tint = Theme.rowAlignment;
                            Modifier sizedModifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                            BoxSpec boxSpec = BoxFactory.measurePolicy(qs.a, tint, composer, 48);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            ComposeNode itemNode = composer.getCurrentCompositionLocalMap();
                            Modifier itemModifier = fi.I(composer, sizedModifier);
                            ComposeDefaults.INSTANCE.getClass();
                            ComposeApplier itemApplier = ComposeNodeKeys.factory;
                            composer.startReusableNode();
                            if (composer.getInserting()) composer.createNode(itemApplier);
                            else composer.useNode();
                            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, boxSpec);
                            MathUtil.set(ComposeNodeKeys.localsSetter, composer, itemNode);
                            ComposeNodeUpdater itemUpdater = ComposeNodeKeys.hashSetter;
                            if (composer.getInserting() || !rl2.g(composer.rememberedValue(), itemHash)) ErrorFactory.applyHash(itemHash, composer, itemHash, itemUpdater);
                            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, itemModifier);
                            // The name is laid out with WeightModifier(1.0F, true) so that it
                            // shares the row with the two action items. It is styled with
                            // itemStyle from the typography local.
                            gi6.b(entity.getName(), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypographyHolder) composer.consume(hv6.a)).itemStyle, composer, 0, 3120, 55292);
                            // The tap lambda is taken from Q and reused unless the entity changed
                            // or the slot still holds the EMPTY marker; only then is a new
                            // ClickLambda built and stored with o0. It also captures selected and
                            // query, but these are not compared, so a new holder alone does not
                            // rebuild it.
                            boolean entityChanged = composer.changed(entity);
                            Object onTap = composer.rememberedValue();
                            if (entityChanged || onTap == emptyMarker) {
                                onTap = new ClickLambda(entity, selected, query, (byte) 11);
                                composer.updateRememberedValue(onTap);
                            }
                            ql2.i((c02) onTap, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(1379362708, new LabelLambda(resources, (byte) 15), composer), composer, 805306368, 508);
                            // Using | rather than || makes both h and f run on every pass, even
                            // when the first already reports a change, so the same sequence of
                            // calls is made each time.
                            boolean changedAny = composer.changedInstance(viewModel) | composer.changed(entity);
                            Object onHover = composer.rememberedValue();
                            if (changedAny || onHover == emptyMarker) {
                                onHover = new ViewModelAction(viewModel, entity, (byte) 29);
                                composer.updateRememberedValue(onHover);
                            }
                            ql2.i((c02) onHover, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-83025667, new LabelLambda(resources, (byte) 16), composer), composer, 805306368, 508);
                            composer.endNode();
                        }
                        // The q(false) pairs with the e0 before the loop, and the q(true) pairs
                        // with the column opened at the top.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 2:
                {
                    ChannelSearchViewModel viewModel = (ChannelSearchViewModel) stateA;
                    Channel channel = (Channel) stateB;
                    StateHolder selected = (StateHolder) stateC;
                    StringResources resources = (StringResources) stateD;
                    StateHolder query = (StateHolder) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Uses the same gating and column setup as kind 1, but for a single channel
                    // with three actions.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode node = composer.getCurrentCompositionLocalMap();
                        Modifier rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(applier);
                        else composer.useNode();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The first action is rebuilt when the view model or the channel changes,
                        // and it captures viewModel, channel and selected.
                        boolean changedAny = composer.changedInstance(viewModel) | composer.changed(channel);
                        Object onTap = composer.rememberedValue();
                        if (changedAny || onTap == emptyMarker) {
                            onTap = new ClickLambda(viewModel, channel, selected, (byte) 13);
                            composer.updateRememberedValue(onTap);
                        }
                        ql2.i((c02) onTap, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-75522019, new ChannelLabelLambda(channel, resources, (byte) 8), composer), composer, 805306368, 508);
                        // The second action is compared on channel alone, even though it also
                        // captures query and selected.
                        boolean channelChanged = composer.changed(channel);
                        Object onHover = composer.rememberedValue();
                        if (channelChanged || onHover == emptyMarker) {
                            onHover = new ClickLambda(channel, query, selected, (byte) 14);
                            composer.updateRememberedValue(onHover);
                        }
                        ql2.i((c02) onHover, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-600520812, new LabelLambda(resources, (byte) 21), composer), composer, 805306368, 508);
                        // The third action captures only selected. It is built once, while the
                        // slot still holds the EMPTY marker, and later passes always reuse it.
                        Object onLong = composer.rememberedValue();
                        if (onLong == emptyMarker) {
                            onLong = new StateAction(selected, (byte) 26);
                            composer.updateRememberedValue(onLong);
                        }
                        ql2.i((c02) onLong, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(981831253, new LabelLambda(resources, (byte) 22), composer), composer, 805306374, 508);
                        composer.endNode();
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 3:
                {
                    LanguageList languageList = (LanguageList) stateB;
                    ContentSortOption option = (ContentSortOption) stateD;
                    e02 onSelect = (e02) stateC;
                    c02 onClick = (c02) stateA;
                    StringResources resources = (StringResources) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier modifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                        TextConfig textConfig = new TextConfig(6.0F, true, new TextStyleHolder((byte) 0));
                        // All five inputs feed the change check, and the sort option is compared
                        // by its ordinal through d. Picking another option therefore rebuilds the
                        // PlaybackActionFunction even when the other four inputs are unchanged.
                        boolean changed = composer.changedInstance(languageList) | composer.changed(option.ordinal()) | composer.changed(onSelect) | composer.changed(onClick) | composer.changedInstance(resources);
                        Object onSelectLambda = composer.rememberedValue();
                        if (changed || onSelectLambda == emptyMarker) {
                            PlaybackActionFunction action = new PlaybackActionFunction(languageList, option, onSelect, onClick, resources, (byte) 6);
                            composer.updateRememberedValue(action);
                            onSelectLambda = action;
                        }
                        // The remembered lambda becomes the e02 argument of h43.a. It is passed
                        // with a full-width modifier and a TextConfig(6.0F, true, ...) that is
                        // built fresh on each pass.
                        h43.a(modifier, null, null, textConfig, null, null, false, null, (e02) onSelectLambda, composer, 24582, 494);
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 4:
                {
                    StringResources resources = (StringResources) stateA;
                    List items = (List) stateB;
                    StateHolder selected = (StateHolder) stateC;
                    StateHolder query = (StateHolder) stateD;
                    RetryCounter counter = (RetryCounter) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode node = composer.getCurrentCompositionLocalMap();
                        Modifier rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(applier);
                        else composer.useNode();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The text field shows query's current value. Its change lambda captures
                        // only query, so it is built once and reused on every later pass.
                        String value = (String) query.getValue();
                        String label = resources.inputLabel;
                        Modifier labelModifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                        Object onChange = composer.rememberedValue();
                        if (onChange == emptyMarker) {
                            onChange = new StateUpdateLambda(query, (byte) 3);
                            composer.updateRememberedValue(onChange);
                        }
                        h43.e(value, (e02) onChange, labelModifier, null, label, null, false, 0, 0, false, 0L, null, null, null, false, composer, 432, 0, 32744);
                        // A new MenuState is created on every pass and is not remembered, so
                        // nothing held in it carries over between passes.
                        MenuState menu = new MenuState();
                        Modifier rotationModifier = SizeModifierFactory.limitSize(modifierFactory, 360.0F);
                        // The item lambda is rebuilt when items or selected change. counter is
                        // captured but not compared, so a new counter alone keeps the old lambda.
                        boolean changed = composer.changedInstance(items) | composer.changed(selected);
                        Object onItem = composer.rememberedValue();
                        if (changed || onItem == emptyMarker) {
                            onItem = new ItemSelectLambda(items, selected, counter, (byte) 15);
                            composer.updateRememberedValue(onItem);
                        }
                        i43.c(menu, rotationModifier, null, null, null, null, null, false, null, (e02) onItem, composer, 48, 0, 1020);
                        composer.endNode();
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) stateB;
                    StateHolder state = (StateHolder) stateC;
                    nl0 content = (nl0) stateD;
                    BoxContent style = (BoxContent) stateE;
                    c02 onClick = (c02) stateA;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Gated like the other node cases, but this one builds a box node whose
                    // renderer comes from RendererFactory.create with the box alignment.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The press listener captures only state and is built once. withListener
                        // combines it with the caller's modifier before that modifier is used for
                        // the node.
                        Object onPress = composer.rememberedValue();
                        if (onPress == emptyMarker) {
                            onPress = new StateUpdateLambda(state, (byte) 4);
                            composer.updateRememberedValue(onPress);
                        }
                        Modifier sizedModifier = ColorHolder.withListener(modifier, (e02) onPress);
                        ListItemRenderer renderer = RendererFactory.create(Theme.boxAlignment, true);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode node = composer.getCurrentCompositionLocalMap();
                        Modifier itemModifier = fi.I(composer, sizedModifier);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(applier);
                        else composer.useNode();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, renderer);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        // Here the hash and node update go through MathUtil.updateHash and
                        // MathUtil.runUpdate, instead of the inline check used by the column
                        // cases.
                        MathUtil.updateHash(composer, hash, ComposeNodeKeys.hashSetter);
                        MathUtil.runUpdate(composer, ComposeNodeKeys.nodeUpdater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, itemModifier);
                        // Children are emitted in order: content first with flags 0, then
                        // style.render with onClick, and finally q(true) closes the box.
                        content.invoke(composer, 0);
                        style.render(onClick, composer, 6);
                        composer.endNode();
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 6:
                {
                    ArrayList devices = (ArrayList) stateA;
                    ColorScheme2 colors = (ColorScheme2) stateB;
                    e02 onSelect = (e02) stateC;
                    StateHolder selected = (StateHolder) stateD;
                    StringResources resources = (StringResources) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode node = composer.getCurrentCompositionLocalMap();
                        Modifier rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(applier);
                        else composer.useNode();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // Builds a column of device cards, one per entry, placed between this e0
                        // call and the q(false) that follows the loop.
                        composer.startReplaceGroup(1424715708);
                        int index = 0;
                        // Each entry is cast to DeviceInfo when its turn comes, so an element of
                        // another type throws ClassCastException at that point.
                        for (Object device : devices) {
                            int next = index + 1;
                            // index can become negative only by wrapping past Integer.MAX_VALUE.
                            // In that case ListFactory.indexOverflow is called, and throw null
                            // raises a NullPointerException if that call returns.
                            if (index < 0) {
                                ListFactory.indexOverflow();
                                throw null;
                            }
                            DeviceInfo info = (DeviceInfo) device;
                            boolean online = info.getOnline();
                            ShapeValue shape = ShapeFactory.rounded(12.0F);
                            long color = ((ColorValue2) composer.consume(LocalColor.current)).itemColor;
                            // Every card gets a full-width, padded modifier. Only the first card
                            // also gets AppHelpers.withSemantics with colors, while the rest add
                            // the plain factory. With three devices, index 0 gets it and indices 1
                            // and 2 do not.
                            Modifier itemModifier = i43.L(PaddingModifiers.padding(SizeModifierFactory.fillWidth(modifierFactory, 1.0F), 0.0F, 4.0F, 1), 12.0F, 0).then(index == 0 ? AppHelpers.withSemantics(modifierFactory, colors) : modifierFactory);
                            // The click lambda is rebuilt when onSelect or the device changes.
                            // selected is captured but not compared.
                            boolean changed = composer.changed(onSelect) | composer.changed(info);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptyMarker) {
                                onClick = new ClickLambda(onSelect, info, selected, (byte) 19);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each card is given the device's online flag, a 12.0F rounded shape
                            // and the itemColor read from LocalColor.current.
                            ScreenSurface.item((c02) onClick, itemModifier, online, shape, color, 0L, 0.0F, null, null, ComposeUtils.rememberLambda(97819465, new DeviceRowLambda(info, resources, (byte) 4), composer), composer, 0, 992);
                            index = next;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 7:
                {
                    String text = (String) stateB;
                    c02 onClick = (c02) stateA;
                    ColorScheme2 colors = (ColorScheme2) stateD;
                    e02 onEdit = (e02) stateC;
                    Modifier modifier = (Modifier) stateE;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // As in kind 0, the flags are only cast and changedFlags(3457) is forwarded.
                    // Slots B, A, D, C and E supply text, onClick, colors, onEdit and modifier, in
                    // that order.
                    PlayerUiKt.showNextEpisodeButton(text, onClick, colors, onEdit, modifier, composer, ResourceKeys.changedFlags(3457));
                    return unit;
                }
            case 8:
                {
                    ProfileActions actions = (ProfileActions) stateA;
                    ProfileEntity profile = (ProfileEntity) stateB;
                    StateHolder selectedState = (StateHolder) stateC;
                    StateHolder queryState = (StateHolder) stateD;
                    StringResources resources = (StringResources) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // flag is false, so this ternary equals (flags & 3) != 2, the same condition
                    // the other cases use.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : flag, flags & 1)) {
                        // The click lambda depends on actions and profile. The two state holders
                        // are captured but not compared.
                        boolean changed = composer.changedInstance(actions) | composer.changed(profile);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            ProfileClickLambda action = new ProfileClickLambda(actions, profile, selectedState, queryState, (byte) 5);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        ql2.d((c02) onClick, null, false, null, null, null, null, null, ComposeUtils.rememberLambda(-145998788, new ProfileLabelLambda(resources, (byte) 1), composer), composer, 805306368, 510);
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            case 9:
                {
                    String text = (String) stateA;
                    ConfigProvider provider = (ConfigProvider) stateB;
                    EventHandler handler = (EventHandler) stateC;
                    StringResources resources = (StringResources) stateD;
                    nl0 content = (nl0) stateE;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Uses the same condition as kind 8. The dialog gets three remembered lambdas
                    // built from text, from provider with handler and resources, and from content,
                    // plus a color derived from dialogColor.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : flag, flags & 1)) {
                        DialogUi.dialog(ComposeUtils.rememberLambda(-1853104303, new StyledTextLambda(text, (byte) 12), composer), null, ComposeUtils.rememberLambda(1558897235, new DialogTextLambda(provider, handler, resources, (byte) 17), composer), ComposeUtils.rememberLambda(750787452, new MediaItemLambda(content, (byte) 12), composer), 0.0F, null, RatingFormatter.colorFor(((ColorValue2) composer.consume(LocalColor.current)).dialogColor, composer), composer, 3462, 178);
                    } else composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    StringResources resources = (StringResources) stateB;
                    String text = (String) stateD;
                    String subtitle = (String) stateE;
                    c02 onClick = (c02) stateA;
                    e02 onSelect = (e02) stateC;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Reached for kind 10 and for any unmatched value. As in kind 0, the flags are
                    // only cast, and changedFlags(3073) is forwarded to ActionBar together with
                    // the five slots.
                    MediaUiHelpers.ActionBar(resources, text, subtitle, onClick, onSelect, composer, ResourceKeys.changedFlags(3073));
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        byte kind = this.caseIndex;
        ls rowArrangement = SpacingDefaults.a;
        ColumnSize base = ColumnSize.r;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch(kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bit 0 of changed, and whether the bits under mask 0x81 differ from 0x80, go to
                // V; when it returns false, only Y runs and nothing is emitted.
                if(composer.shouldExecute((changed & 0x81) != 0x80, changed & 1)) {
                    FillSizeModifier fillModifier = SizeModifierFactory.c;
                    String title = (String) first;
                    String subtitle = (String) second;
                    String ratingSource = (String) third;
                    BoxLayoutPolicy boxPolicy = ListItemRenderer.c(n60.t, false);
                    // Compared against the value read by Q below, so the reset through
                    // ComposeNodeReset.t runs only when S is set or the stored key differs.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    ComposeNode localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = fi.I(composer, fillModifier);
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    // Node emission keeps a fixed order: i0, then k with the factory when S is set
                    // or r0 otherwise, then the setters keyed f, e and g-reset, then d; the
                    // q(true) at the end of the case pairs with this.
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, boxPolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, localMap);
                    if(composer.getInserting() || !rl2.g(composer.rememberedValue(), compositeKey)) {
                        ComposeNodeReset.t(compositeKey, composer, compositeKey, ComposeNodeKeys.g);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, modifier);
                    n60 boxScope = n60.J;
                    // Emitted before the badge, so the badge row, positioned through boxScope.b
                    // with base and n60.v, comes after it in the box.
                    o77.a(title, subtitle, fillModifier, SharedCodecs.defaultFloatCodec, null, 0.0f, composer, 0xD80, 0x30);
                    // Whichever result comes back, exactly one of the two e0 calls runs before the
                    // shared q(false) after the branch, so both paths open and close the same
                    // number of groups.
                    String rating = RatingFormatter.format(ratingSource);
                    if(rating != null) {
                        composer.startReplaceGroup(-1765162297);
                        // Built from the inside out: boxScope.b placement, padding of 6, then
                        // ModifierFactory.e with Color2.c(0.8f, Color2.b) and a 4-unit shape, then
                        // PaddingModifiers.P with 6 and 2.
                        Modifier badgeModifier = PaddingModifiers.P(ModifierFactory.e(PaddingModifiers.O(boxScope.b(base, n60.v), 6.0f), Color2.c(0.8f, Color2.b), ShapeFactory.a(4.0f)), 6.0f, 2.0f);
                        // The badge row repeats the box's emission sequence, with its own key
                        // taken from T and its own local map.
                        RowLayoutPolicy rowPolicy = BoxFactory.a(rowArrangement, n60.D, composer, 0x30);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeNode rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = fi.I(composer, badgeModifier);
                        composer.startReusableNode();
                        if(composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeSetter.M(ComposeNodeKeys.f, composer, rowPolicy);
                        ComposeSetter.M(ComposeNodeKeys.e, composer, rowLocalMap);
                        if(composer.getInserting() || !rl2.g(composer.rememberedValue(), rowKey)) {
                            ComposeNodeReset.t(rowKey, composer, rowKey, ComposeNodeKeys.g);
                        }
                        ComposeSetter.M(ComposeNodeKeys.d, composer, rowModifier);
                        InfoItem icon = e73.w();
                        long iconTint = Color2.j;
                        // The icon gets a 12-unit size and tint Color2.j; x43.e with a 2-unit size
                        // is emitted between it and the rating text.
                        IconRenderer.renderIcon(icon, null, SizeModifierFactory.l(base, 12.0f), iconTint, composer, 0xDB0, 0);
                        x43.e(composer, SizeModifierFactory.l(base, 2.0f));
                        bj6 textStyle = ((TypographyHolder)composer.consume(hv6.a)).o;
                        // The text style is the o field of the TypographyHolder read through j
                        // with hv6.a; the rating is drawn with Color2.f and FontWeightValue.w.
                        gi6.b(rating, null, Color2.f, 0L, null, FontWeightValue.w, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x30180, 0, 0xFFDA);
                        // Closes the badge row node.
                        composer.endNode();
                    }
                    else {
                        composer.startReplaceGroup(-1792488673);
                    }
                    // Closes the group opened by whichever e0 ran, then q(true) closes the box
                    // node; these must come in the reverse order of their openings.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                u93 pagerScope = (u93) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ListConfig config = (ListConfig) third;
                ListState state = (ListState) second;
                int dirty;
                // Dirty bits: if the bits under mask 6 are clear, f is asked about the scope and 4
                // or 2 is added; if mask 0x30 is clear, d is asked about the index and 0x20 or 16
                // is added. Example: changed 0, f false and d true give 2 | 0x20 = 0x22.
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(pagerScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                // (dirty & 0x93) != 0x92 is false only when bits 0x80, 0x10 and 0x02 are set and
                // 0x01 is clear; for 0x22 the masked value is 0x02, so it is true. V decides from
                // this and bit 0 whether to run.
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    // The index must lie within the captured list; an out-of-range index throws
                    // from List.get.
                    ph4 entry = (ph4)((List)first).get(index);
                    composer.startReplaceGroup(-1937329890);
                    String key = (String)entry.r;
                    String label = (String)entry.s;
                    // Non-short-circuit | calls every check on each run; any reported change or an
                    // empty slot builds a new ItemEntryLambda and stores it with o0, otherwise the
                    // instance from Q is reused.
                    boolean invalid = composer.changedInstance(state) | composer.changed(key) | composer.changed(label) | composer.changed(config);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new ItemEntryLambda(state, key, label, config, ((byte)0));
                        composer.updateRememberedValue(onClick);
                    }
                    // The item content is made by ComposeContentLambdaFactory.R under a fixed key,
                    // wrapping an ItemTitleLambda for the label.
                    BoxBodyKt.i(((c02)onClick), SizeModifierFactory.e(base, 1.0f), false, null, null, null, ComposeContentLambdaFactory.R(165998403, new ItemTitleLambda(label, ((byte)0)), composer), composer, 0x30000030, 0x1FC);
                    // Closes the group opened by e0 for this item.
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                u93 itemScope = (u93) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ListState state = (ListState) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    AddonCatalog catalog = (AddonCatalog)((List)first).get(index);
                    composer.startReplaceGroup(-1753553191);
                    // selected is rl2.g applied to the catalog and the StateFlowHolder's current
                    // value; it is read on every run and is not part of the handler check.
                    boolean selected = rl2.g(catalog, (AddonCatalog)((MutableState)third).getValue());
                    String name = catalog.getName();
                    // Only state and catalog decide whether the DispatchTask with discriminator 2
                    // is rebuilt.
                    boolean invalid = composer.changedInstance(state) | composer.changed(catalog);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchTask(((byte)2), state, catalog, false);
                        composer.updateRememberedValue(onClick);
                    }
                    // i43.f receives the handler, the catalog name and the selected flag.
                    i43.f(0, 4, ((c02)onClick), composer, null, name, selected);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                u93 pagerScope = (u93) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(pagerScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    // Items here are ChannelEntry values; the card gets a 164-unit size and a
                    // 12-unit shape.
                    ChannelEntry entry = (ChannelEntry)((List)first).get(index);
                    composer.startReplaceGroup(437249913);
                    // Only entry is checked, so a reused handler keeps the MutableState2 instances
                    // from second and third that it captured when it was built.
                    boolean invalid = composer.changed(entry);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchAction(entry, ((MutableState)second), ((MutableState)third), ((byte)1));
                        composer.updateRememberedValue(onClick);
                    }
                    i43.e(((c02)onClick), SizeModifierFactory.o(base, 164.0f), ShapeFactory.a(12.0f), null, ComposeContentLambdaFactory.R(-1292317060, new ProgramContent(entry, ((byte)0)), composer), composer, 0x6030, 8);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ContentBrowseViewModel viewModel = (ContentBrowseViewModel) third;
                ComposeFunction4 onSelect = (ComposeFunction4) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    Channel channel = (Channel)((List)first).get(index);
                    composer.startReplaceGroup(1873346291);
                    // The display number prefers the custom order, then a positive channel number,
                    // then the 1-based position. Example: customOrder null, channel number 0 and
                    // index 4 give 5; channel number 12 gives 12 at any index.
                    Integer customOrder = channel.getCustomOrder();
                    int displayNumber;
                    if(customOrder != null) {
                        displayNumber = customOrder;
                    }
                    else {
                        int channelNumber = channel.getChannelNumber();
                        Integer number = channelNumber;
                        // Zero and negative channel numbers count as absent.
                        if(channelNumber <= 0) {
                            number = null;
                        }
                        displayNumber = number != null ? number.intValue() : 1 + index;
                    }
                    // The click and long-click handlers are read through Q in this fixed order;
                    // the click handler depends on onSelect and channel, and the DispatchTask with
                    // discriminator 6 depends on the view model and channel.
                    boolean invalid = composer.changed(onSelect) | composer.changed(channel);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new ChannelClickHandler(onSelect, channel, ((byte)2));
                        composer.updateRememberedValue(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    boolean longClickInvalid = composer.changedInstance(viewModel) | composer.changed(channel);
                    Object onLongClick = composer.rememberedValue();
                    if(longClickInvalid || onLongClick == empty) {
                        onLongClick = new DispatchTask(((byte)6), viewModel, channel, false);
                        composer.updateRememberedValue(onLongClick);
                    }
                    // r73.e receives the channel, its computed number and both handlers.
                    r73.e(channel, displayNumber, null, clickAction, ((c02)onLongClick), null, null, false, null, composer, 0, 0x1E4);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MovieListViewModel movieActions = (MovieListViewModel) third;
                HomeContentViewModel clickTarget = (HomeContentViewModel) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    Movie movie = (Movie)((List)first).get(index);
                    composer.startReplaceGroup(-1080582465);
                    String year = movie.getYear();
                    TitleResolution match;
                    String yearText;
                    // yearText is the text of the PatternMatcher.b match against
                    // MovieSortComposables.a, or null when year is null or there is no match.
                    if(year != null && (match = PatternMatcher.b(MovieSortComposables.a, year)) != null) {
                        yearText = match.c();
                    }
                    else {
                        yearText = null;
                    }
                    // When yearText is non-null and u86.i0 returns false for it,
                    // ComposeNodeReset.o joins it to the group title with a bullet separator;
                    // otherwise the group title is used alone.
                    String subtitle = yearText != null && !u86.i0(yearText) ? ComposeNodeReset.o(yearText, " \u2022 ", movie.getGroupTitle()) : movie.getGroupTitle();
                    String name = movie.getName();
                    String logo = movie.getLogo();
                    String rating = movie.getRating();
                    boolean invalid = composer.changed(clickTarget) | composer.changed(movie);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        // The MovieClickLambda with discriminator 6 is rebuilt only when
                        // clickTarget or movie reports a change.
                        onClick = new MovieClickLambda(clickTarget, movie, ((byte)6));
                        composer.updateRememberedValue(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    boolean longClickInvalid = composer.changedInstance(movieActions) | composer.changed(movie);
                    Object onLongClick = composer.rememberedValue();
                    if(longClickInvalid || onLongClick == empty) {
                        onLongClick = new DispatchTask(((byte)15), movieActions, movie, false);
                        composer.updateRememberedValue(onLongClick);
                    }
                    // No badge icon is passed here, unlike in the series body, and the last
                    // argument is 0x60 rather than 0x20.
                    u43.b(name, logo, subtitle, rating, clickAction, null, null, ((c02)onLongClick), composer, 0, 0x60);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MutableState selectionState = (MutableState) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((changed & 0x30) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    Channel channel = (Channel)((List)first).get(index);
                    composer.startReplaceGroup(1141095510);
                    // Built from the inside out: SizeModifierFactory.e with 1.0,
                    // ContentColorPicker.n with a 6-unit shape, i43.L, then padding of 8.
                    Modifier rowSource = PaddingModifiers.O(i43.L(ContentColorPicker.n(SizeModifierFactory.e(base, 1.0f), ShapeFactory.a(6.0f)), 0.0f, 1), 8.0f);
                    // Emits a row node with the same sequence as case 0; the card below is its
                    // child, so q(true) closes the row before q(false) closes the item group.
                    RowLayoutPolicy rowPolicy = BoxFactory.a(rowArrangement, n60.D, composer, 0x30);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    ComposeNode rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = fi.I(composer, rowSource);
                    ComposeApplier nodeFactory = ComposeNodeKeys.b;
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeSetter.M(ComposeNodeKeys.f, composer, rowPolicy);
                    ComposeSetter.M(ComposeNodeKeys.e, composer, rowLocalMap);
                    if(composer.getInserting() || !rl2.g(composer.rememberedValue(), rowKey)) {
                        ComposeNodeReset.t(rowKey, composer, rowKey, ComposeNodeKeys.g);
                    }
                    ComposeSetter.M(ComposeNodeKeys.d, composer, rowModifier);
                    // The RetryCounter from third is captured but not checked, so only a change to
                    // selectionState or channel rebuilds the DispatchAction.
                    boolean invalid = composer.changed(selectionState) | composer.changed(channel);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new DispatchAction(channel, ((RetryCounter)third), selectionState, ((byte)3));
                        composer.updateRememberedValue(onClick);
                    }
                    i43.e(((c02)onClick), SizeModifierFactory.e(base, 1.0f), null, null, ComposeContentLambdaFactory.R(-1556269712, new ChannelLabelLambda(channel, ((byte)1)), composer), composer, 0x6030, 12);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                w83 listScope = (w83) receiver;
                int index = ((Number) value).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Reached for any caseIndex outside 0 to 6; applies the movie body's year and
                // subtitle logic to a Series, with ListKt.a as the pattern.
                ListScreenState screenState = (ListScreenState) third;
                HomeContentViewModel clickTarget = (HomeContentViewModel) second;
                int dirty;
                if((changed & 6) == 0) {
                    dirty = changed | (composer.changed(listScope) ? 4 : 2);
                }
                else {
                    dirty = changed;
                }
                if((0x30 & changed) == 0) {
                    dirty |= (composer.changed(index) ? 0x20 : 16);
                }
                if(composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
                    Series series = (Series)((List)first).get(index);
                    composer.startReplaceGroup(-1584777805);
                    String year = series.getYear();
                    TitleResolution match;
                    String yearText;
                    if(year != null && (match = PatternMatcher.b(ListKt.a, year)) != null) {
                        yearText = match.c();
                    }
                    else {
                        yearText = null;
                    }
                    String subtitle = yearText != null && !u86.i0(yearText) ? ComposeNodeReset.o(yearText, " \u2022 ", series.getGroupTitle()) : series.getGroupTitle();
                    String name = series.getName();
                    String logo = series.getLogo();
                    String rating = series.getRating();
                    boolean invalid = composer.changed(clickTarget) | composer.changed(series);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == empty) {
                        onClick = new SeriesClickLambda(clickTarget, series, ((byte)6));
                        composer.updateRememberedValue(onClick);
                    }
                    c02 clickAction = (c02)onClick;
                    // The badge icon from x43.n is fetched on every run rather than read back
                    // through Q.
                    InfoItem badgeIcon = x43.n();
                    boolean longClickInvalid = composer.changedInstance(screenState) | composer.changed(series);
                    Object onLongClick = composer.rememberedValue();
                    if(longClickInvalid || onLongClick == empty) {
                        // The long-click DispatchTask with discriminator 18 captures the
                        // ListScreenState and the series.
                        onLongClick = new DispatchTask(((byte)18), screenState, series, false);
                        composer.updateRememberedValue(onLongClick);
                    }
                    u43.b(name, logo, subtitle, rating, clickAction, null, badgeIcon, ((c02)onLongClick), composer, 0, 0x20);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
