/*
 * Draws one of nine UI bodies, chosen by caseIndex: each constructor stores four arguments, and
 * b() casts them, along with its receiver, composer and changed-flags arguments, to the types its
 * case needs. The cases build item content with optional prefetch (0), an addon row (1), a
 * labelled item (2), a recommendation list (3), detail lines (4), an avatar with a name field (5),
 * an episode card (6), three action rows (7), a selection-driven modifier (8) and a channel card
 * (default). Every case memoizes objects the same way: it reads the stored slot with Q(), and
 * rebuilds and stores with o0() when the slot holds the xm0.a sentinel or an f()/h() check reports
 * a change. Case 8 alone returns a modifier; the rest return rw6.a.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obdadex.iptvstream.R;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ComposeContentRenderer implements t02 {
    // Selects which of the merged composable bodies b() runs.
    public final byte caseIndex;
    /**
     * What these hold depends on caseIndex, because each case casts them to its own types, so
     * arguments stored in an order the case does not expect fail with ClassCastException when b()
     * runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Case 5 constructor; the third parameter is stored in fourthArg, which case 5 reads as
     * avatarState, and the fourth in thirdArg, which it reads as nameState.
     */
    public ComposeContentRenderer(StringResources firstArg, TextFieldColors secondArg, MutableState fourthArg, MutableState thirdArg) {
        this.caseIndex = (byte) 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * General constructor for the cases without a typed one (0, 1, 3, 6, 7, 8 and default); any
     * caseIndex outside 0 to 8 falls through to the channel-card default branch.
     */
    public ComposeContentRenderer(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Case 4 constructor; the first parameter goes to fourthArg, which case 4 reads as firstState,
     * so the detail lines are drawn from fourthArg, secondArg and thirdArg in that order.
     */
    public ComposeContentRenderer(MutableState fourthArg, StringResources firstArg, MutableState secondArg, MutableState thirdArg) {
        this.caseIndex = (byte) 4;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Case 2 constructor: the label provider, scope, icon and click handler are stored in field
     * order.
     */
    public ComposeContentRenderer(s02 firstArg, kr0 secondArg, t02 thirdArg, c02 fourthArg) {
        this.caseIndex = (byte) 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object b(Object receiver, Object composer, Object changed) {
        byte caseIndex1 = this.caseIndex;
        // These values are read once before the switch: cases 1 and 5 pass colorStyle to their row
        // policy, cases 1, 4 and 7 pass shapeStyle to their column policy, and modifier1 is the
        // base modifier that case 8 may replace and return.
        ls colorStyle = qs.a;
        Modifier modifier = zw3.r;
        ms shapeStyle = qs.c;
        Modifier modifier1 = modifier;

        switch (caseIndex1) {
            case 0: {
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) firstArg;
                Modifier itemModifier = (Modifier) secondArg;
                kb3 measurePolicy = (kb3) thirdArg;
                MutableState itemProviderState = (MutableState) fourthArg;
                // The receiver is the fj5 state holder, and this case never reads the changed
                // flags, so its body runs on every call.
                SaveableStateHolder stateHolder = (SaveableStateHolder) receiver;
                Composer composer1 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                // hb3 is built from the receiver and a StateProvider over itemProviderState only
                // while the slot is empty, so a later, different receiver does not replace it.
                Object empty = Composer.Companion.getEmpty();
                Object remembered = composer1.rememberedValue();
                if (remembered == empty) {
                    remembered = new hb3(stateHolder, new StateProvider(itemProviderState, (byte) 20));
                    composer1.updateRememberedValue(remembered);
                }
                hb3 contentFactory = (hb3) remembered;
                // Like contentFactory, the q96 state that wraps contentFactory through bf1 is
                // created only when its slot is empty.
                remembered = composer1.rememberedValue();
                if (remembered == empty) {
                    remembered = new SubcomposeLayoutState(SubcomposeLayoutKt.SubcomposeSlotReusePolicy(7));
                    composer1.updateRememberedValue(remembered);
                }
                SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) remembered;
                // Prefetch wiring runs only for a non-null prefetchState; the else branch opens a
                // group with a different key, so both paths are closed by the same q(false) after
                // the if.
                if (prefetchState != null) {
                    composer1.startReplaceGroup(1743490539);
                    composer1.startReplaceGroup(887527095);
                    // A non-null ow4.a takes precedence; only without it is a scheduler looked up
                    // from the current View, read through the hi.f local.
                    PrefetchScheduler scheduler = ow4.a;
                    if (scheduler != null) {
                        composer1.startReplaceGroup(1345554384);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(1345603457);
                        View view = (View) composer1.consume(hi.f);
                        boolean viewChanged = composer1.changed(view);
                        remembered = composer1.rememberedValue();
                        // The lookup runs again when the View instance changes, so a scheduler
                        // stored for an earlier View is never reused for a new one.
                        if (viewChanged || remembered == empty) {
                            // Reuse the scheduler stored on the view, or create and store one.
                            PrefetchScheduler found = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) found = (PrefetchScheduler) tag;
                            // Storing the new wk in the view's tag lets every later lookup on that
                            // same view find and share this one instance.
                            if (found == null) {
                                found = new wk(view);
                                view.setTag(R.id.compose_prefetch_scheduler, found);
                            }
                            scheduler = found;
                            composer1.updateRememberedValue(scheduler);
                        } else {
                            scheduler = (PrefetchScheduler) remembered;
                        }
                        composer1.endReplaceGroup();
                    }
                    composer1.endReplaceGroup();
                    // Bitwise | instead of || makes all four f()/h() checks run on every pass; the
                    // effect lambda is rebuilt if any of the four inputs differs.
                    boolean changed1 = composer1.changed(prefetchState) | composer1.changedInstance(contentFactory) | composer1.changedInstance(subcomposeState) | composer1.changedInstance(scheduler);
                    remembered = composer1.rememberedValue();
                    if (changed1 || remembered == empty) {
                        remembered = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, (byte) 7);
                        composer1.updateRememberedValue(remembered);
                    }
                    // o77.g receives the same four objects as its key array, together with the
                    // memoized effect lambda.
                    o77.g(new Object[]{prefetchState, contentFactory, subcomposeState, scheduler}, (e02) remembered, composer1);
                } else {
                    composer1.startReplaceGroup(1737291469);
                }
                composer1.endReplaceGroup();
                int constant = xb3.a;
                if (prefetchState != null) {
                    // mn6 is added to itemModifier only when prefetchState exists; if d() returns
                    // null, the original modifier is kept.
                    Modifier withPrefetch = itemModifier.then(new mn6(prefetchState));
                    if (withPrefetch != null) {
                        itemModifier = withPrefetch;
                    }
                }
                // The measure lambda depends on contentFactory and measurePolicy; n96.b then
                // composes subcomposeState with the final modifier and that lambda.
                boolean changed2 = composer1.changed(contentFactory) | composer1.changed(measurePolicy);
                remembered = composer1.rememberedValue();
                if (changed2 || remembered == empty) {
                    remembered = new MeasureLambda(contentFactory, measurePolicy, (byte) 24);
                    composer1.updateRememberedValue(remembered);
                }
                n96.b(subcomposeState, itemModifier, (s02) remembered, composer1, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                // Row layout: an icon, a spacer, a weighted column with the addon name and an
                // optional description, then a button for onAddonClick labelled from strings and a
                // second action handled through addons.
                e02 onAddonClick = (e02) firstArg;
                StremioAddonEntity addon = (StremioAddonEntity) secondArg;
                AddonsViewModel addons = (AddonsViewModel) thirdArg;
                StringResources strings = (StringResources) fourthArg;
                ColumnScope column = (ColumnScope) receiver;
                Composer composer1 = (Composer) composer;
                int i = ((Number) changed).intValue();
                // V receives bit 0 and whether the 0x11 bits differ from 16; for example, changed
                // = 16 gives (0, false) and changed = 17 gives (1, true). When V returns false,
                // Y() is called and nothing inside is emitted.
                if (composer1.shouldExecute((i & 0x11) != 16, i & 1)) {
                    Modifier modifier2 = rz5.e(modifier1, 1.0f);
                    Modifier rowModifier = modifier2;
                    rowModifier = fv6.O(rowModifier, 12.0f);
                    wh5 rowPolicy = vh5.a(colorStyle, n60.D, composer1, 48);
                    // Node setup used by each layout here: hash the composer's T value, capture
                    // locals with l(), materialize the modifier, open with i0(), call k(factory)
                    // when S is set or r0() otherwise, then apply policy, locals and modifier
                    // through j53.M.
                    int i2 = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = fi.I(composer1, rowModifier);
                    rm0.d.getClass();
                    un0 factory = qm0.b;
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    j53.M(qm0.f, composer1, rowPolicy);
                    j53.M(qm0.e, composer1, locals);
                    r setHash = qm0.g;
                    // The hash is written through setHash only when S is set or the stored slot
                    // value differs from i2; an unchanged value skips de4.t.
                    if (composer1.getInserting() || !rl2.g(composer1.rememberedValue(), i2)) {
                        de4.t(i2, composer1, i2, setHash);
                    }
                    j53.M(qm0.d, composer1, materialized);
                    we2.a(r30.v(), null, null, ri0.m, composer1, 3120, 4);
                    x43.e(composer1, rz5.o(modifier1, 12.0f));
                    // The inner column uses the f83 weight as its modifier instead of modifier1.
                    f83 weight = new f83(1.0f, true);
                    hj0 columnPolicy = fj0.a(shapeStyle, n60.F, composer1, 0);
                    int i3 = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier columnModifier = fi.I(composer1, weight);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    j53.M(qm0.f, composer1, columnPolicy);
                    j53.M(qm0.e, composer1, columnLocals);
                    if (composer1.getInserting() || !rl2.g(composer1.rememberedValue(), i3)) {
                        de4.t(i3, composer1, i3, setHash);
                    }
                    j53.M(qm0.d, composer1, columnModifier);
                    String name = addon.getName();
                    ProvidableCompositionLocal<Typography> typographyLocal = hv6.a;
                    gi6.b(name, null, 0L, 0L, null, nx1.v, 0L, null, 0L, 2, false, 1, 0, gv6.i(composer1.consume(typographyLocal)), composer1, 196608, 3120, 55262);
                    // The description Text is emitted only when u86.i0 reports it non-blank; the
                    // two branches open different group keys, and the q(false) below closes either
                    // one.
                    boolean blankDescription = u86.i0(addon.getDescription());
                    if (!blankDescription) {
                        composer1.startReplaceGroup(121506458);
                        gi6.b(addon.getDescription(), null, xi0.s(composer1.consume(yi0.a)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, gv6.l(composer1.consume(typographyLocal)), composer1, 0, 3120, 55290);
                    } else {
                        composer1.startReplaceGroup(115996983);
                    }
                    composer1.endReplaceGroup();
                    // Closes the column opened by the second i0(); the q(true) at the end of the
                    // case closes the row.
                    composer1.endNode();
                    // Click lambda variant 4 binds onAddonClick to this addon and is rebuilt when
                    // either of them changes.
                    boolean changed1 = composer1.changed(onAddonClick) | composer1.changed(addon);
                    Object remembered = composer1.rememberedValue();
                    if (changed1 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AddonClickAction(onAddonClick, addon, (byte) 4);
                        composer1.updateRememberedValue(remembered);
                    }
                    // The button's content is a LabelContent over strings, wrapped by bu6.R under
                    // a fixed key.
                    ql2.h((c02) remembered, null, false, null, null, null, null, bu6.R(-520463249, new LabelContent(strings, (byte) 28), composer1), composer1, 805306368, 510);
                    // The second action, variant 5, binds the view model instead; addons is
                    // compared with h() while addon uses f().
                    boolean changed2 = composer1.changedInstance(addons) | composer1.changed(addon);
                    remembered = composer1.rememberedValue();
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AddonClickAction(addons, addon, (byte) 5);
                        composer1.updateRememberedValue(remembered);
                    }
                    pj2.n((c02) remembered, null, false, null, ql2.f, composer1, 196608, 30);
                    composer1.endNode();
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s02 labelProvider = (s02) firstArg;
                kr0 scope = (kr0) secondArg;
                t02 icon = (t02) thirdArg;
                c02 onClick = (c02) fourthArg;
                jr0 itemScope = (jr0) receiver;
                Composer composer1 = (Composer) composer;
                int i = ((Number) changed).intValue();
                // When bits 1 and 2 are both clear, the itemScope check fills them in: 4 if f()
                // reports a change, otherwise 2. For example, 16 becomes 18, which fails the != 18
                // test, so V receives false.
                if ((i & 6) == 0) {
                    i |= composer1.changed(itemScope) ? 4 : 2;
                }
                if (!composer1.shouldExecute((i & 0x13) != 18, i & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // The label is produced on each composition by invoking labelProvider; a blank
                    // label makes the code call ni2.c with the message.
                    Object result = labelProvider.invoke(composer1, 0);
                    String label = (String) result;
                    if (u86.i0(label)) {
                        ni2.c("Label must not be blank");
                    }
                    scope.getClass();
                    // i << 9 & 0x1c00 moves bits 1 to 3 into bits 10 to 12, so the itemScope
                    // result reaches rl2.a.h; for example, i = 4 becomes 0x800.
                    rl2.a.h(label, Boolean.TRUE, itemScope, icon, onClick, composer1, i << 9 & 0x1c00);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) firstArg;
                e02 firstCallback = (e02) secondArg;
                e02 secondCallback = (e02) thirdArg;
                RecommendationViewModel viewModel = (RecommendationViewModel) fourthArg;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer1 = (Composer) composer;
                int i = ((Number) changed).intValue();
                if (!composer1.shouldExecute((i & 0x11) != 16, i & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // Two handlers share firstCallback and secondCallback but use different
                    // variants (0 and 1); each is rebuilt when either callback changes.
                    boolean changed1 = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    Object remembered = composer1.rememberedValue();
                    if (changed1 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CombinedCallback(firstCallback, secondCallback, (byte) 0);
                        composer1.updateRememberedValue(remembered);
                    }
                    e02 firstHandler = (e02) remembered;
                    boolean changed2 = composer1.changed(firstCallback) | composer1.changed(secondCallback);
                    remembered = composer1.rememberedValue();
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CombinedCallback(firstCallback, secondCallback, (byte) 1);
                        composer1.updateRememberedValue(remembered);
                    }
                    e02 secondHandler = (e02) remembered;
                    // The third handler refers to the view model's heroSynopsis method, given by
                    // name and JVM signature, and is rebuilt only when h() reports a different
                    // viewModel.
                    boolean changed3 = composer1.changedInstance(viewModel);
                    remembered = composer1.rememberedValue();
                    if (changed3 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MethodRefHandler(2, (Object) viewModel, (Class) RecommendationViewModel.class, (String) "heroSynopsis", "heroSynopsis(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2);
                        composer1.updateRememberedValue(remembered);
                    }
                    // o77.n receives the list, the two combined handlers and the heroSynopsis
                    // handler.
                    o77.n(list, firstHandler, secondHandler, (s02) remembered, composer1, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // This case does not check the changed flags, so the column is always emitted;
                // each line below appears only when its state holds a non-null string.
                State firstState = (MutableState) fourthArg;
                StringResources strings = (StringResources) firstArg;
                State secondState = (MutableState) secondArg;
                State thirdState = (MutableState) thirdArg;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer1 = (Composer) composer;
                int i3 = ((Number) changed).intValue();
                scope.getClass();
                // The column node is built from shapeStyle and n60.G, with zw3.r as its modifier.
                hj0 columnPolicy = fj0.a(shapeStyle, n60.G, composer1, 48);
                int i4 = Long.hashCode(composer1.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                Modifier companion = zw3.r;
                Modifier materialized = fi.I(composer1, companion);
                un0 factory = qm0.b;
                rm0.d.getClass();
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(factory);
                } else {
                    composer1.useNode();
                }
                j53.M(qm0.f, composer1, columnPolicy);
                j53.M(qm0.e, composer1, locals);
                r setHash = qm0.g;
                if (composer1.getInserting() || !rl2.g(composer1.rememberedValue(), i4)) {
                    de4.t(i4, composer1, i4, setHash);
                }
                j53.M(qm0.d, composer1, materialized);
                // A null value still opens and closes a group, using a key one below the key of
                // the shown branch, so the group nesting matches on both paths.
                String value = (String) firstState.getValue();
                if (value == null) {
                    composer1.startReplaceGroup(-394599039);
                } else {
                    composer1.startReplaceGroup(-394599038);
                    // The line joins label and value with ": "; for example, label "Genre" and
                    // value "Drama" give "Genre: Drama".
                    StringsKt2.infoLine(strings.firstDetailLabel + ": " + value, composer1, 0);
                }
                composer1.endReplaceGroup();
                String value2 = (String) secondState.getValue();
                if (value2 != null) {
                    composer1.startReplaceGroup(-394443511);
                    StringsKt2.infoLine(strings.secondDetailLabel + ": " + value2, composer1, 0);
                } else {
                    composer1.startReplaceGroup(-394443512);
                }
                composer1.endReplaceGroup();
                String value3 = (String) thirdState.getValue();
                if (value3 != null) {
                    composer1.startReplaceGroup(-394274871);
                    // The third value carries no label prefix; it is drawn as TextContent inside
                    // lb6.a, with a ph5.a(20.0f) shape and a color from ri0.e at factor 0.9.
                    long color = oi0.c(0.9f, ri0.e);
                    Modifier paddedModifier = fv6.S(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = ph5.a(20.0f);
                    lb6.a(paddedModifier, shape, color, 0L, 0.0f, 0.0f, null, bu6.R(1938872236, new TextContent(value3, (byte) 7), composer1), composer1, 12583302, 120);
                    composer1.endReplaceGroup();
                } else {
                    composer1.startReplaceGroup(-394274872);
                    composer1.endReplaceGroup();
                }
                // Closes the column node opened by i0() above.
                composer1.endNode();
                return Unit.INSTANCE;
            }
            case 5: {
                StringResources strings = (StringResources) firstArg;
                TextFieldColors fieldColors = (TextFieldColors) secondArg;
                State avatarState = (MutableState) fourthArg;
                MutableState nameState = (MutableState) thirdArg;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer1 = (Composer) composer;
                int i3 = ((Number) changed).intValue();
                if (!composer1.shouldExecute((i3 & 0x11) != 16, i3 & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // A row made of an avatar, a spacer and a weighted name field, materialized
                    // from modifier1.
                    wh5 rowPolicy = vh5.a(colorStyle, n60.D, composer1, 48);
                    int i4 = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = fi.I(composer1, modifier1);
                    rm0.d.getClass();
                    un0 factory = qm0.b;
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    j53.M(qm0.f, composer1, rowPolicy);
                    j53.M(qm0.e, composer1, locals);
                    r setHash = qm0.g;
                    if (composer1.getInserting() || !rl2.g(composer1.rememberedValue(), i4)) {
                        de4.t(i4, composer1, i4, setHash);
                    }
                    j53.M(qm0.d, composer1, materialized);
                    String value = (String) avatarState.getValue();
                    String value2 = (String) nameState.getValue();
                    // Only the avatar gets the "?" fallback for a blank name; the text field below
                    // still receives the raw name value.
                    if (u86.i0(value2)) {
                        value2 = "?";
                    }
                    AvatarViews.avatar(value, value2, null, 64.0f, 0.0f, composer1, 3072, 20);
                    x43.e(composer1, rz5.o(modifier1, 14.0f));
                    String value3 = (String) nameState.getValue();
                    // The StateSetter over nameState has no input check, so it is built only when
                    // the slot is empty and reused after that.
                    Object remembered = composer1.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter(nameState, (byte) 16);
                        composer1.updateRememberedValue(remembered);
                    }
                    // Edits to the field go through that setter; fieldColors and strings.nameHint
                    // come from the constructor.
                    InputFields.textField(value3, (e02) remembered, new f83(1.0f, true), strings.nameHint, null, null, false, 0, 0, false, 0L, fieldColors, null, null, false, composer1, 48, 48, 30704);
                    composer1.endNode();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                u02 onEpisodeClick = (u02) firstArg;
                Series series = (Series) secondArg;
                Episode episode = (Episode) thirdArg;
                StringResources strings = (StringResources) fourthArg;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer1 = (Composer) composer;
                int i3 = ((Number) changed).intValue();
                if (!composer1.shouldExecute((i3 & 0x11) != 16, 1 & i3)) {
                    composer1.skipToGroupEnd();
                } else {
                    // The card modifier starts from modifier1 and passes through rz5.e, fv6.P and
                    // i43.L; the colors and the border are both derived from ri0.e.
                    Modifier cardModifier = fv6.P(rz5.e(modifier1, 1.0f), 20.0f, 8.0f);
                    cardModifier = i43.L(cardModifier, 12.0f, 0);
                    long baseColor = ri0.e;
                    androidx.compose.material3.CardColors colors = cz0.M(oi0.c(0.15f, baseColor), composer1, 6);
                    androidx.compose.foundation.BorderStroke border = o77.b(1.5f, baseColor);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = ph5.a(12.0f);
                    // The click lambda captures onEpisodeClick, series and episode, and a change
                    // in any of the three rebuilds it.
                    boolean changed1 = composer1.changed(onEpisodeClick) | composer1.changed(series) | composer1.changed(episode);
                    Object remembered = composer1.rememberedValue();
                    if (changed1 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EpisodeClickAction(onEpisodeClick, series, episode);
                        composer1.updateRememberedValue(remembered);
                    }
                    // The card body is an EpisodeContent over strings and episode, wrapped by
                    // bu6.R under a fixed key.
                    pj2.j((c02) remembered, cardModifier, false, shape, colors, null, border, bu6.R(1663674129, new EpisodeContent((byte) 15, strings, episode), composer1), composer1, 102236160, 164);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                StringResources strings = (StringResources) firstArg;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) secondArg;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) thirdArg;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) fourthArg;
                ColumnScope column = (ColumnScope) receiver;
                Composer composer1 = (Composer) composer;
                int i = ((Number) changed).intValue();
                if (!composer1.shouldExecute((i & 0x11) != 16, i & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // A column of three actionRow calls, each with a title and description from
                    // strings and its own action, with fi.h calls between them colored from the A
                    // color at factor 0.2.
                    hj0 columnPolicy = fj0.a(shapeStyle, n60.F, composer1, 0);
                    int i1 = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = fi.I(composer1, modifier1);
                    rm0.d.getClass();
                    un0 factory = qm0.b;
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(factory);
                    } else {
                        composer1.useNode();
                    }
                    j53.M(qm0.f, composer1, columnPolicy);
                    j53.M(qm0.e, composer1, locals);
                    r setHash = qm0.g;
                    if (composer1.getInserting() || !rl2.g(composer1.rememberedValue(), i1)) {
                        de4.t(i1, composer1, i1, setHash);
                    }
                    j53.M(qm0.d, composer1, materialized);
                    SeriesCallbacks2.actionRow(strings.firstActionTitle, strings.firstActionDescription, null, null, firstAction, composer1, 0, 12);
                    ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> colorsLocal = yi0.a;
                    fi.h(null, 0.0f, oi0.c(0.2f, xi0.A(composer1.consume(colorsLocal))), composer1, 0, 3);
                    SeriesCallbacks2.actionRow(strings.secondActionTitle, strings.secondActionDescription, null, null, secondAction, composer1, 0, 12);
                    fi.h(null, 0.0f, oi0.c(0.2f, xi0.A(composer1.consume(colorsLocal))), composer1, 0, 3);
                    SeriesCallbacks2.actionRow(strings.thirdActionTitle, strings.thirdActionDescription, null, null, thirdAction, composer1, 0, 12);
                    // Closes the column node opened by i0() above.
                    composer1.endNode();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                l36 source = (l36) firstArg;
                td3 selection = (td3) secondArg;
                TextFieldValue textValue = (TextFieldValue) thirdArg;
                androidx.compose.ui.text.input.OffsetMapping positioner = (androidx.compose.ui.text.input.OffsetMapping) fourthArg;
                // Here the receiver is the modifier being extended rather than a layout scope, and
                // the case returns a modifier instead of rw6.a.
                Modifier baseModifier = (Modifier) receiver;
                Composer composer1 = (Composer) composer;
                int i = ((Number) changed).intValue();
                composer1.startReplaceGroup(-84507373);
                // The wn0.x flag is wrapped in a vu0, which is rebuilt whenever the flag value
                // changes.
                boolean flag = ((Boolean) composer1.consume(wn0.x)).booleanValue();
                boolean flagChanged = composer1.changed(flag);
                Object remembered = composer1.rememberedValue();
                if (flagChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new vu0(flag);
                    composer1.updateRememberedValue(remembered);
                }
                vu0 effectState = (vu0) remembered;
                boolean enabled = source.a != 16;
                // The effect branch needs all four: the wn0.u state value is true, selection.b()
                // is true, si6.c(textValue.b) is true, and source.a is not 16; otherwise an empty
                // group is opened and closed.
                if (!((Boolean) composer1.consume(wn0.u).isWindowFocused()) || !selection.b() || !si6.c(si6.b(textValue)) || !enabled) {
                    composer1.startReplaceGroup(-705473241);
                    composer1.endReplaceGroup();
                } else {
                    composer1.startReplaceGroup(-707487962);
                    androidx.compose.ui.text.AnnotatedString text = textValue.getAnnotatedString();
                    long range = si6.b(textValue);
                    si6 selectionRange = new si6(range);
                    boolean changed2 = composer1.changedInstance(effectState);
                    Object remembered2 = composer1.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new CoroutineLambda(effectState, null, (byte) 22);
                        composer1.updateRememberedValue(remembered2);
                    }
                    s02 block = (s02) remembered2;
                    // o77.j receives the text, the selection range and the coroutine lambda over
                    // effectState.
                    o77.j(text, selectionRange, block, composer1);
                    // The modifier factory depends on five inputs; a change in any of them
                    // rebuilds it before bu6.A applies it to baseModifier.
                    boolean changed3 = composer1.changedInstance(effectState) | composer1.changedInstance(positioner) | (composer1.changed(textValue)) | (composer1.changedInstance(selection)) | (composer1.changed(source));
                    Object remembered3 = composer1.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new PlaybackActionFunction(effectState, positioner, textValue, selection, source, (byte) 12);
                        composer1.updateRememberedValue(remembered3);
                    }
                    e02 modifierFactory = (e02) remembered3;
                    modifier1 = bu6.A(baseModifier, modifierFactory);
                    composer1.endReplaceGroup();
                }
                // Closes the group opened with key -84507373 at the start of this case.
                composer1.endReplaceGroup();
                // Outside the effect branch, modifier1 keeps its starting value, zw3.r.
                return modifier1;
            }
            default: {
                // Channel card for one channel, which ii0.t0 picks from channelsState's list.
                u02 onChannelClick = (u02) firstArg;
                State channelsState = (State) secondArg;
                StringResources strings = (StringResources) thirdArg;
                State extraState = (State) fourthArg;
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer1 = (Composer) composer;
                int i3 = ((Number) changed).intValue();
                if (!composer1.shouldExecute((i3 & 0x11) != 16, i3 & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    Channel channel = (Channel) ii0.t0((List) channelsState.getValue());
                    // The click lambda is rebuilt when onChannelClick or the chosen channel
                    // changes.
                    boolean changed1 = composer1.changed(onChannelClick) | composer1.changed(channel);
                    Object remembered = composer1.rememberedValue();
                    if (changed1 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChannelClickAction(onChannelClick, channel, (byte) 1);
                        composer1.updateRememberedValue(remembered);
                    }
                    c02 onClick = (c02) remembered;
                    // The card modifier chains rz5.e, rz5.g (200) and fv6.Q (24) onto the shared
                    // zw3.r base; its content receives every input plus the chosen channel.
                    i43.e(onClick, fv6.Q(rz5.g(rz5.e(modifier, 1.0f), 200.0f), 24.0f, 0.0f, 2), null, null, bu6.R(-731888153, new ChannelCardContent(strings, onChannelClick, channel, extraState, channelsState, (byte) 1), composer1), composer1, 24624, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
