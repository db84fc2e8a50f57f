/*
 * Renders one of eleven small UI bodies, chosen by the kind byte, from up to five captured values
 * held in stateA to stateE. Each constructor fixes kind and puts its arguments into particular
 * slots. invoke casts those same slots back to the types its branch expects, so a constructor and
 * its case must agree on the slot layout. Kinds 0, 7 and the default pass their values straight to
 * another composable. The other kinds build layout nodes themselves and remember click and change
 * lambdas across passes. Every path returns the shared unit value rw6.a.
 */
package unnamed;

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.ContentSortOption;

import java.util.ArrayList;
import java.util.List;

// Several composable lambdas share this class; kind selects the body that invoke runs.
public final class ComposeContentLambda implements s02 {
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
     * Kind 10 reaches the default case, which reads resources from stateB, title from stateD,
     * subtitle from stateE, onClick from stateA and onSelect from stateC.
     */
    public ComposeContentLambda(StringResources resources, String title, String subtitle, c02 onClick, e02 onSelect, int flags) {
        this.kind = (byte) 10;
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
    public ComposeContentLambda(String text, c02 onClick, ColorScheme2 colors, e02 onEdit, cx3 modifier, int flags) {
        this.kind = (byte) 7;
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
    public ComposeContentLambda(cx3 modifier, StateHolder state, nl0 content, BoxContent style, c02 onClick) {
        this.kind = (byte) 5;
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
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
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
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
        boolean flag = false;
        rw6 unit = rw6.a;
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
                    a22 composer = (a22) composerObj;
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
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    // The body runs only when composer.V returns true; otherwise composer.Y is
                    // called and nothing is emitted. V's second argument is false only when the
                    // low two flag bits equal 2: flags 2 gives false, while 0, 1 or 3 give true.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // Column setup: the policy, the hash from composer.T, the locals from l()
                        // and the modifier are all read before i0. composer.S then chooses between
                        // k with the node factory and r0. After that the setters apply policy,
                        // locals, hash and modifier, before any child is emitted.
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.T);
                        ComposeNode node = composer.l();
                        cx3 rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.i0();
                        if (composer.S) composer.k(applier);
                        else composer.r0();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        // The hash is written only when composer.S is set or the value from Q
                        // differs from it, so an unchanged node skips this update.
                        if (composer.S || !rl2.g(composer.Q(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The list is read here and read again for the loop. An empty list shows
                        // resources.emptyListText and the loop then runs zero times, so the column
                        // holds only that message.
                        if (((List) channels.getValue()).isEmpty()) {
                            composer.e0(573857654);
                            gi6.b(resources.emptyListText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.j(hv6.a)).messageStyle, composer, 0, 0, 65534);
                        } else composer.e0(555059936);
                        // Both branches call e0, each with its own key, so this single q(false)
                        // pairs with whichever one ran.
                        composer.q(false);
                        composer.e0(-1228406003);
                        // Builds one full-width box row per entity, holding the name and two
                        // actions. The q(true) at the end of each pass closes that row before the
                        // next one opens.
                        for (ChannelListEntity entity : (List<ChannelListEntity>) channels.getValue()) {
                            a20 tint = Theme.rowAlignment;
                            cx3 sizedModifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                            BoxSpec boxSpec = BoxFactory.measurePolicy(qs.a, tint, composer, 48);
                            int itemHash = Long.hashCode(composer.T);
                            ComposeNode itemNode = composer.l();
                            cx3 itemModifier = fi.I(composer, sizedModifier);
                            ComposeDefaults.INSTANCE.getClass();
                            ComposeApplier itemApplier = ComposeNodeKeys.factory;
                            composer.i0();
                            if (composer.S) composer.k(itemApplier);
                            else composer.r0();
                            MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, boxSpec);
                            MathUtil.set(ComposeNodeKeys.localsSetter, composer, itemNode);
                            ComposeNodeUpdater itemUpdater = ComposeNodeKeys.hashSetter;
                            if (composer.S || !rl2.g(composer.Q(), itemHash)) ErrorFactory.applyHash(itemHash, composer, itemHash, itemUpdater);
                            MathUtil.set(ComposeNodeKeys.modifierSetter, composer, itemModifier);
                            // The name is laid out with WeightModifier(1.0F, true) so that it
                            // shares the row with the two action items. It is styled with
                            // itemStyle from the typography local.
                            gi6.b(entity.getName(), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypographyHolder) composer.j(hv6.a)).itemStyle, composer, 0, 3120, 55292);
                            // The tap lambda is taken from Q and reused unless the entity changed
                            // or the slot still holds the EMPTY marker; only then is a new
                            // ClickLambda built and stored with o0. It also captures selected and
                            // query, but these are not compared, so a new holder alone does not
                            // rebuild it.
                            boolean entityChanged = composer.f(entity);
                            Object onTap = composer.Q();
                            if (entityChanged || onTap == emptyMarker) {
                                onTap = new ClickLambda(entity, selected, query, (byte) 11);
                                composer.o0(onTap);
                            }
                            ql2.i((c02) onTap, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(1379362708, new LabelLambda(resources, (byte) 15), composer), composer, 805306368, 508);
                            // Using | rather than || makes both h and f run on every pass, even
                            // when the first already reports a change, so the same sequence of
                            // calls is made each time.
                            boolean changedAny = composer.h(viewModel) | composer.f(entity);
                            Object onHover = composer.Q();
                            if (changedAny || onHover == emptyMarker) {
                                onHover = new ViewModelAction(viewModel, entity, (byte) 29);
                                composer.o0(onHover);
                            }
                            ql2.i((c02) onHover, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-83025667, new LabelLambda(resources, (byte) 16), composer), composer, 805306368, 508);
                            composer.q(true);
                        }
                        // The q(false) pairs with the e0 before the loop, and the q(true) pairs
                        // with the column opened at the top.
                        composer.q(false);
                        composer.q(true);
                    } else composer.Y();
                    return unit;
                }
            case 2:
                {
                    ChannelSearchViewModel viewModel = (ChannelSearchViewModel) stateA;
                    Channel channel = (Channel) stateB;
                    StateHolder selected = (StateHolder) stateC;
                    StringResources resources = (StringResources) stateD;
                    StateHolder query = (StateHolder) stateE;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    // Uses the same gating and column setup as kind 1, but for a single channel
                    // with three actions.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.T);
                        ComposeNode node = composer.l();
                        cx3 rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.i0();
                        if (composer.S) composer.k(applier);
                        else composer.r0();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.S || !rl2.g(composer.Q(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The first action is rebuilt when the view model or the channel changes,
                        // and it captures viewModel, channel and selected.
                        boolean changedAny = composer.h(viewModel) | composer.f(channel);
                        Object onTap = composer.Q();
                        if (changedAny || onTap == emptyMarker) {
                            onTap = new ClickLambda(viewModel, channel, selected, (byte) 13);
                            composer.o0(onTap);
                        }
                        ql2.i((c02) onTap, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-75522019, new ChannelLabelLambda(channel, resources, (byte) 8), composer), composer, 805306368, 508);
                        // The second action is compared on channel alone, even though it also
                        // captures query and selected.
                        boolean channelChanged = composer.f(channel);
                        Object onHover = composer.Q();
                        if (channelChanged || onHover == emptyMarker) {
                            onHover = new ClickLambda(channel, query, selected, (byte) 14);
                            composer.o0(onHover);
                        }
                        ql2.i((c02) onHover, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(-600520812, new LabelLambda(resources, (byte) 21), composer), composer, 805306368, 508);
                        // The third action captures only selected. It is built once, while the
                        // slot still holds the EMPTY marker, and later passes always reuse it.
                        Object onLong = composer.Q();
                        if (onLong == emptyMarker) {
                            onLong = new StateAction(selected, (byte) 26);
                            composer.o0(onLong);
                        }
                        ql2.i((c02) onLong, i43.L(modifierFactory, 0.0F, 1), false, null, null, null, ComposeUtils.rememberLambda(981831253, new LabelLambda(resources, (byte) 22), composer), composer, 805306374, 508);
                        composer.q(true);
                    } else composer.Y();
                    return unit;
                }
            case 3:
                {
                    LanguageList languageList = (LanguageList) stateB;
                    ContentSortOption option = (ContentSortOption) stateD;
                    e02 onSelect = (e02) stateC;
                    c02 onClick = (c02) stateA;
                    StringResources resources = (StringResources) stateE;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        cx3 modifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                        TextConfig textConfig = new TextConfig(6.0F, true, new TextStyleHolder((byte) 0));
                        // All five inputs feed the change check, and the sort option is compared
                        // by its ordinal through d. Picking another option therefore rebuilds the
                        // PlaybackActionFunction even when the other four inputs are unchanged.
                        boolean changed = composer.h(languageList) | composer.d(option.ordinal()) | composer.f(onSelect) | composer.f(onClick) | composer.h(resources);
                        Object onSelectLambda = composer.Q();
                        if (changed || onSelectLambda == emptyMarker) {
                            PlaybackActionFunction action = new PlaybackActionFunction(languageList, option, onSelect, onClick, resources, (byte) 6);
                            composer.o0(action);
                            onSelectLambda = action;
                        }
                        // The remembered lambda becomes the e02 argument of h43.a. It is passed
                        // with a full-width modifier and a TextConfig(6.0F, true, ...) that is
                        // built fresh on each pass.
                        h43.a(modifier, null, null, textConfig, null, null, false, null, (e02) onSelectLambda, composer, 24582, 494);
                    } else composer.Y();
                    return unit;
                }
            case 4:
                {
                    StringResources resources = (StringResources) stateA;
                    List items = (List) stateB;
                    StateHolder selected = (StateHolder) stateC;
                    StateHolder query = (StateHolder) stateD;
                    RetryCounter counter = (RetryCounter) stateE;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.T);
                        ComposeNode node = composer.l();
                        cx3 rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.i0();
                        if (composer.S) composer.k(applier);
                        else composer.r0();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.S || !rl2.g(composer.Q(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // The text field shows query's current value. Its change lambda captures
                        // only query, so it is built once and reused on every later pass.
                        String value = (String) query.getValue();
                        String label = resources.inputLabel;
                        cx3 labelModifier = SizeModifierFactory.fillWidth(modifierFactory, 1.0F);
                        Object onChange = composer.Q();
                        if (onChange == emptyMarker) {
                            onChange = new StateUpdateLambda(query, (byte) 3);
                            composer.o0(onChange);
                        }
                        h43.e(value, (e02) onChange, labelModifier, null, label, null, false, 0, 0, false, 0L, null, null, null, false, composer, 432, 0, 32744);
                        // A new MenuState is created on every pass and is not remembered, so
                        // nothing held in it carries over between passes.
                        MenuState menu = new MenuState();
                        cx3 rotationModifier = SizeModifierFactory.limitSize(modifierFactory, 360.0F);
                        // The item lambda is rebuilt when items or selected change. counter is
                        // captured but not compared, so a new counter alone keeps the old lambda.
                        boolean changed = composer.h(items) | composer.f(selected);
                        Object onItem = composer.Q();
                        if (changed || onItem == emptyMarker) {
                            onItem = new ItemSelectLambda(items, selected, counter, (byte) 15);
                            composer.o0(onItem);
                        }
                        i43.c(menu, rotationModifier, null, null, null, null, null, false, null, (e02) onItem, composer, 48, 0, 1020);
                        composer.q(true);
                    } else composer.Y();
                    return unit;
                }
            case 5:
                {
                    cx3 modifier = (cx3) stateB;
                    StateHolder state = (StateHolder) stateC;
                    nl0 content = (nl0) stateD;
                    BoxContent style = (BoxContent) stateE;
                    c02 onClick = (c02) stateA;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    // Gated like the other node cases, but this one builds a box node whose
                    // renderer comes from RendererFactory.create with the box alignment.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // The press listener captures only state and is built once. withListener
                        // combines it with the caller's modifier before that modifier is used for
                        // the node.
                        Object onPress = composer.Q();
                        if (onPress == emptyMarker) {
                            onPress = new StateUpdateLambda(state, (byte) 4);
                            composer.o0(onPress);
                        }
                        cx3 sizedModifier = ColorHolder.withListener(modifier, (e02) onPress);
                        ListItemRenderer renderer = RendererFactory.create(Theme.boxAlignment, true);
                        int hash = Long.hashCode(composer.T);
                        ComposeNode node = composer.l();
                        cx3 itemModifier = fi.I(composer, sizedModifier);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.i0();
                        if (composer.S) composer.k(applier);
                        else composer.r0();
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
                        composer.q(true);
                    } else composer.Y();
                    return unit;
                }
            case 6:
                {
                    ArrayList devices = (ArrayList) stateA;
                    ColorScheme2 colors = (ColorScheme2) stateB;
                    e02 onSelect = (e02) stateC;
                    StateHolder selected = (StateHolder) stateD;
                    StringResources resources = (StringResources) stateE;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        hj0 policy = RememberedState.measurePolicy(defaults, Theme.columnAlignment, composer, 0);
                        int hash = Long.hashCode(composer.T);
                        ComposeNode node = composer.l();
                        cx3 rootModifier = fi.I(composer, modifierFactory);
                        ComposeDefaults.INSTANCE.getClass();
                        ComposeApplier applier = ComposeNodeKeys.factory;
                        composer.i0();
                        if (composer.S) composer.k(applier);
                        else composer.r0();
                        MathUtil.set(ComposeNodeKeys.measurePolicySetter, composer, policy);
                        MathUtil.set(ComposeNodeKeys.localsSetter, composer, node);
                        ComposeNodeUpdater updater = ComposeNodeKeys.hashSetter;
                        if (composer.S || !rl2.g(composer.Q(), hash)) ErrorFactory.applyHash(hash, composer, hash, updater);
                        MathUtil.set(ComposeNodeKeys.modifierSetter, composer, rootModifier);
                        // Builds a column of device cards, one per entry, placed between this e0
                        // call and the q(false) that follows the loop.
                        composer.e0(1424715708);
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
                            long color = ((ColorValue2) composer.j(LocalColor.current)).itemColor;
                            // Every card gets a full-width, padded modifier. Only the first card
                            // also gets AppHelpers.withSemantics with colors, while the rest add
                            // the plain factory. With three devices, index 0 gets it and indices 1
                            // and 2 do not.
                            cx3 itemModifier = i43.L(PaddingModifiers.padding(SizeModifierFactory.fillWidth(modifierFactory, 1.0F), 0.0F, 4.0F, 1), 12.0F, 0).d(index == 0 ? AppHelpers.withSemantics(modifierFactory, colors) : modifierFactory);
                            // The click lambda is rebuilt when onSelect or the device changes.
                            // selected is captured but not compared.
                            boolean changed = composer.f(onSelect) | composer.f(info);
                            Object onClick = composer.Q();
                            if (changed || onClick == emptyMarker) {
                                onClick = new ClickLambda(onSelect, info, selected, (byte) 19);
                                composer.o0(onClick);
                            }
                            // Each card is given the device's online flag, a 12.0F rounded shape
                            // and the itemColor read from LocalColor.current.
                            ScreenSurface.item((c02) onClick, itemModifier, online, shape, color, 0L, 0.0F, null, null, ComposeUtils.rememberLambda(97819465, new DeviceRowLambda(info, resources, (byte) 4), composer), composer, 0, 992);
                            index = next;
                        }
                        composer.q(false);
                        composer.q(true);
                    } else composer.Y();
                    return unit;
                }
            case 7:
                {
                    String text = (String) stateB;
                    c02 onClick = (c02) stateA;
                    ColorScheme2 colors = (ColorScheme2) stateD;
                    e02 onEdit = (e02) stateC;
                    cx3 modifier = (cx3) stateE;
                    a22 composer = (a22) composerObj;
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
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    // flag is false, so this ternary equals (flags & 3) != 2, the same condition
                    // the other cases use.
                    if (composer.V(flags & 1, (flags & 3) != 2 ? true : flag)) {
                        // The click lambda depends on actions and profile. The two state holders
                        // are captured but not compared.
                        boolean changed = composer.h(actions) | composer.f(profile);
                        Object onClick = composer.Q();
                        if (changed || onClick == emptyMarker) {
                            ProfileClickLambda action = new ProfileClickLambda(actions, profile, selectedState, queryState, (byte) 5);
                            composer.o0(action);
                            onClick = action;
                        }
                        ql2.d((c02) onClick, null, false, null, null, null, null, null, ComposeUtils.rememberLambda(-145998788, new ProfileLabelLambda(resources, (byte) 1), composer), composer, 805306368, 510);
                    } else composer.Y();
                    return unit;
                }
            case 9:
                {
                    String text = (String) stateA;
                    ConfigProvider provider = (ConfigProvider) stateB;
                    EventHandler handler = (EventHandler) stateC;
                    StringResources resources = (StringResources) stateD;
                    nl0 content = (nl0) stateE;
                    a22 composer = (a22) composerObj;
                    int flags = (Integer) flagsObj;
                    // Uses the same condition as kind 8. The dialog gets three remembered lambdas
                    // built from text, from provider with handler and resources, and from content,
                    // plus a color derived from dialogColor.
                    if (composer.V(flags & 1, (flags & 3) != 2 ? true : flag)) {
                        DialogUi.dialog(ComposeUtils.rememberLambda(-1853104303, new StyledTextLambda(text, (byte) 12), composer), null, ComposeUtils.rememberLambda(1558897235, new DialogTextLambda(provider, handler, resources, (byte) 17), composer), ComposeUtils.rememberLambda(750787452, new MediaItemLambda(content, (byte) 12), composer), 0.0F, null, RatingFormatter.colorFor(((ColorValue2) composer.j(LocalColor.current)).dialogColor, composer), composer, 3462, 178);
                    } else composer.Y();
                    return unit;
                }
            default:
                {
                    StringResources resources = (StringResources) stateB;
                    String text = (String) stateD;
                    String subtitle = (String) stateE;
                    c02 onClick = (c02) stateA;
                    e02 onSelect = (e02) stateC;
                    a22 composer = (a22) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Reached for kind 10 and for any unmatched value. As in kind 0, the flags are
                    // only cast, and changedFlags(3073) is forwarded to ActionBar together with
                    // the five slots.
                    MediaUiHelpers.ActionBar(resources, text, subtitle, onClick, onSelect, composer, ResourceKeys.changedFlags(3073));
                    return unit;
                }
        }
    }
}
