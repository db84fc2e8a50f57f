/*
 * Three composable bodies share one class, and the variant byte set by each constructor picks
 * which one runs. Variant 0 draws a full-size column with a tab row and, under it, a grid or an
 * empty state for the selected tab. Variant 1 draws an error panel with a warning icon, a heading,
 * a message, an optional detail line and Back and Retry buttons. Variant 2 draws a header wired to
 * navigation and to an expanded flag. Constructor arguments are stored in the same ten Object
 * fields whatever they hold, and invoke casts them back by variant, so a field's name says little
 * about its content in a given variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Every field is final and set once by one of the three constructors; invoke only reads them.
 */
public final class ScreenContentLambda2 implements SuspendFunction3 {
    /**
     * Each constructor sets this to 0, 1 or 2, and invoke treats any value other than 0 and 1 as
     * the header variant.
     */
    public final byte variant;
    public final Object title;
    public final Object scrollState;
    public final Object channelState;
    public final Object pageState;
    public final Object strings;
    public final Object movieListState;
    public final Object actionHandler;
    public final Object seriesListState;
    public final Object player;
    public final Object loadingState;

    /**
     * The mapping for variant 0 is not one to one: the pageState parameter goes into title and the
     * parameter e goes into pageState. Case 0 reads title as the first tab's items and pageState
     * as the third tab's click handler, so this constructor and those casts must change together.
     */
    public ScreenContentLambda2(MutableState pageState, ComposeFunction4 scrollState, SeriesDetailViewModel channelState, StringResources strings, MutableState movieListState, e02 actionHandler, MutableState seriesListState, e02 e, MutableState player, MutableState loadingState) {
        this.variant = 0;
        this.title = pageState;
        this.scrollState = scrollState;
        this.channelState = channelState;
        this.strings = strings;
        this.movieListState = movieListState;
        this.actionHandler = actionHandler;
        this.seriesListState = seriesListState;
        this.pageState = e;
        this.player = player;
        this.loadingState = loadingState;
    }

    /**
     * In variant 1 the error message goes into title and the retry-related state objects into the
     * remaining slots, in the order case 1 casts them back.
     */
    public ScreenContentLambda2(StringResources strings, String title, MutableState movieListState, Function0 seriesListState, ExoPlayer player, MutableState loadingState, yv1 scrollState, MutableState channelState, RetryCounter actionHandler, MutableState pageState) {
        this.variant = 1;
        this.strings = strings;
        this.title = title;
        this.movieListState = movieListState;
        this.seriesListState = seriesListState;
        this.player = player;
        this.loadingState = loadingState;
        this.scrollState = scrollState;
        this.channelState = channelState;
        this.actionHandler = actionHandler;
        this.pageState = pageState;
    }

