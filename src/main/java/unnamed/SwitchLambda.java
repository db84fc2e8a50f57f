/*
 * Packs about thirty small two-argument callbacks into one s02 implementation. A constructor
 * captures two objects into arg0 and arg1 along with a case index, and invoke casts those captures
 * and its own two arguments to the types that case expects. Most cases are composable bodies that
 * receive a composer and an int; they either call one rendering function directly or first check V
 * and call Y instead of drawing. Several cases keep a callback object across passes and rebuild it
 * only when f or h report a change or Q returns the xm0.a marker. Cases 11, 22 and 24 return
 * computed layout results, case 17 routes events by type, and every other case returns rw6.a.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem;
import com.obdadex.iptvstream.data.remote.stremio.AddonStream;
import com.obdadex.iptvstream.domain.model.ContentSortOption;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

// Several lambda bodies merged into one class; caseIndex selects the body that invoke runs.
public final class SwitchLambda implements s02 {

    /**
     * Chooses the body invoke runs. Values 0 to 28 have their own case, and any other value,
     * including negatives from a byte cast, falls to the default sort-option row.
     */
    public final byte caseIndex;
    /**
     * First captured value; its type depends on caseIndex, and the constructors differ in which
     * parameter lands here.
     */
    public final Object arg0;
    public final Object arg1;

    /**
     * Fixes the index at 10, the version-info case, with version in arg0 and strings in arg1; the
     * int parameter is ignored.
     */
    public SwitchLambda(String version, StringResources strings, int unused) {
        super();
        this.caseIndex = (byte) 10;
        this.arg0 = version;
        this.arg1 = strings;
    }
    
    /**
     * Stores context in arg0 and strings in arg1, so cases built this way read the resources from
     * value1.
     */
    public SwitchLambda(byte caseIndex, StringResources strings, Object context) {
        super();
        this.caseIndex = caseIndex;
        this.arg0 = context;
        this.arg1 = strings;
    }
    
    /**
     * The first object goes to arg1 and the second to arg0. Case 11 relies on this order when it
     * builds a case-12 instance from content and boxScope.
     */
    public SwitchLambda(Object i1, Object i2, byte caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.arg1 = i1;
        this.arg0 = i2;
    }
    
    /**
     * Same order as the previous constructor, arg1 from i1 and arg0 from i2; the int parameter is
     * ignored.
     */
    public SwitchLambda(byte caseIndex, int unused, Object i1, Object i2) {
        super();
        this.caseIndex = caseIndex;
        this.arg1 = i1;
        this.arg0 = i2;
    }

    /**
     * o1 is a composer and o2 an Integer flag word in most cases, but cases 11, 22 and 24 receive
     * a scope or density plus vp0 constraints, and case 17 receives an int event type and an event
     * object.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        byte index = caseIndex;
        Object value0;
        Object value1;
        // Loaded once before the switch because modifier, the empty marker and unit are each
        // shared by several cases.
        Modifier modifier = zw3.r;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // value0 always mirrors arg0 and value1 mirrors arg1, whichever constructor filled them.
        value0 = arg0;
        value1 = arg1;

        switch (index) {
            case 0 -> {
                StringResources strings = (StringResources) value1;
                Playlist playlist = (Playlist) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                // When V returns false, only Y runs and nothing is drawn. V gets the low bit of
                // $changed and whether its two low bits differ from 2; for example, $changed of 2
                // gives V(0, false).
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The one-element array becomes the varargs for playlistNameFormat, so a
                    // format string with a second specifier would throw
                    // MissingFormatArgumentException.
                    gi6.b(
                        java.lang.String.format(strings.playlistNameFormat, Arrays.copyOf(new Object[]{playlist.getName()}, 1)),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x1FFFE
                    );
                }
                // Returned on both branches, so callers get rw6.a whether or not anything was
                // drawn.
                return unit;
            }
            case 1 -> {
                HandlerOwner provider = (HandlerOwner) value1;
                ScopeKey key = (ScopeKey) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | makes both f and h run on every pass, even when the
                    // first already reports a change.
                    boolean changed = $composer.changed(provider) | $composer.changedInstance(key);
                    Object cb = $composer.rememberedValue();
                    // The callback is reused unless a capture changed or Q yields the xm0.a
                    // marker. A newly built SwitchCallback is handed to o0, so a later pass can
                    // get it back from Q.
                    if (changed || cb == empty) {
                        cb = new HandlerPanelItems(provider, key);
                        $composer.updateRememberedValue(cb);
                    }
                    // The reused or new callback goes in the last object slot, cast to e02; every
                    // other optional slot is null or false.
                    HandlerPanel.render(
                        null, null, null, null, null, null, false, null, (e02) cb, $composer, 0, 0x1FF
                    );
                }
                return unit;
            }
            case 2 -> {
                AddonStream stream = (AddonStream) value1;
                c02 callback = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                // The incoming flag word is unboxed and discarded. addonStreamRow receives
                // b63.M(1) instead, and no V check is made in this case.
                changed.intValue();
                AppHelpers.addonStreamRow(stream, callback, $composer, b63.M(1));
                return unit;
            }
            case 3 -> {
                AddonMetaItem meta = (AddonMetaItem) value1;
                c02 callback = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                // As in case 2, the incoming flags are dropped and the row function gets b63.M(1).
                changed.intValue();
                AppHelpers.addonMetaRow(meta, callback, $composer, b63.M(1));
                return unit;
            }
            case 4 -> {
                StreamsData historyEntry = (StreamsData) value0;
                StringResources strings = (StringResources) value1;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                // Same V guard as case 0.
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The title joins the entry's metaName and the streams label with a spaced em
                    // dash between them.
                    gi6.b(
                        historyEntry.metaName + " — " + strings.streamsLabel,
                        null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 3120, 120830
                    );
                }
                return unit;
            }
            case 5 -> {
                e02 navigateBack = (e02) value1;
                AddonsViewModel viewModel = (AddonsViewModel) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Passes the captured back action and view model straight through, with no V check
                // and no remembered state.
                AddonsComposables.addonsScreen(navigateBack, viewModel, $composer, b63.M(1));
                return unit;
            }
            case 6 -> {
                UserMessage message = (UserMessage) value1;
                e02 onDismiss = (e02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Same pass-through shape as case 5, with the message and dismiss action.
                ColorHolder.userMessageRow(message, onDismiss, $composer, b63.M(1));
                return unit;
            }
            case 7 -> {
                ListItem item = (ListItem) value1;
                c02 onClick = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Same pass-through shape, with the list item and click callback.
                ColorHolder.listItemRow(item, onClick, $composer, b63.M(1));
                return unit;
            }
            case 8 -> {
                AccountViewModel accountViewModel = (AccountViewModel) value0;
                StringResources strings = (StringResources) value1;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only the view model is checked. strings needs no check because a new
                    // StringLambda is built from it on every pass.
                    boolean changed = $composer.changedInstance(accountViewModel);
                    Object cb = $composer.rememberedValue();
                    if (changed || cb == empty) {
                        cb = new AccountLambda(accountViewModel, (byte) 1);
                        $composer.updateRememberedValue(cb);
                    }
                    // The remembered callback is the first argument, and the StringLambda wrapped
                    // by bu6.R under a fixed key fills the content slot.
                    ql2.i(
                        (c02) cb,
                        null, false, null, null, null,
                        bu6.R(431220838, new StringLambda(strings, (byte) 1), $composer),
                        $composer, 0x30000000, 0x1FE
                    );
                }
                return unit;
            }
            case 9 -> {
                StringResources strings = (StringResources) value1;
                ItemHolder holder = (ItemHolder) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same single-argument formatting as case 0, with holder.label substituted
                    // into itemLabelFormat.
                    gi6.b(
                        java.lang.String.format(strings.itemLabelFormat, Arrays.copyOf(new Object[]{holder.label}, 1)),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x1FFFE
                    );
                }
                return unit;
            }
            case 10 -> {
                String version = (String) value0;
                StringResources strings = (StringResources) value1;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Reached through the first constructor, which always sets index 10.
                VersionComposables.versionInfo(version, strings, $composer, b63.M(1));
                return unit;
            }
            case 11 -> {
                wo3 measurer = (wo3) value1;
                nl0 content = (nl0) value0;
                r96 scope = (r96) o1;
                vp0 constraints = (vp0) o2;
                // The packed long is read out of vp0 once and reused for both the n40 scope and
                // the final d call.
                long packed = constraints.a;
                n40 boxScope = new n40(scope, packed);
                // Through the swapping constructor, content lands in arg1 and boxScope in arg0,
                // which is exactly where case 12 reads them.
                SwitchLambda contentLambda = new SwitchLambda(
                    content,
                    boxScope,
                    (byte) 12
                );
                nl0 composableContent = new nl0(-431986394, true, contentLambda);
                // The list that u returns for the wrapped content and unit is passed, with the
                // same constraints, to measurer.d. The result of d, not unit, is what invoke
                // returns.
                List measurables = scope.u(composableContent, unit);
                return measurer.d(scope, measurables, packed);
            }
            case 12 -> {
                nl0 content = (nl0) value1;
                n40 boxScope = (n40) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Runs the captured content with the box scope as its first argument only when
                    // V allows; otherwise Y runs instead.
                    content.b(boxScope, $composer, 0);
                }
                return unit;
            }
            case 13 -> {
                kr0 labelProvider = (kr0) value1;
                jr0 colors = (jr0) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // The label provider is called directly with the captured colors and b63.M(1).
                labelProvider.a(colors, $composer, b63.M(1));
                return unit;
            }
            case 14 -> {
                mf6 providerObj = (mf6) value1;
                yf6 state = (yf6) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only providerObj is checked; state is passed on unchanged each time.
                    boolean changed = $composer.changed(providerObj);
                    Object contextMenuData = $composer.rememberedValue();
                    if (changed || contextMenuData == empty) {
                        // The stored object is what w26.b returns for an hh built around the data
                        // member of mf6. It is cast to i76 and read through getValue on every
                        // pass, so the value is fetched each time even when the wrapper is reused.
                        contextMenuData = w26.b(
                            new hh(
                                0, providerObj, mf6.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0, (byte) 1
                            ));
                        $composer.updateRememberedValue(contextMenuData);
                    }
                    u31.a(state, (lf6) ((androidx.compose.runtime.State) contextMenuData).getValue(), $composer, 0);
                }
                return unit;
            }
            case 15 -> {
                yf6 state = (yf6) value1;
                lf6 contextMenuData = (lf6) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Same u31.a call as the inner step of case 14, but the data is supplied directly
                // and there is no V check.
                u31.a(state, contextMenuData, $composer, b63.M(1));
                return unit;
            }
            case 16 -> {
                PlaylistStore sessions = (PlaylistStore) value0;
                StringResources strings = (StringResources) value1;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The StoreLambda is rebuilt only when h reports that sessions changed or Q
                    // yields the marker.
                    boolean changed = $composer.changedInstance(sessions);
                    Object cb = $composer.rememberedValue();
                    if (changed || cb == empty) {
                        cb = new StoreLambda(sessions, (byte) 3);
                        $composer.updateRememberedValue(cb);
                    }
                    // Unlike case 8, a modifier built by i43.L from the shared modifier fills the
                    // second slot. The content key and StringLambda index also differ.
                    ql2.i(
                        (c02) cb,
                        i43.L(modifier, 0.0F, 1),
                        false, null, null, null,
                        bu6.R(-1852088604, new StringLambda(strings, (byte) 8), $composer),
                        $composer, 0x30000000, 0x1FC
                    );
                }
                return unit;
            }
            case 17 -> {
                kg ctx = (kg) value1;
                x06 source = (x06) value0;
                int eventType = (Integer) o1;
                Object event = (Object) o2;
                // em0 events go to the w34 held in ctx.f, and sf5 events are ignored. e22 and y65
                // events first go to rl2.z0 with the source and type; then e22 is handed to ctx.i
                // while y65 gets its own c call. Any other type is dropped, and unit is returned
                // in every branch.
                if (event instanceof em0 changeEvent) {
                    w34 sink = (w34) ctx.f;
                    sink.c(changeEvent);
                } else if (!(event instanceof sf5)) {
                    if (event instanceof e22 removalEvent) {
                        rl2.z0(source, eventType, event);
                        ctx.i(removalEvent);
                    } else if (event instanceof y65 scopeUpdateRecord) {
                        rl2.z0(source, eventType, event);
                        scopeUpdateRecord.c();
                    }
                }
                return unit;
            }
            case 18 -> {
                Movie movie = (Movie) value1;
                c02 callback = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Pass-through movie row with b63.M(1); the incoming flags are discarded.
                MediaComposables.movieItem(movie, callback, $composer, b63.M(1));
                return unit;
            }
            case 19 -> {
                Series series = (Series) value1;
                c02 callback = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Same shape as case 18, for a series.
                MediaComposables.seriesItem(series, callback, $composer, b63.M(1));
                return unit;
            }
            case 20 -> {
                c02 callback = (c02) value1;
                MutableState state = (MutableState) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only callback is checked, so the StateCallbackLambda keeps the state it was
                    // built with until callback changes or Q yields the marker.
                    boolean changed = $composer.changed(callback);
                    Object cb = $composer.rememberedValue();
                    if (changed || cb == empty) {
                        cb = new StateCallbackLambda(callback, state, (byte) 0);
                        $composer.updateRememberedValue(cb);
                    }
                    // The content slot is the shared RoomQueryHelper.content rather than a lambda
                    // built on each pass.
                    ql2.i(
                        (c02) cb,
                        null, false, null, null, null, RoomQueryHelper.content, $composer, 0x30000000, 0x1FE
                    );
                }
                return unit;
            }
            case 21 -> {
                gh4 state = (gh4) value1;
                List list = (List) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // When l() returns an int, the addition runs before concatenation. For
                    // example, l() of 2 with a five-entry list gives "3/5".
                    String s = state.l() + 1 + "/" + list.size();
                    // The style is field o of the gv6 that j returns for hv6.a; oi0.f and nx1.w
                    // fill two further slots.
                    var style = gv6.o((androidx.compose.material3.Typography) $composer.consume(hv6.a));
                    long contentColor = oi0.f;
                    var w = nx1.w;
                    // fv6.P applied to the shared modifier with 8 and 4 supplies the modifier
                    // slot.
                    gi6.b(
                        s, fv6.P(modifier, 8.0F, 4.0F), contentColor, 0L, null, w, 0L, null, 0L, 0, false, 0, 0,
                        style, $composer, 197040, 0, 0xFFD8
                    );
                }
                return unit;
            }
            case 22 -> {
                ns rowArrangement = (ns) value0;
                n52 columnArrangement = (n52) value1;
                n51 density = (n51) o1;
                vp0 constraints = (vp0) o2;
                long packed = constraints.a;
                // A width of Integer.MAX_VALUE means the parent gave no bound, and the message
                // reporting this is passed to ni2.a.
                int maxIntrinsicWidth = vp0.h(packed);
                if (maxIntrinsicWidth == 0x7FFFFFFF) {
                    ni2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                // The same width value is read again and used as the available size for
                // columnArrangement.a, along with rowArrangement.c() converted by density.t0.
                int spanCount = vp0.h(packed);
                // ii0.U0 turns the arrangement result into the sizes array, and rowLengths gets
                // one slot per entry so that w can fill it in place.
                int[] sizes = ii0.U0(columnArrangement.a(density, spanCount, density.t0(rowArrangement.c())));
                int[] rowLengths = new int[sizes.length];
                t63 layoutDir = t63.Ltr;
                rowArrangement.w(density, spanCount, sizes, layoutDir, rowLengths);
                // Returns sizes and the filled rowLengths wrapped in a bf1, not unit.
                return new bf1(sizes, rowLengths, (byte) 16);
            }
            case 23 -> {
                hb3 cache = (hb3) value1;
                gb3 itemIndex = (gb3) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    Object current = cache.b.a();
                    ib3 pageCache = (ib3) current;
                    int idx = itemIndex.c;
                    Object id = itemIndex.a;
                    // The cached index is stale when it is out of range or points at another key.
                    if (idx >= pageCache.a() || !pageCache.b(idx).equals(id)) {
                        // e searches the page cache for id. For example, a stored index of 7 in a
                        // cache now holding 5 entries forces the search, and if id sits at 3,
                        // itemIndex.c becomes 3. On -1 the stored index is kept and nothing is
                        // drawn for the item.
                        idx = pageCache.e(id);
                        if (idx != -1) {
                            itemIndex.c = idx;
                        }
                    }
                    if (idx != -1) {
                        // Each branch calls e0 with its own key, and both reach the shared
                        // q(false) below, so the calls stay paired whichever path runs.
                        $composer.startReplaceGroup(-1664741271);
                        jy6.g(pageCache, cache.a, idx, itemIndex.a, $composer, 0);
                    } else {
                        $composer.startReplaceGroup(-1668376610);
                    }
                    $composer.endReplaceGroup();
                    // The k0 is rebuilt only when h reports that itemIndex changed. keyedEffect is
                    // keyed by id, which was read before any lookup.
                    boolean changed = $composer.changedInstance(itemIndex);
                    Object cb = $composer.rememberedValue();
                    if (changed || cb == empty) {
                        cb = new k0(itemIndex, (byte) 19);
                        $composer.updateRememberedValue(cb);
                    }
                    MediaComposables.keyedEffect(id, (e02) cb, $composer);
                }
                return unit;
            }
            case 24 -> {
                hb3 cache = (hb3) value1;
                kb3 callbacks = (kb3) value0;
                r96 scope = (r96) o1;
                vp0 constraints = (vp0) o2;
                long packed = constraints.a;
                // Binds the cache and scope into an lb3 and returns whatever callbacks.a produces
                // for it under the packed constraints.
                lb3 binder = new lb3(cache, scope);
                Object result = callbacks.a(binder, packed);
                return result;
            }
            case 25 -> {
                nl0 content = (nl0) value1;
                ad3 renderer = (ad3) value0;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same guarded pattern as case 12, with the ad3 renderer passed as the first
                    // argument.
                    content.b(renderer, $composer, 0);
                }
                return unit;
            }
            case 26 -> {
                ChannelListEntity channel = (ChannelListEntity) value0;
                StringResources strings = (StringResources) value1;
                Composer $composer = (Composer) o1;
                int $changed = (Integer) o2;
                if (!$composer.shouldExecute((0x3 & $changed) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // A null channel selects createListTitle, and any non-null channel selects
                    // editListTitle.
                    String text = channel != null ? strings.editListTitle : strings.createListTitle;
                    gi6.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x1FFFE);
                }
                return unit;
            }
            case 27 -> {
                com.obdadex.iptvstream.ui.navigation.PlaybackNavigator navigator = (com.obdadex.iptvstream.ui.navigation.PlaybackNavigator) value0;
                String route = (String) value1;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // The route is passed before the navigator, the reverse of how they are held in
                // value0 and value1.
                com.obdadex.iptvstream.ui.navigation.NavigationKt.screen(route, navigator, $composer, b63.M(1));
                return unit;
            }
            case 28 -> {
                e02 onVerifyConnection = (e02) value1;
                ConnectionTester connectionVerifier = (ConnectionTester) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                // Same pass-through shape, but with b63.M(7) as the last argument.
                AppHelpers.connectionTestPanel(onVerifyConnection, connectionVerifier, $composer, b63.M(7));
                return unit;
            }
            default -> {
                // Reached for every index not listed above, so an unexpected caseIndex renders a
                // sort-option row. The casts still throw if the captures are not a
                // ContentSortOption and a c02.
                ContentSortOption sortBy = (ContentSortOption) value1;
                c02 onDismiss = (c02) value0;
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.intValue();
                MovieSortComposables.sortOptionRow(sortBy, onDismiss, $composer, b63.M(49));
                return unit;
            }
        }
    }
}