    /**
     * In variant 2 the Screen goes into movieListState and the profile state into title, and the
     * default case depends on exactly this placement.
     */
    public ScreenContentLambda2(Screen movieListState, kotlinx.coroutines.CoroutineScope seriesListState, PlaybackNavigator player, String loadingState, MutableState scrollState, MutableState channelState, MutableState strings, androidx.compose.runtime.snapshots.SnapshotStateList actionHandler, State title, MutableState pageState) {
        this.variant = 2;
        this.movieListState = movieListState;
        this.seriesListState = seriesListState;
        this.player = player;
        this.loadingState = loadingState;
        this.scrollState = scrollState;
        this.channelState = channelState;
        this.strings = strings;
        this.actionHandler = actionHandler;
        this.title = title;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        // These four values are read once because several branches use them; empty (xm0.a) is the
        // sentinel that every value returned by composer.Q() is compared against.
        ms arrangement = qs.c;
        Modifier baseModifier = zw3.r;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0: {
                State firstTabItems = (State) title;
                ComposeFunction4 onFirstTabItemClick = (ComposeFunction4) scrollState;
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel) channelState;
                StringResources stringRes = (StringResources) strings;
                State secondTabItems = (State) movieListState;
                e02 onSecondTabItemClick = (e02) actionHandler;
                State thirdTabItems = (State) seriesListState;
                e02 onThirdTabItemClick = (e02) pageState;
                State selectedTab = (State) player;
                State showEmptyState = (State) loadingState;
                androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // This throws NullPointerException on a null padding before anything is emitted.
                contentPadding.getClass();
                // When the bits under mask 6 are both clear, one is filled in from
                // composer.f(contentPadding): changed 0 becomes 2 when f returns false and 4 when
                // it returns true.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(contentPadding) ? 2 : 4;
                }
                // The second argument is true unless changed & 0x13 equals exactly 18. For
                // example, changed 2 gives 2, so the argument is true; changed 18 gives 18, so it
                // is false. When the check fails, the else branch calls only composer.Y() and
                // still returns unit.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    kr1 fillMaxSize = rz5.c;
                    // The column is sized by rz5.c and inset by the padding passed in as invoke's
                    // first argument.
                    Modifier modifier = fv6.N(fillMaxSize, contentPadding);
                    hj0 measurePolicy = fj0.a(arrangement, n60.F, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = fi.I(composer, modifier);
                    rm0.d.getClass();
                    un0 constructor = qm0.b;
                    composer.startReusableNode();
                    // When composer.S is true the node is built with constructor, otherwise
                    // composer.r0() runs instead. Either way, the measure policy, local map, key
                    // hash and modifier are then applied in the same order.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    j53.M(qm0.f, composer, measurePolicy);
                    j53.M(qm0.e, composer, localMap);
                    r setKeyHash = qm0.g;
                    // The key hash is written only when composer.S is true or when rl2.g returns
                    // false for the value from composer.Q() and keyHash.
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                        de4.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    j53.M(qm0.d, composer, materialized);
                    // The tab row takes its index from selectedTab. TabIndicatorLambda gets the
                    // same selectedTab, and TabsLambda gets the view model, the strings and all
                    // three item lists.
                    td6.a(((Number) selectedTab.getValue()).intValue(), null, xi0.F((androidx.compose.material3.ColorScheme) composer.consume(yi0.a)), ri0.m,
                            bu6.R(123536467, new TabIndicatorLambda(selectedTab, (byte) 1), composer), null,
                            bu6.R(-1183182253, new TabsLambda(viewModel, selectedTab, stringRes, firstTabItems, secondTabItems, thirdTabItems, (byte) 1), composer), composer, 1600512);
                    // Each tab shows its grid when it has items, otherwise an optional empty state.
                    int tab = ((Number) selectedTab.getValue()).intValue();
                    // Only 0, 1 and 2 select a tab. Any other value, such as 3, calls just
                    // composer.e0(-568911689) and its matching composer.q(false), so nothing is
                    // drawn below the tab row.
                    if (tab != 0) {
                        if (tab != 1) {
                            if (tab != 2) {
                                composer.startReplaceGroup(-568911689);
                            } else {
                                composer.startReplaceGroup(-559670372);
                                if (!((List) thirdTabItems.getValue()).isEmpty()) {
                                    composer.startReplaceGroup(-559571265);
                                    // Tab 2 passes the same 130 to l52 as tab 1, while tab 0
                                    // passes 150. All three tabs use padding 16 on every side and
                                    // spacing 12 both ways.
                                    l52 cells = new l52(130.0F);
                                    mg4 gridPadding = new mg4(16.0F, 16.0F, 16.0F, 16.0F);
                                    os itemSpacing = qs.c(12.0F);
                                    os lineSpacing = qs.c(12.0F);
                                    // The bitwise | runs all three checks even after one returns
                                    // true. The content lambda is rebuilt only when a check
                                    // reports a change or composer.Q() returns the empty sentinel;
                                    // otherwise the earlier ItemScopeLambda is reused.
                                    boolean keysChanged = composer.changed(thirdTabItems) | composer.changed(onThirdTabItemClick) | composer.changedInstance(viewModel);
                                    Object gridContent = composer.rememberedValue();
                                    if (keysChanged || gridContent == empty) {
                                        gridContent = new ItemScopeLambda(thirdTabItems, onThirdTabItemClick, viewModel, (byte) 1);
                                        composer.updateRememberedValue(gridContent);
                                    }
                                    i43.c(cells, fillMaxSize, null, gridPadding, lineSpacing, itemSpacing, null, false, null, (e02) gridContent, composer, 1772592, 0, 916);
                                    // This matches the composer.e0(-559571265) call for the
                                    // non-empty case; the outer call for tab 2 is matched below.
                                    composer.endReplaceGroup();
                                } else {
                                    // An empty list shows the empty state only when showEmptyState
                                    // holds true. When it is false, only composer.e0(-568911689)
                                    // runs and the tab shows nothing, and a null Boolean here
                                    // would throw on unboxing.
                                    if ((Boolean) showEmptyState.getValue()) {
                                        composer.startReplaceGroup(1090358927);
                                        // All three tabs pass the same placeholder icon and the
                                        // ints 0 and 49; only the title and message strings
                                        // differ.
                                        ItemCard.emptyState(null, stringRes.thirdTabEmptyTitle, stringRes.thirdTabEmptyMessage, AppHelpers.placeholderIcon(), null, null, composer, 0, 49);
                                    } else {
                                        composer.startReplaceGroup(-568911689);
                                    }
                                    composer.endReplaceGroup();
                                }
                            }
                            // Every path through this branch calls composer.q(false) once for each
                            // composer.e0 call it made; keep that pairing when adding a tab.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-561044540);
                            if (!((List) secondTabItems.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-560945433);
                                l52 cells = new l52(130.0F);
                                mg4 gridPadding = new mg4(16.0F, 16.0F, 16.0F, 16.0F);
                                os itemSpacing = qs.c(12.0F);
                                os lineSpacing = qs.c(12.0F);
                                boolean keysChanged = composer.changed(secondTabItems) | composer.changed(onSecondTabItemClick) | composer.changedInstance(viewModel);
                                Object gridContent = composer.rememberedValue();
                                if (keysChanged || gridContent == empty) {
                                    // Tab 1 passes byte 0 and tab 2 passes byte 1 to
                                    // ItemScopeLambda, while tab 0 uses GridItemsLambda with byte
                                    // 10.
                                    gridContent = new ItemScopeLambda(secondTabItems, onSecondTabItemClick, viewModel, (byte) 0);
                                    composer.updateRememberedValue(gridContent);
                                }
                                i43.c(cells, fillMaxSize, null, gridPadding, lineSpacing, itemSpacing, null, false, null, (e02) gridContent, composer, 1772592, 0, 916);
                                composer.endReplaceGroup();
                            } else {
                                if ((Boolean) showEmptyState.getValue()) {
                                    composer.startReplaceGroup(1090314351);
                                    ItemCard.emptyState(null, stringRes.secondTabEmptyTitle, stringRes.secondTabEmptyMessage, AppHelpers.placeholderIcon(), null, null, composer, 0, 49);
                                } else {
                                    composer.startReplaceGroup(-568911689);
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-562937400);
                        if (!((List) firstTabItems.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-562836495);
                            l52 cells = new l52(150.0F);
                            mg4 gridPadding = new mg4(16.0F, 16.0F, 16.0F, 16.0F);
                            os itemSpacing = qs.c(12.0F);
                            os lineSpacing = qs.c(12.0F);
                            boolean keysChanged = composer.changed(firstTabItems) | composer.changed(onFirstTabItemClick) | composer.changedInstance(viewModel);
                            Object gridContent = composer.rememberedValue();
                            if (keysChanged || gridContent == empty) {
                                gridContent = new GridItemsLambda(firstTabItems, onFirstTabItemClick, viewModel, (byte) 10);
                                composer.updateRememberedValue(gridContent);
                            }
                            i43.c(cells, fillMaxSize, null, gridPadding, lineSpacing, itemSpacing, null, false, null, (e02) gridContent, composer, 1772592, 0, 916);
                            composer.endReplaceGroup();
                        } else {
                            if ((Boolean) showEmptyState.getValue()) {
                                composer.startReplaceGroup(1090269907);
                                ItemCard.emptyState(null, stringRes.firstTabEmptyTitle, stringRes.firstTabEmptyMessage, AppHelpers.placeholderIcon(), null, null, composer, 0, 49);
                            } else {
                                composer.startReplaceGroup(-568911689);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // This composer.q(true) matches the column's composer.i0(), while the per-tab
                    // calls above all pass false.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Casts follow the slot order of the variant 1 constructor. Here o is the column
                // scope, o1 the composer and o2 the change bitmask.
                StringResources stringRes = (StringResources) strings;
                String message = (String) title;
                MutableState errorDetail = (MutableState) movieListState;
                Function0 onBack = (Function0) seriesListState;
                ExoPlayer exoPlayer = (ExoPlayer) player;
                MutableState loading = (MutableState) loadingState;
                yv1 focusRequester = (yv1) scrollState;
                MutableState channel = (MutableState) channelState;
                RetryCounter retryCounter = (RetryCounter) actionHandler;
                MutableState page = (MutableState) pageState;
                androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                column.getClass();
                // Unlike case 0, changed is not widened first, and the mask is 0x11 against 16. So
                // 0 or 1 passes, while 16 fails and only composer.Y() runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // fj0.a gets n60.G and 48 here, where case 0 passes n60.F and 0, and the
                    // column is inset by 24 around baseModifier.
                    Modifier modifier = fv6.O(baseModifier, 24.0F);
                    hj0 measurePolicy = fj0.a(arrangement, n60.G, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = fi.I(composer, modifier);
                    rm0.d.getClass();
                    un0 constructor = qm0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals because the button row below reuses them,
                    // together with constructor, to set up its own node.
                    r setMeasurePolicy = qm0.f;
                    j53.M(setMeasurePolicy, composer, measurePolicy);
                    r setLocalMap = qm0.e;
                    j53.M(setLocalMap, composer, localMap);
                    r setKeyHash = qm0.g;
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                        de4.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    r setModifier = qm0.d;
                    j53.M(setModifier, composer, materialized);
                    // Warning icon vector, built once and cached.
                    wf2 warningIcon = f73.t;
                    // f73.t is static, so the vector built on the first call is reused by every
                    // later instance and composition.
                    if (warningIcon == null) {
                        vf2 builder = new vf2("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = uz6.a;
                        l36 fill = new l36(oi0.b);
                        vp3 path = new vp3((byte) 4);
                        path.X(4.47F, 21.0F);
                        path.U(15.06F);
                        path.R(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
                        path.V(13.73F, 4.99F);
                        path.R(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
                        path.V(2.74F, 18.0F);
                        path.R(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
                        path.P();
                        path.X(12.0F, 14.0F);
                        path.R(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.i0(-2.0F);
                        path.R(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.e0(1.0F, 0.45F, 1.0F, 1.0F);
                        path.i0(2.0F);
                        path.R(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.P();
                        path.X(13.0F, 18.0F);
                        path.U(-2.0F);
                        path.i0(-2.0F);
                        path.U(2.0F);
                        path.i0(2.0F);
                        path.P();
                        vf2.a(builder, (ArrayList) path.s, fill);
                        warningIcon = builder.b();
                        f73.t = warningIcon;
                    }
                    // The icon's description reuses errorTitle, the same string that is shown as
                    // the heading below.
                    String iconDescription = stringRes.errorTitle;
                    long tint = ri0.p;
                    // The icon is sized 48 and tinted ri0.p. Spacers of 12 and then 8 separate it
                    // from the heading and the message.
                    we2.a(warningIcon, iconDescription, rz5.l(baseModifier, 48.0F), tint, composer, 3456, 0);
                    x43.e(composer, rz5.g(baseModifier, 12.0F));
                    String heading = stringRes.errorTitle;
                    androidx.compose.runtime.CompositionLocal localTypography = hv6.a;
                    androidx.compose.ui.text.TextStyle headingStyle = gv6.h((androidx.compose.material3.Typography) composer.consume(localTypography));
                    androidx.compose.ui.text.font.FontWeight fontWeight = nx1.w;
                    gi6.b(heading, null, oi0.f, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 196992, 0, 65498);
                    x43.e(composer, rz5.g(baseModifier, 8.0F));
                    androidx.compose.ui.text.TextStyle messageStyle = gv6.k((androidx.compose.material3.Typography) composer.consume(localTypography));
                    gi6.b(message, null, oi0.e, 0L, null, null, 0L, ze6.a(3), 0L, 0, false, 0, 0, messageStyle, composer, 384, 0,
                            65018);
                    // The detail line is drawn only when errorDetail holds a non-null string; on
                    // null only composer.e0(-1073745604) runs. Both paths are matched by the
                    // single composer.q(false) after the if.
                    String detail = (String) errorDetail.getValue();
                    if (detail == null) {
                        composer.startReplaceGroup(-1073745604);
                    } else {
                        de4.w(composer, -1073745603, baseModifier, 6.0F, composer);
                        androidx.compose.ui.text.TextStyle detailStyle = gv6.l((androidx.compose.material3.Typography) composer.consume(localTypography));
                        gi6.b(detail, null, oi0.c, 0L, null, null, 0L, ze6.a(3), 0L, 2, false, 3, 0, detailStyle, composer, 384,
                                3120, 54778);
                    }
                    composer.endReplaceGroup();
                    x43.e(composer, rz5.g(baseModifier, 20.0F));
                    // The button row repeats the column's node setup with its own key hash, local
                    // map and modifier. vh5.a receives a gap of 12.
                    Modifier rowModifier = rz5.e(baseModifier, 1.0F);
                    wh5 rowPolicy = vh5.a(new os(12.0F, true, new ks((byte) 0)), n60.C, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = fi.I(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    j53.M(setMeasurePolicy, composer, rowPolicy);
                    j53.M(setLocalMap, composer, rowLocalMap);
                    if (composer.getInserting() || !rl2.g(composer.rememberedValue(), rowKeyHash)) {
                        de4.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    j53.M(setModifier, composer, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        ii2.a("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    // Clamping 1.0 against Float.MAX_VALUE leaves it at 1.0, so Back and Retry get
                    // the same weight.
                    Modifier backModifier = i43.L(new f83(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 1);
                    mg4 buttonPadding = x60.a;
                    // Back passes onBack unwrapped, and its x60.a argument is read from
                    // composer.j(yi0.a).F, while Retry below passes ri0.m.
                    ql2.d(onBack, backModifier, false, null, x60.a(xi0.F((androidx.compose.material3.ColorScheme) composer.consume(yi0.a)), 0L, composer, 14), null, null, null,
                            bu6.R(-60576469, new ButtonLabelLambda(stringRes, (byte) 25), composer), composer, 805306368, 492);
                    // Only exoPlayer, loading and stringRes act as keys. Channel, errorDetail,
                    // retryCounter and page are also captured, so replacing just one of those
                    // objects keeps the earlier RetryActionLambda with its old references.
                    boolean keysChanged = composer.changedInstance(exoPlayer) | composer.changed(loading) | composer.changedInstance(stringRes);
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        RetryActionLambda onRetry = new RetryActionLambda(exoPlayer, stringRes, channel, errorDetail, retryCounter, page, loading);
                        composer.updateRememberedValue(onRetry);
                        remembered = onRetry;
                    }
                    Function0 retryClick = (Function0) remembered;
                    if (!(1.0F > 0.0)) {
                        ii2.a("invalid weight; must be greater than zero");
                    }
                    // Only the Retry button carries focusRequester in its modifier chain.
                    ql2.d(retryClick, i43.L(AppHelpers.focusRequester(new f83(1.0F > maxWeight ? maxWeight : 1.0F, true), focusRequester), 0.0F, 1),
                            false, null, x60.a(ri0.m, 0L, composer, 14), null, null, null,
                            bu6.R(-57195358, new ButtonLabelLambda(stringRes, (byte) 26), composer), composer, 805306368, 492);
                    // The first composer.q(true) matches the row's composer.i0() and the second
                    // matches the column's.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Screen screen = (Screen) movieListState;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) seriesListState;
                PlaybackNavigator navigator = (PlaybackNavigator) player;
                String screenTitle = (String) loadingState;
                MutableState firstState = (MutableState) scrollState;
                MutableState secondState = (MutableState) channelState;
                MutableState thirdState = (MutableState) strings;
                androidx.compose.runtime.snapshots.SnapshotStateList backStack = (androidx.compose.runtime.snapshots.SnapshotStateList) actionHandler;
                State profileState = (State) title;
                MutableState expanded = (MutableState) pageState;
                Object contentScope = o;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Both o2 and the scope are only null-checked. With no bitmask test and no
                // composer.Y() branch, the header call runs on every invocation.
                contentScope.getClass();
                // The navigation handler is rebuilt when scope, navigator or screen change.
                // firstState, secondState, thirdState and backStack are captured but are not keys.
                boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(screen);
                Object remembered = composer.rememberedValue();
                if (keysChanged || remembered == empty) {
                    remembered = new NavigateToDetail((byte) 6, scope, firstState, secondState, thirdState, backStack, screen, navigator);
                    composer.updateRememberedValue(remembered);
                }
                e02 onNavigate = (e02) remembered;
                // Both values are read on each call, so the header always gets the current profile
                // and expanded flag; a null Boolean in expanded would throw on unboxing.
                ProfileEntity profile = (ProfileEntity) profileState.getValue();
                boolean isExpanded = (Boolean) expanded.getValue();
                Object openRemembered = composer.rememberedValue();
                // The open, close and modifier lambdas have no keys. Each is built only when
                // composer.Q() returns the sentinel, so it keeps the expanded object from its
                // first build.
                if (openRemembered == empty) {
                    openRemembered = new ComposeFunction3(expanded, (byte) 25);
                    composer.updateRememberedValue(openRemembered);
                }
                Function0 onOpen = (Function0) openRemembered;
                Object closeRemembered = composer.rememberedValue();
                if (closeRemembered == empty) {
                    closeRemembered = new ComposeFunction3(expanded, (byte) 26);
                    composer.updateRememberedValue(closeRemembered);
                }
                Function0 onClose = (Function0) closeRemembered;
                Object modifierRemembered = composer.rememberedValue();
                if (modifierRemembered == empty) {
                    modifierRemembered = new ComposeFunction5(expanded, (byte) 28);
                    composer.updateRememberedValue(modifierRemembered);
                }
                // The keyless modifier lambda is attached to baseModifier through r60.C before the
                // header receives screen, onNavigate, title, profile and the open and close
                // handlers.
                TextStatsOverlayKt.header(screen, onNavigate, screenTitle, profile, isExpanded, onOpen, onClose, r60.C(baseModifier, (e02) modifierRemembered), composer, 1769472);
                return unit;
            }
        }
    }
}
