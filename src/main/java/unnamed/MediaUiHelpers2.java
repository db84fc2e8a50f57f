/*
 * Gathers static helpers for a media app's interface. SQLite readers turn foreign-key and index
 * rows into value objects. UI functions take a composer and cache derived values between passes.
 * Geometry helpers pack two floats into one long and test points against rectangles, ellipses and
 * paths. Vector icons are built once and cached, and file utilities handle temp font files, stream
 * copying, MIME parsing and read-only mapping. The only shared state is the static icon caches,
 * each filled on first request. The UI functions share one shape: build a change mask, skip or run
 * the body, then attach a restart lambda holding the original arguments.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.ContentType;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.text.Regex;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.CardColors;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.material3.ColorScheme;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class MediaUiHelpers2 {

    /**
     * Icon caches for the getters below, keyboardArrowUpIcon through refreshIcon. Each stays null
     * until its getter first builds the vector and then holds that one instance for later calls.
     */
    public static wf2 keyboardArrowUpIcon;
    public static wf2 lockIcon;
    public static wf2 movieIcon;
    public static wf2 playCircleIcon;
    public static wf2 refreshIcon;
    public static wf2 placeholderIcon;
    public static Thread loaderThread;
    public static wf2 cachedIcon;

    /**
     * Builds a yv4 from userId, vf4.y and a scope made by r60.d over fi.N(ioDispatcher, job).
     * Because tu5.b() runs on every call, each session is built around its own job object and no
     * two sessions share one.
     */
    public static yv4 createSession(final String userId) {
        Function1 produceMigrations;
        produceMigrations = vf4.y;

        CoroutineDispatcher dispatchers;
        dispatchers = n91.a;

        CoroutineDispatcher ioDispatcher;
        ioDispatcher = c21.t;

        CompletableJob job;
        job = tu5.b();

        // getClass() here only forces a null check on c21.t before it is combined with the job.
        ioDispatcher.getClass();
        CoroutineScope scope;
        scope = r60.d(fi.N(ioDispatcher, job));

        return new yv4(userId, produceMigrations, scope);
    }

    /**
     * Turns every remaining row of stmt into one vx1 of id, seq, from and to, looking the columns
     * up by those names through jy6.k. id and seq are read as longs and narrowed to int. The
     * statement is only stepped, never closed here, so whoever passed it must close it.
     */
    public static final List readForeignKeys(final ki5 stmt) {
        int idColIndex;
        idColIndex = jy6.k(stmt, "id");

        int seqColIndex;
        seqColIndex = jy6.k(stmt, "seq");

        int fromColIndex;
        fromColIndex = jy6.k(stmt, "from");

        int toColIndex;
        toColIndex = jy6.k(stmt, "to");

        ag3 groups;
        groups = a60.t();

        // Each pass advances stmt with O() and stops when it returns false, so a statement with no
        // rows yields an empty group for a60.k.
        while (stmt.O()) {
            groups.add(new vx1((int) stmt.getLong(idColIndex), (int) stmt.getLong(seqColIndex), stmt.F(fromColIndex), stmt.F(toColIndex)));
        }

        return ii0.O0(a60.k(groups));
    }

    public static final xd6 readIndexInfo(final ei5 db, final String indexName, final boolean unique) {
        ki5 stmt;
        stmt = db.U("PRAGMA index_xinfo(`" + indexName + "`)");

        xd6 result;
        try {
            int seqColIndex;
            seqColIndex = jy6.k(stmt, "seqno");

            int cidColIndex;
            cidColIndex = jy6.k(stmt, "cid");

            int nameColIndex;
            nameColIndex = jy6.k(stmt, "name");

            int descColIndex;
            descColIndex = jy6.k(stmt, "desc");

            // A -1 index for any of seqno, cid, name or desc means no xd6 is built; null is
            // returned after the statement is closed below.
            if (seqColIndex == -1 || cidColIndex == -1 || nameColIndex == -1 || descColIndex == -1) {
                result = null;
            } else {
                // Both maps are keyed by seqno, so a column's name and its order share a key.
                // Example: an index on (b DESC, a) gives {0:b, 1:a} and {0:DESC, 1:ASC}, and the
                // rowid row with cid -1 is skipped.
                LinkedHashMap columnOrders;
                columnOrders = new LinkedHashMap<>();

                LinkedHashMap orders;
                orders = new LinkedHashMap<>();

                while (stmt.O()) {
                    // Negative column ids belong to expressions, not table columns.
                    if ((int) stmt.getLong(cidColIndex) < 0) {
                        continue;
                    }

                    int seqno;
                    seqno = (int) stmt.getLong(seqColIndex);

                    String columnName;
                    columnName = stmt.F(nameColIndex);

                    String order;
                    // index_xinfo reports desc as 1 for descending key columns; any positive value
                    // maps to DESC and zero to ASC.
                    if (stmt.getLong(descColIndex) > 0L) {
                        order = "DESC";
                    } else {
                        order = "ASC";
                    }

                    columnOrders.put(seqno, columnName);
                    orders.put(seqno, order);
                }

                // Entries are reordered by ii0.P0 with the nn2 comparator tagged 17, then reduced
                // to their values. The ji0.c0 result is only the ArrayList's initial capacity.
                Iterable sortedColumns;
                sortedColumns = ii0.P0((Iterable) columnOrders.entrySet(), new nn2((byte) 17));
                ArrayList columns = new ArrayList<>(ji0.c0(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columns.add((String) entry.getValue());
                }
                List columnsList;
                columnsList = ii0.V0(columns);

                Iterable sortedOrders;
                // The orders map goes through the same steps with the nn2 comparator tagged 18,
                // giving a list parallel to columnsList.
                sortedOrders = ii0.P0((Iterable) orders.entrySet(), new nn2((byte) 18));
                ArrayList orderValues = new ArrayList<>(ji0.c0(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderValues.add((String) entry.getValue());
                }
                List ordersList;
                ordersList = ii0.V0(orderValues);

                result = new xd6(indexName, unique, columnsList, ordersList);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                a60.p(stmt, e);
            }
        }
        a60.p(stmt, null);
        return result;
    }

    /**
     * True when both references are the same object, which covers both being null. Otherwise true
     * only when a is non-null and a.equals(b). Example: (null, "x") gives false, and ("x", null)
     * calls "x".equals(null), which gives false.
     */
    public static boolean objectsEqual(final Object a, final Object b) {
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    /**
     * Signed bytes from -128 to -65 are 0x80..0xBF, the UTF-8 continuation range, so only they
     * return false. Examples: 0xBF is -65 and gives false; 0xC3 is -61 and 'A' is 65, both true.
     */
    public static boolean isNotUtf8ContinuationByte(final byte value) {
        return value > -65;
    }

    /**
     * Lays out a vertically oriented list driven by ui and state. It builds and caches an item
     * provider, semantics state, coroutine scope and measure policy, adds a scroll modifier when
     * v3 is set, and passes it all to r63.a. Each argument owns a three-bit slot in changed, and
     * so in dirty: slot k covers bits 3k+1 to 3k+3. Slots 4 and 5 are filled from
     * composer.g(false) and composer.g(true), constants in place of arguments.
     */
    public static final void ContentCarousel(final Modifier modifier, final q93 ui, final q52 state, final kg4 keyHandlers, final ts1 data, final boolean v3, final gj index, final ps level, final ns nav, final e02 key, Composer composer, final int changed, final int changed1) {
        composer.startRestartGroup(708740370);

        int dirty;
        // A zero slot in changed is worked out here, giving 4 when composer.f(modifier) is true
        // and 2 otherwise; a non-zero slot is taken as given. The same pattern repeats for each
        // slot, shifted by three bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ui) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For state, bit 0x200 of changed selects composer.h instead of composer.f; either way
            // the slot ends up as 256 or 128.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyHandlers) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(data) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(v3) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(index) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(level) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(nav) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(key) ? 32 : 16;
        }

        // The body runs unless every slot holds its low marker. 0x12492493 keeps bit 0 and the
        // lowest bit of each slot, and 306783378 (0x12492492) is the pattern with 2, 16, 128 … set
        // and bit 0 clear. Example: if only data reports a change, its slot is 1048576 rather than
        // 524288, bit 19 is missing and the body runs. (dirty1 & 0x13) != 18 does the same for nav
        // and key.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // stateDirty shifts every slot down by one, so stateBits holds ui's slot in bits 1-3.
            // providerBits adds key's slot from dirty1 in bits 4-6, but only the ui part is
            // tested; key reaches the provider through latestKey from i43.F.
            int stateDirty = dirty >> 3;
            int stateBits = stateDirty & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            State latestKey;
            latestKey = i43.F(key, composer);

            // Pattern for every remembered value here: a slot reading 4 (32 at bits 4-6, and so
            // on) counts as changed without a call, and 2 counts as unchanged. A slot of 0, or one
            // with its top bit set, is settled by composer.f. Example: providerBits & 0xe equal to
            // 0 gives 0^6 = 6 > 4, so composer.f(ui) decides.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(ui) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when ui changed or the stored value is the empty marker xm0.a.
            // latestKey is nested in d7, then in a z51 with policy ze1.W, then in o7 with ui and
            // another z51. The result is exposed as a property reference to value/getValue().
            if (providerChanged != 0 || providerValue == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                d7 intervalContent = new d7(latestKey, (byte) 19);
                SnapshotMutationPolicy snapshotPolicy = SnapshotStateKt.structuralEqualityPolicy();
                z51 intervalState = new z51(intervalContent, policy);
                o7 providerFactory = new o7(intervalState, ui, (byte) 26);
                z51 providerState = new z51(providerFactory, policy);
                providerValue = new v83(providerState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                composer.updateRememberedValue(providerValue);
            }
            t23 itemProvider = (t23) providerValue;

            // semanticsBits pairs ui's slot with slot 4 (the composer.g(false) constant), moved
            // from bits 13-15 down to bits 4-6. The cd3 is rebuilt when either one reports a
            // change.
            int semanticsBits = stateBits | dirty >> 9 & 0x70;
            int semanticsChanged = ((semanticsBits & 0xe ^ 6) > 4 && composer.changed(ui) || (semanticsBits & 6) == 4 ? 1 : 0)
                    | ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changed(false) || (semanticsBits & 0x30) == 32 ? 1 : 0);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new cd3(ui);
                composer.updateRememberedValue(semanticsValue);
            }
            cd3 semanticState = (cd3) semanticsValue;

            // The coroutine scope has no inputs, so it is created on the first pass and reused
            // after that.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = o77.D(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;

            GraphicsContext graphicsContext = (GraphicsContext) composer.consume(wn0.g);
            // stickyItems is a86.a only when the wn0.w local reads false; otherwise b93 receives
            // null.
            StickyItemsPlacement stickyItems = !((Boolean) composer.consume(wn0.w)).booleanValue() ? a86.a : null;

            // measureBits repacks the slots the policy depends on. dirty & 0x7fff0 keeps ui,
            // state, keyHandlers and the two constants in slots 1-5, nav moves from dirty1 bits
            // 1-3 up to bits 19-21, and level moves from bits 28-30 down to bits 22-24.
            int measureBits = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean stateChanged = (measureBits & 0x70 ^ 0x30) > 32 && composer.changed(ui) || (measureBits & 0x30) == 32;
            boolean inputsChanged = ((measureBits & 0x380 ^ 0x180) > 256 && composer.changed(state) || (measureBits & 0x180) == 256) | stateChanged
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(keyHandlers) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.changed(false) || (measureBits & 0x6000) == 16384)
                    | ((0x70000 & measureBits ^ 0x30000) > 131072 && composer.changed(true) || (measureBits & 0x30000) == 131072)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(nav) || (measureBits & 0x180000) == 1048576);
            // composer.f(graphicsContext) has no slot, so its result is ORed in directly; a true
            // result alone is enough to build a new b93.
            boolean measureChanged = ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(level) || (measureBits & 0xc00000) == 8388608) | inputsChanged
                    | composer.changed(graphicsContext);
            Object rememberedMeasure = composer.rememberedValue();
            Object measureValue;
            if (!measureChanged && rememberedMeasure != empty) {
                measureValue = rememberedMeasure;
            } else {
                measureValue = new b93(ui, keyHandlers, itemProvider, state, level, nav, coroutineScope, graphicsContext, stickyItems);
                composer.updateRememberedValue(measureValue);
            }
            kb3 measurePolicy = (kb3) measureValue;

            Orientation orientation1;
            orientation1 = Orientation.Vertical;
            Modifier scrollModifier;
            // With v3 set, an n83 keyed on ui is remembered and fi.F combines it with ui.n and
            // vertical orientation; otherwise the plain zw3.r is used. Each branch calls
            // composer.e0 with its own key and ends with composer.q(false).
            if (v3) {
                composer.startReplaceGroup(27281635);
                int behaviorChanged = (stateBits ^ 6) > 4 && composer.changed(ui) || (stateDirty & 6) == 4 ? 1 : 0;
                Object behaviorValue = composer.rememberedValue();
                if (behaviorChanged != 0 || behaviorValue == empty) {
                    behaviorValue = new n83(ui);
                    composer.updateRememberedValue(behaviorValue);
                }
                scrollModifier = fi.F((n83) behaviorValue, ui.n, orientation1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(27577840);
                composer.endReplaceGroup();
                scrollModifier = zw3.r;
            }

            // The modifier chain is modifier, ui.k, ui.l, then a60.K with the provider, semantics
            // state, orientation and v3, then the scroll modifier and ui.m.i. r30.F wraps it with
            // ui, orientation, index, v3, data and ui.f, and ui.o and measurePolicy go to r63.a
            // beside it.
            r63.a(itemProvider, r30.F(a60.K(modifier.then(ui.k).then(ui.l), itemProvider, semanticState, orientation1, v3).then(scrollModifier).then((Modifier) ui.m.i), ui, orientation1, index, v3, data, ui.f, null),
                    ui.o, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Runs on both paths. When composer.u() gives a scope, its d field gets an x83 holding
        // every argument and the original changed and changed1, not the computed dirty values.
        ScopeUpdateScope restartScope;
        restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new x83(modifier, ui, state, keyHandlers, data, v3, index, level, nav, key, changed, changed1));
        }
    }

    /**
     * Unpacks the corner radius from cornerRadius (x in the high 32 bits, y in the low) and packs
     * it again in the same layout. The same packed value is passed for all four corners. Example:
     * radius (4f, 2f) gives floatBits(4f) << 32 | floatBits(2f) for every corner.
     */
    public static final nh5 createRoundRect(final float left, final float top, final float right, final float bottom, final long cornerRadius) {
        float radiusX;
        radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));

        float radiusY;
        radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL));

        long packedRadius;
        packedRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xFFFFFFFFL & Float.floatToRawIntBits(radiusY);

        return new nh5(left, top, right, bottom, packedRadius, packedRadius, packedRadius, packedRadius);
    }

    /**
     * Draws a clickable channel tile through i43.e, sized by rz5.o with 170.0F and then rz5.g with
     * 130.0F. A ChannelLambda over channel supplies its content.
     */
    public static final void ChannelItem(final Channel channel, final c02 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-894380727);

        int dirty;
        // channel's slot reads 4 or 2 and onClick's 32 or 16. The 0x13/18 check skips the body
        // only when both are at their low markers (2 | 16) and bit 0 is clear.
        dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty >> 3 & 0xe moves onClick's slot into the first slot for i43.e, and 0x6030 adds
            // fixed bits for the rest.
            i43.e(onClick, rz5.g(rz5.o(zw3.r, 170.0F), 130.0F), null, (CardColors) null, bu6.R(114080988, new ChannelLambda(channel, (byte) 0), composer),
                    composer, dirty >> 3 & 0xe | 0x6030, 12);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope;
        scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelItemRestart(channel, onClick, changed, (byte) 2));
        }
    }

    /**
     * Builds the home screen. It resolves a RecommendationViewModel, reads its properties through
     * n97.m, derives the hero list, movie and series rows, filtered history and localized strings,
     * and passes them to HomeContent4. Each derived value is kept until its inputs change.
     * defaults has one bit per parameter position, from 0x10 for onHistoryClick to 0x200 for
     * onTraktClick, and a set bit replaces that argument with a built-in callback.
     */
    public static final void HomeContent(final u02 onContentClick, final e02 preloadMovie, final e02 preloadSeries, final c02 onFavoritesClick, final c02 onHistoryClick, final c02 onWatchLaterClick, final c02 onCategoriesClick, final c02 onSettingsClick, final c02 onAdminClick, final c02 onTraktClick, final RecommendationViewModel vm, Composer composer, final int changed, final int defaults) {
        // Only the first four callbacks are null-checked through getClass(); the later ones may be
        // replaced by defaults.
        onContentClick.getClass();
        preloadMovie.getClass();
        preloadSeries.getClass();
        onFavoritesClick.getClass();
        composer.startRestartGroup(281755882);

        int dirty;
        // onFavoritesClick gets no slot. Its bits 10-12 keep whatever changed carried, and the
        // skip mask 0x12492093 leaves bit 10 out, so that argument never blocks skipping.
        dirty = changed | (composer.changedInstance(onContentClick) ? 4 : 2) | (composer.changedInstance(preloadMovie) ? 32 : 16) | (composer.changedInstance(preloadSeries) ? 256 : 128);

        int historyDefault = defaults & 0x10;
        c02 historyClick = onHistoryClick;
        // A defaulted parameter's slot is set to both low bits (0x6000 here), which includes the
        // bit the skip mask checks, so it reads as unchanged. Example: with defaults & 0x10 set,
        // bits 13 and 14 are set, and bit 13 matches the expected 306782354.
        if (historyDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedInstance(onHistoryClick) ? 16384 : 8192;
        }

        int watchLaterDefault = defaults & 0x20;
        c02 watchLaterClick = onWatchLaterClick;
        if (watchLaterDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(onWatchLaterClick) ? 131072 : 65536;
        }

        int categoriesDefault = defaults & 0x40;
        c02 categoriesClick = onCategoriesClick;
        if (categoriesDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changedInstance(onCategoriesClick) ? 1048576 : 524288;
        }

        int settingsDefault = defaults & 0x80;
        c02 settingsClick = onSettingsClick;
        if (settingsDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changedInstance(onSettingsClick) ? 8388608 : 4194304;
        }

        int adminDefault = defaults & 0x100;
        c02 adminClick = onAdminClick;
        if (adminDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changedInstance(onAdminClick) ? 67108864 : 33554432;
        }

        int traktDefault = defaults & 0x200;
        if (traktDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.changedInstance(onTraktClick) ? 536870912 : 268435456;
        }

        RecommendationViewModel usedViewModel;
        c02 traktClick;
        if (composer.shouldExecute((dirty & 0x12492093) != 306782354, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            RecommendationViewModel actualViewModel;
            // When bit 0 of changed is set and composer.C() is false, no defaults are built and no
            // view model is resolved. The passed vm and all passed callbacks stay in use.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                traktClick = onTraktClick;
                actualViewModel = vm;
            } else {
                // Each defaulted callback is a KeywordMapFactory with its own tag, 17 to 22. It is
                // created once and reused, because the stored value no longer equals the empty
                // marker.
                if (historyDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    historyClick = (c02) rememberedValue;
                }
                if (watchLaterDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    watchLaterClick = (c02) rememberedValue;
                }
                if (categoriesDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    categoriesClick = (c02) rememberedValue;
                }
                if (settingsDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    settingsClick = (c02) rememberedValue;
                }
                if (adminDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    adminClick = (c02) rememberedValue;
                }
                if (traktDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new KeywordMapFactory((byte) 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    traktClick = (c02) rememberedValue;
                } else {
                    traktClick = onTraktClick;
                }

                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner;
                viewModelStoreOwner = mj3.a(composer);
                // With no owner from mj3.a, the message goes to h.r and the method returns at
                // once, without drawing or setting a restart scope.
                if (viewModelStoreOwner == null) {
                    h.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory factory;
                factory = rc4.q(viewModelStoreOwner, composer);

                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it is a d72, otherwise from ot0.b.
                // j53.U receives the class, owner, factory and extras, and its result is cast to
                // RecommendationViewModel.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel;
                createdViewModel = j53.U(RecommendationViewModel.class, viewModelStoreOwner, factory, creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                actualViewModel = (RecommendationViewModel) createdViewModel;
            }
            composer.endDefaults();

            // These eight view model properties are read through n97.m, and four more are read
            // further down. Every derived value below is computed from their current contents.
            State settingsState = n97.m(actualViewModel.j, composer);
            State homeState = n97.m(actualViewModel.k, composer);
            State historyState = n97.m(actualViewModel.n, composer);
            State sectionState = n97.m(actualViewModel.o, composer);
            State moviesState = n97.m(actualViewModel.q, composer);
            State seriesState = n97.m(actualViewModel.E, composer);
            State featuredMoviesState = n97.m(actualViewModel.v, composer);
            State featuredSeriesState = n97.m(actualViewModel.z, composer);

            ArrayList recentMixedItems;
            // The hero seed joins featuredMoviesState and seriesState, each passed through ii0.Q0
            // with 5. Note that it uses property E, not featuredSeriesState.
            recentMixedItems = ii0.G0(ii0.Q0((List) featuredMoviesState.getValue(), 5), ii0.Q0((List) seriesState.getValue(), 5));

            // Top the hero row up to ten items, skipping ids already present.
            if (recentMixedItems.size() < 10) {
                // Candidates are joined as featuredSeriesState, then moviesState, then
                // seriesState. Example: with 4 seed items, the count passed at the end is 10 - 4 =
                // 6.
                ArrayList items;
                items = ii0.G0(ii0.G0((List) featuredSeriesState.getValue(), (List) moviesState.getValue()), (List) seriesState.getValue());

                ArrayList filteredItems = new ArrayList<>();
                itemLoop: for (Object item : items) {
                    if (!recentMixedItems.isEmpty()) {
                        for (Object existing : recentMixedItems) {
                            // An id comes from Movie.getId(), else from Series.getId(). Any other
                            // type, or a Movie whose id is null, yields null. The candidate's id
                            // is found the same way.
                            Movie existingMovie = existing instanceof Movie ? (Movie) existing : null;
                            String existingId;
                            if (existingMovie == null || (existingId = existingMovie.getId()) == null) {
                                Series existingSeries = existing instanceof Series ? (Series) existing : null;
                                if (existingSeries != null) {
                                    existingId = existingSeries.getId();
                                } else {
                                    existingId = null;
                                }
                            }

                            Movie itemMovie = item instanceof Movie ? (Movie) item : null;
                            String itemId;
                            if (itemMovie == null || (itemId = itemMovie.getId()) == null) {
                                Series itemSeries = item instanceof Series ? (Series) item : null;
                                if (itemSeries != null) {
                                    itemId = itemSeries.getId();
                                } else {
                                    itemId = null;
                                }
                            }

                            // A candidate whose id matches any seed item through rl2.g is dropped
                            // by the labelled continue. Only seed items are compared, not earlier
                            // candidates.
                            if (rl2.g(existingId, itemId)) {
                                continue itemLoop;
                            }
                        }
                    }
                    filteredItems.add(item);
                }

                recentMixedItems = ii0.G0(recentMixedItems, ii0.Q0(filteredItems, 10 - recentMixedItems.size()));
            }

            // recentIds holds the same id lookup for every hero item, in order. It is the key that
            // decides whether the shuffle is redone.
            ArrayList recentIds = new ArrayList<>(ji0.c0(recentMixedItems, 10));
            for (Object item : recentMixedItems) {
                Movie movie = item instanceof Movie ? (Movie) item : null;
                String id;
                if (movie == null || (id = movie.getId()) == null) {
                    Series series = item instanceof Series ? (Series) item : null;
                    if (series != null) {
                        id = series.getId();
                    } else {
                        id = null;
                    }
                }
                recentIds.add(id);
            }

            boolean recentChanged = composer.changed(recentIds);
            Object shuffledValue = composer.rememberedValue();
            // The shuffle reruns only when composer.f reports that the id list changed, or when
            // nothing is stored yet. Passes with the same ids therefore keep the same hero order.
            if (recentChanged || shuffledValue == empty) {
                ArrayList withBackdrop = new ArrayList<>();
                ArrayList withoutBackdrop = new ArrayList<>();
                for (Object item : recentMixedItems) {
                    Movie movie = item instanceof Movie ? (Movie) item : null;
                    String backdropUrl;
                    if (movie == null || (backdropUrl = movie.getBackdropUrl()) == null) {
                        Series series = item instanceof Series ? (Series) item : null;
                        if (series != null) {
                            backdropUrl = series.getBackdropUrl();
                        } else {
                            backdropUrl = null;
                        }
                    }
                    // An item has a backdrop when its url is non-null and u86.i0 rejects it; all
                    // other items go to the second group.
                    if (backdropUrl != null && !u86.i0(backdropUrl)) {
                        withBackdrop.add(item);
                        continue;
                    }
                    withoutBackdrop.add(item);
                }

                // Items with a backdrop image come first, each group shuffled.
                List shuffledWithBackdrop = ii0.X0(withBackdrop);
                Collections.shuffle(shuffledWithBackdrop);
                List shuffledWithoutBackdrop = ii0.X0(withoutBackdrop);
                Collections.shuffle(shuffledWithoutBackdrop);
                shuffledValue = ii0.G0(shuffledWithBackdrop, shuffledWithoutBackdrop);
                composer.updateRememberedValue(shuffledValue);
            }
            List heroItems = (List) shuffledValue;

            // The movie row is built from featuredMovies when that list is non-empty and from all
            // of moviesState otherwise, passed with 10. It is rebuilt only when either id list
            // changes. Example: no featured movies and 25 movies sends the 25-movie list to ii0.Q0
            // with 10.
            Iterable featuredMovies = (List) featuredMoviesState.getValue();
            ArrayList featuredMovieIds = new ArrayList<>(ji0.c0(featuredMovies, 10));
            for (Movie movie : (Iterable<Movie>) featuredMovies) {
                featuredMovieIds.add(movie.getId());
            }
            Iterable movies = (List) moviesState.getValue();
            ArrayList movieIds = new ArrayList<>(ji0.c0(movies, 10));
            for (Movie movie : (Iterable<Movie>) movies) {
                movieIds.add(movie.getId());
            }
            boolean moviesChanged = composer.changed(featuredMovieIds) | composer.changed(movieIds);
            Object movieRowValue = composer.rememberedValue();
            if (moviesChanged || movieRowValue == empty) {
                Collection featuredMovieList = (List) featuredMoviesState.getValue();
                movieRowValue = ii0.Q0(featuredMovieList.isEmpty() ? (List) moviesState.getValue() : featuredMovieList, 10);
                composer.updateRememberedValue(movieRowValue);
            }
            List movieRow = (List) movieRowValue;

            // The series row follows the same rule: featured series when present, otherwise
            // seriesState, keyed on both id lists.
            Iterable featuredSeries = (List) featuredSeriesState.getValue();
            ArrayList featuredSeriesIds = new ArrayList<>(ji0.c0(featuredSeries, 10));
            for (Series series : (Iterable<Series>) featuredSeries) {
                featuredSeriesIds.add(series.getId());
            }
            Iterable allSeries = (List) seriesState.getValue();
            ArrayList seriesIds = new ArrayList<>(ji0.c0(allSeries, 10));
            for (Series series : (Iterable<Series>) allSeries) {
                seriesIds.add(series.getId());
            }
            boolean seriesChanged = composer.changed(featuredSeriesIds) | composer.changed(seriesIds);
            Object seriesRowValue = composer.rememberedValue();
            if (seriesChanged || seriesRowValue == empty) {
                Collection featuredSeriesList = (List) featuredSeriesState.getValue();
                seriesRowValue = ii0.Q0(featuredSeriesList.isEmpty() ? (List) seriesState.getValue() : featuredSeriesList, 10);
                composer.updateRememberedValue(seriesRowValue);
            }
            List seriesRow = (List) seriesRowValue;

            State liveState = n97.m(actualViewModel.D, composer);
            State extraState = n97.m(actualViewModel.F, composer);
            State statusState = n97.m(actualViewModel.p, composer);
            State selectionState = n97.m(actualViewModel.i, composer);

            // History is re-filtered only when composer.f reports that the history list changed.
            // The filtered list is what HomeContent4 receives as recentHistory.
            boolean historyChanged = composer.changed((List) historyState.getValue());
            Object historyValue = composer.rememberedValue();
            if (historyChanged || historyValue == empty) {
                Iterable historyEntries = (List) historyState.getValue();
                ArrayList filteredHistory = new ArrayList<>();
                historyValue = filteredHistory;
                for (Object entry : historyEntries) {
                    WatchHistory history = (WatchHistory) entry;
                    // LIVE entries are always kept; other entries are dropped when TitleFilter.b
                    // flags their title.
                    if (history.getContentType() != ContentType.LIVE) {
                        Regex titlePatterns = TitleFilter.a;
                        if (TitleFilter.b(history.getTitle())) {
                            continue;
                        }
                    }
                    filteredHistory.add(entry);
                }
                composer.updateRememberedValue(historyValue);
            }
            List recentHistory = (List) historyValue;

            // Localized strings come from ResourceResolver.a for settings field b and are looked
            // up again only when that value changes.
            boolean languageChanged = composer.changed(((AppSettings) settingsState.getValue()).language);
            Object localizedStrings = composer.rememberedValue();
            if (languageChanged || localizedStrings == empty) {
                localizedStrings = ResourceResolver.a(((AppSettings) settingsState.getValue()).language);
                composer.updateRememberedValue(localizedStrings);
            }
            StringResources stringResources = (StringResources) localizedStrings;

            LazyListState focusState = wc3.a(composer);

            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = o77.D(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;

            // heroShakeState is created once from i43.D(null) and passed to HomeContent4 with the
            // other state holders.
            Object heroShakeOffset = composer.rememberedValue();
            if (heroShakeOffset == empty) {
                heroShakeOffset = i43.D(null);
                composer.updateRememberedValue(heroShakeOffset);
            }
            MutableState heroShakeState = (MutableState) heroShakeOffset;

            usedViewModel = actualViewModel;
            // The content runs inside a60.a, which receives ResourceResolver.g.a(stringResources)
            // and the HomeContent4 body. HomeContent4 gets the derived lists, the states and the
            // final callbacks, including any defaults chosen above.
            a60.a(ResourceResolver.g.provides(stringResources),
                    bu6.R(-350972886,
                    new HomeContent4(focusState, selectionState, stringResources, heroItems, moviesState, actualViewModel, preloadMovie, preloadSeries, homeState, sectionState, onContentClick, historyClick, recentHistory, traktClick, coroutineScope, movieRow, categoriesClick, seriesRow,
                    settingsClick, extraState, watchLaterClick, liveState, statusState, adminClick, seriesState, heroShakeState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            usedViewModel = vm;
            traktClick = onTraktClick;
        }

        // On the run path the restart lambda stores the defaulted callbacks and the resolved view
        // model. On the skipped path it stores the caller's own values. Both pass the original
        // changed and defaults.
        ScopeUpdateScope scope;
        scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeContentUpdate(onContentClick, preloadMovie, preloadSeries, onFavoritesClick, historyClick, watchLaterClick, categoriesClick, settingsClick, adminClick, traktClick, usedViewModel, changed, defaults));
        }
    }

    /**
     * Shows items in a pager of fixed height and starts an effect keyed on the pager,
     * showReleaseYear and items. Nothing is drawn when items is empty. Each page's content comes
     * from StreamDetailContent with usePlot, showPlayOverlay and the two callbacks.
     */
    public static final void ContentSection(final List items, final Modifier modifier, final List showPlayOverlay, final e02 content, final e02 onItemFocus, final s02 usePlot, final boolean showReleaseYear, Composer composer, final int changed) {
        items.getClass();
        content.getClass();
        onItemFocus.getClass();

        composer.startRestartGroup(-77846355);

        int dirty;
        // modifier's slot is fixed at 0x30 instead of being compared, so it always reads as
        // unchanged.
        dirty = changed | (composer.changedInstance(items) ? 4 : 2) | 0x30 | (composer.changedInstance(showPlayOverlay) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024)
                | (composer.changedInstance(onItemFocus) ? 16384 : 8192) | (composer.changedInstance(usePlot) ? 131072 : 65536) | (composer.changed(showReleaseYear) ? 1048576 : 524288);

        ScopeUpdateScope scope;
        Modifier usedModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // An empty list draws nothing. SectionUpdate, which carries no modifier, is set as the
            // restart lambda, and the method returns before the pager or effect is created.
            if (items.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SectionUpdate(items, showPlayOverlay, content, onItemFocus, usePlot, showReleaseYear, changed));
                }
                return;
            }

            boolean itemsChanged;
            itemsChanged = composer.changedInstance(items);
            Object pageCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The page-count source is a SectionLambda over items, rebuilt when items change;
            // ih4.b turns it into the pager state b31.
            if (itemsChanged || pageCount == empty) {
                pageCount = new SectionLambda(items, (byte) 2);
                composer.updateRememberedValue(pageCount);
            }
            PagerState pagerState;
            pagerState = ih4.b((c02) pageCount, composer);

            Boolean autoScrollKey = showReleaseYear;
            // This holds only when showReleaseYear's slot reads 4, i.e. composer.g reported a
            // change. Together with pagerState and items it decides whether SectionEffect is
            // rebuilt, and showReleaseYear is also the key passed to o77.j.
            boolean autoScrollChanged = (dirty & 0x380000) == 1048576;
            boolean effectChanged = composer.changed(pagerState) | autoScrollChanged | composer.changedInstance(items);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SectionEffect(showReleaseYear, pagerState, items, null);
                composer.updateRememberedValue(effect);
            }
            o77.j(pagerState, autoScrollKey, (s02) effect, composer);

            Modifier defaultModifier = zw3.r;
            // The pager gets zw3.r sized through rz5.e with 1.0F and rz5.g with 340.0F, not the
            // modifier argument, and that same zw3.r goes into the restart lambda.
            i43.a(pagerState, rz5.g(rz5.e(defaultModifier, 1.0F), 340.0F), null, null, null, null, false, null, null, null,
                    bu6.R(311046092, new StreamDetailContent(items, usePlot, showPlayOverlay, pagerState, content, onItemFocus), composer), composer, 0);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new SectionUpdateAt(items, usedModifier, showPlayOverlay, content, onItemFocus, usePlot, showReleaseYear, changed));
    }

    /**
     * Draws a clickable banner through i43.e, sized by rz5.o with 180.0F and rz5.g with 250.0F.
     * The content is a BannerLambda over emoji, title and message. dirty >> 9 & 0xe moves
     * onAction's slot, bits 10-12, into the first slot for i43.e.
     */
    public static final void MessageBanner(final int emoji, final String title, final String message, final c02 onAction, Composer composer, final int changed) {
        composer.startRestartGroup(1641420959);

        int dirty;
        dirty = changed | (composer.changed(emoji) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);

        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            i43.e(onAction, rz5.g(rz5.o(zw3.r, 180.0F), 250.0F), null, (CardColors) null, bu6.R(-837433556, new BannerLambda(emoji, title, message), composer), composer,
                    dirty >> 9 & 0xe | 0x6030, 12);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope;
        scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerRestart(emoji, title, message, onAction, changed));
        }
    }

    /**
     * Packs val1 into the high 32 bits and val2 into the low 32. The mask matters because an int
     * widens with its sign: -1.0f has bits 0xBF800000, and without & 0xFFFFFFFF it would fill the
     * high half with ones.
     */
    public static final long packFloats(final float val1, final float val2) {
        long result;
        int bits_2;
        bits_2 = Float.floatToRawIntBits(val1);
        result = (long) bits_2 << 32;

        int bits;
        bits = Float.floatToRawIntBits(val2);

        long l1;
        l1 = 0xFFFFFFFFL;

        result |= (bits & l1);
        return result;
    }

    /**
     * Returns a color set whose container color is color, or the cached default when color is 16L.
     * Its content and disabled colors come from the same defaults unless oi0.m differs from 16L.
     */
    public static f55 textStyleColors(final long color, Composer composer) {
        long unspecified;
        unspecified = oi0.m;

        ColorScheme colorScheme;
        colorScheme = (ColorScheme) composer.consume(yi0.a);

        f55 colorSet;
        colorSet = f55.cached(colorScheme);
        // The default set is built once and stored on colorScheme.U, then reused while that scheme
        // is current. Both disabled colors are token 18 at alpha 0.38 through oi0.c.
        if (colorSet == null) {
            colorSet = f55.cache(colorScheme, new f55(yi0.d(colorScheme, 26), yi0.d(colorScheme, 19), oi0.c(0.38F, yi0.d(colorScheme, 18)), oi0.c(0.38F, yi0.d(colorScheme, 18))));
        }

        // 16L is the unspecified color; it falls back to the cached defaults.
        long containerColor = color != 16L ? color : colorSet.a;
        // The remaining three test oi0.m rather than an argument, so only the container color is
        // ever taken from the caller.
        long contentColor = unspecified != 16L ? unspecified : colorSet.b;
        long disabledContainerColor = unspecified != 16L ? unspecified : colorSet.c;
        long disabledContentColor = unspecified == 16L ? colorSet.d : unspecified;

        return new f55(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /**
     * Inclusive on all four edges, with a, b, c and d read as left, top, right and bottom.
     * Example: rect (0, 0, 10, 10) contains (10, 5). A rect with left > right contains no point.
     */
    public static final boolean rectContainsPoint(final l75 rect, final float px, final float py) {
        float left;
        left = rect.a;
        if (px <= rect.c && left <= px) {
            float top;
            top = rect.b;
            if (py <= rect.d && top <= py) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies inputStream into outFile with a 1 KB buffer and returns true once end of stream (-1)
     * is reached. An IOException makes it return false. The input stream is left open for its
     * owner.
     */
    public static boolean copyStreamToFile(final File outFile, final InputStream inputStream) {
        StrictMode.ThreadPolicy oldPolicy;
        // Disk writes are permitted for this thread only during the copy, and the previous policy
        // is saved so it can be restored.
        oldPolicy = StrictMode.allowThreadDiskWrites();

        FileOutputStream out;
        out = null;

        boolean result;
        try {
            // append=false truncates an existing file, so the copy always starts from an empty
            // file.
            out = new FileOutputStream(outFile, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read;
                read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            result = true;
        } catch (IOException e) {
            // Bytes written before the error stay in the file; false is the only signal.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            result = false;
        } finally {
            // Close failures are swallowed, so the result stays as the copy loop set it.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Restoring the policy in finally resets it even when the copy throws something other
            // than IOException.
            StrictMode.setThreadPolicy(oldPolicy);
        }
        return result;
    }

    /**
     * Returns l75.e when node.r.E is false. With includeFill set, bounds come from z1() of the
     * coordinator found by p97.d0(node, 8). Otherwise tu5.o of that coordinator computes them
     * through O, and forceClosed is used only on that path.
     */
    public static final l75 computeOutlineBounds(final bx3 node, final boolean includeFill, final boolean forceClosed) {
        if (!node.r.E) {
            return l75.e;
        }

        if (!includeFill) {
            n84 coordinator;
            coordinator = p97.d0(node, 8);
            return tu5.o(coordinator).O(coordinator, forceClosed);
        }
        return p97.d0(node, 8).z1();
    }

    /**
     * Same test as objectsEqual: same reference, including both null, or a non-null a whose
     * equals(b) holds.
     */
    public static boolean areEqualNullSafe(final Object a, final Object b) {
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    /**
     * Splits a MIME string into its lowered type and a flat name/value parameter array kept in a
     * wu3 with the original string. Malformed parameters throw IllegalArgumentException, and a
     * missing type/subtype match ends in null.
     */
    public static wu3 parseMimeType(final String string) {
        string.getClass();

        Matcher matcher;
        matcher = wu3.d.matcher(string);

        // lookingAt anchors wu3.d at the start without requiring it to cover the whole string; the
        // rest is read as parameters.
        if (matcher.lookingAt()) {
            String type;
            type = matcher.group(1);

            Locale locale;
            locale = Locale.US;

            String lowerType;
            // Locale.US keeps the lower-casing independent of the device's locale.
            lowerType = type.toLowerCase(locale);

            String subtype;
            subtype = matcher.group(2);
            subtype.toLowerCase(locale);

            ArrayList arrayList;
            arrayList = new ArrayList<>();

            Matcher parameterMatcher;
            parameterMatcher = wu3.e.matcher(string);

            int index;
            index = matcher.end();
            // Each pass anchors wu3.e at index with region plus lookingAt. Text that does not
            // match throws, quoting the unparsed remainder and the full input. index always moves
            // to the match end, so the loop ends at the string's length.
            while (index < string.length()) {
                parameterMatcher.region(index, string.length());
                if (!parameterMatcher.lookingAt()) {
                    String message = "Parameter is not formatted correctly: \"" + string.substring(index) + "\" for: \"" + string + "\"";
                    throw new IllegalArgumentException(message.toString());
                }

                String paramName;
                paramName = parameterMatcher.group(1);
                // A match without group 1 advances past its text without adding a pair.
                if (paramName == null) {
                    index = parameterMatcher.end();
                    continue;
                }

                String param2;
                param2 = parameterMatcher.group(2);
                // A value comes from group 2, else group 3. A group-2 value accepted by both b96.S
                // and b96.K with "'" and longer than 2 chars loses its first and last char.
                // Example: "'utf-8'" (7 chars) becomes "utf-8", while "''" (2 chars) stays.
                if (param2 == null) {
                    param2 = parameterMatcher.group(3);
                } else if (b96.S(false, param2, "'") && b96.K(false, param2, "'") && param2.length() > 2) {
                    param2 = param2.substring(1, param2.length() - 1);
                }

                arrayList.add(paramName);
                arrayList.add(param2);

                index = parameterMatcher.end();
            }
            return new wu3(string, lowerType, (String[]) arrayList.toArray(new String[0]));
        }
        // Reached when wu3.d does not match at the start; the message goes to h.h and null is
        // returned.
        h.h(kf6.i('"', "No subtype found for: \"", string));
        return null;
    }

    /**
     * Builds the 24×24 rounded arrow-up vector on the first call, fills it with l36 over oi0.b,
     * and stores it in keyboardArrowUpIcon; later calls return that instance.
     */
    public static final wf2 getKeyboardArrowUpIcon() {
        wf2 cached;
        cached = MediaUiHelpers2.keyboardArrowUpIcon;
        if (cached != null) {
            return cached;
        }

        vf2 builder;
        builder = new vf2("Rounded.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = uz6.a;
        l36 fill = new l36(oi0.b);

        vp3 pathBuilder;
        pathBuilder = dq1.h(8.12F, 14.71F, 12.0F, 10.83F);
        pathBuilder.W(3.88F, 3.88F);
        pathBuilder.R(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        pathBuilder.R(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        pathBuilder.V(12.7F, 8.71F);
        pathBuilder.R(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        pathBuilder.V(6.7F, 13.3F);
        pathBuilder.R(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        pathBuilder.R(0.39F, 0.38F, 1.03F, 0.39F, 1.42F, 0.0F);
        pathBuilder.P();
        vf2.a(builder, (ArrayList) pathBuilder.s, fill);
        return MediaUiHelpers2.keyboardArrowUpIcon = builder.b();
    }

    /**
     * Same lazy pattern for the lock vector, which uses three closed subpaths. The result is
     * cached in lockIcon.
     */
    public static final wf2 getLockIcon() {
        wf2 cached;
        cached = MediaUiHelpers2.lockIcon;
        if (cached != null) {
            return cached;
        }

        vf2 builder;
        builder = new vf2("Rounded.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = uz6.a;
        l36 fill = new l36(oi0.b);

        vp3 pathBuilder;
        pathBuilder = new vp3((byte) 4);
        pathBuilder.X(18.0F, 8.0F);
        pathBuilder.U(-1.0F);
        pathBuilder.V(17.0F, 6.0F);
        pathBuilder.R(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        pathBuilder.d0(7.0F, 3.24F, 7.0F, 6.0F);
        pathBuilder.i0(2.0F);
        pathBuilder.V(6.0F, 8.0F);
        pathBuilder.R(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.i0(10.0F);
        pathBuilder.R(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.U(12.0F);
        pathBuilder.R(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.V(20.0F, 10.0F);
        pathBuilder.R(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.P();
        pathBuilder.X(12.0F, 17.0F);
        pathBuilder.R(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        pathBuilder.e0(0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder.e0(2.0F, 0.9F, 2.0F, 2.0F);
        pathBuilder.e0(-0.9F, 2.0F, -2.0F, 2.0F);
        pathBuilder.P();
        pathBuilder.X(9.0F, 8.0F);
        pathBuilder.V(9.0F, 6.0F);
        pathBuilder.R(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
        pathBuilder.e0(3.0F, 1.34F, 3.0F, 3.0F);
        pathBuilder.i0(2.0F);
        pathBuilder.V(9.0F, 8.0F);
        pathBuilder.P();
        vf2.a(builder, (ArrayList) pathBuilder.s, fill);
        return MediaUiHelpers2.lockIcon = builder.b();
    }

    /**
     * Returns the low 32 bits of layoutInfo.g() when orientation e is Vertical, else the high 32.
     * Example: g() = (1080 << 32) | 1920 gives 1920 for Vertical and 1080 otherwise.
     */
    public static final int mainAxisSize(final zg4 layoutInfo) {
        return (int) (layoutInfo.e == Orientation.Vertical ? layoutInfo.g() & 0xFFFFFFFFL : layoutInfo.g() >> 32);
    }

    /**
     * Same lazy pattern for the movie vector, cached in movieIcon.
     */
    public static final wf2 getMovieIcon() {
        wf2 cached;
        cached = MediaUiHelpers2.movieIcon;
        if (cached != null) {
            return cached;
        }

        vf2 builder;
        builder = new vf2("Rounded.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = uz6.a;
        l36 fill = new l36(oi0.b);

        vp3 pathBuilder;
        pathBuilder = new vp3((byte) 4);
        pathBuilder.X(18.0F, 4.0F);
        pathBuilder.W(1.82F, 3.64F);
        pathBuilder.R(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
        pathBuilder.U(-1.98F);
        pathBuilder.R(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
        pathBuilder.V(15.0F, 4.0F);
        pathBuilder.U(-2.0F);
        pathBuilder.W(1.82F, 3.64F);
        pathBuilder.R(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
        pathBuilder.U(-1.98F);
        pathBuilder.R(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
        pathBuilder.V(10.0F, 4.0F);
        pathBuilder.T(8.0F);
        pathBuilder.W(1.82F, 3.64F);
        pathBuilder.R(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
        pathBuilder.T(7.62F);
        pathBuilder.R(-0.38F, 0.0F, -0.73F, -0.21F, -0.9F, -0.55F);
        pathBuilder.V(5.0F, 4.0F);
        pathBuilder.T(4.0F);
        pathBuilder.R(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.i0(12.0F);
        pathBuilder.R(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.U(16.0F);
        pathBuilder.R(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.h0(5.0F);
        pathBuilder.R(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.U(-3.0F);
        pathBuilder.P();
        vf2.a(builder, (ArrayList) pathBuilder.s, fill);
        return MediaUiHelpers2.movieIcon = builder.b();
    }

    /**
     * Same lazy pattern for the circle-with-triangle vector, cached in playCircleIcon.
     */
    public static final wf2 getPlayCircleIcon() {
        wf2 cached;
        cached = MediaUiHelpers2.playCircleIcon;
        if (cached != null) {
            return cached;
        }

        vf2 builder;
        builder = new vf2("Rounded.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = uz6.a;
        l36 fill = new l36(oi0.b);

        vp3 pathBuilder;
        pathBuilder = dq1.g(12.0F, 2.0F);
        pathBuilder.Q(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.e0(4.48F, 10.0F, 10.0F, 10.0F);
        pathBuilder.e0(10.0F, -4.48F, 10.0F, -10.0F);
        pathBuilder.d0(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.P();
        pathBuilder.X(9.5F, 14.67F);
        pathBuilder.h0(9.33F);
        pathBuilder.R(0.0F, -0.79F, 0.88F, -1.27F, 1.54F, -0.84F);
        pathBuilder.W(4.15F, 2.67F);
        pathBuilder.R(0.61F, 0.39F, 0.61F, 1.29F, 0.0F, 1.68F);
        pathBuilder.W(-4.15F, 2.67F);
        pathBuilder.Q(10.38F, 15.94F, 9.5F, 15.46F, 9.5F, 14.67F);
        pathBuilder.P();
        vf2.a(builder, (ArrayList) pathBuilder.s, fill);
        return MediaUiHelpers2.playCircleIcon = builder.b();
    }

    /**
     * Same lazy pattern for the refresh vector, cached in refreshIcon.
     */
    public static final wf2 getRefreshIcon() {
        wf2 cached;
        cached = MediaUiHelpers2.refreshIcon;
        if (cached != null) {
            return cached;
        }

        vf2 builder;
        builder = new vf2("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = uz6.a;
        l36 fill = new l36(oi0.b);

        vp3 pathBuilder;
        pathBuilder = dq1.g(17.65F, 6.35F);
        pathBuilder.R(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
        pathBuilder.R(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
        pathBuilder.Q(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
        pathBuilder.R(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
        pathBuilder.R(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
        pathBuilder.R(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
        pathBuilder.R(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
        pathBuilder.R(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
        pathBuilder.Q(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
        pathBuilder.R(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
        pathBuilder.W(-1.51F, 1.51F);
        pathBuilder.R(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
        pathBuilder.T(19.0F);
        pathBuilder.R(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.h0(6.41F);
        pathBuilder.R(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
        pathBuilder.W(-0.64F, 0.65F);
        pathBuilder.P();
        vf2.a(builder, (ArrayList) pathBuilder.s, fill);
        return MediaUiHelpers2.refreshIcon = builder.b();
    }

    /**
     * Creates an empty, uniquely named file in the app cache directory and returns it. The name
     * combines a ".font" prefix, the process and thread ids, and an attempt counter. Returns null
     * when there is no cache directory or no free name is found.
     */
    public static File createTempFontFile(final Context context) {
        File cacheDir;
        cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        String prefix;
        prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        // createNewFile returns false for a name that already exists, so taken names are skipped
        // and an IOException counts as a failed attempt. After 100 failures null is returned.
        // Example: with pid 123 and tid 456, every name starts ".font123-456-".
        for (int attempt = 0; attempt < 100; attempt++) {
            File tempFile;
            tempFile = new File(cacheDir, de4.m(prefix, attempt));
            try {
                if (tempFile.createNewFile()) {
                    return tempFile;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Both arguments are null-checked through getClass(); the token plays no other part, and the
     * result is whatever supplier.a() returns.
     */
    public static final Object collectResult(final f94 supplier, final e33 token) {
        supplier.getClass();
        token.getClass();
        return supplier.a();
    }

    public static final void invalidateMeasure(final kq5 node) {
        p97.f0(node).F();
    }

    /**
     * Tests whether path touches a 0.01-wide square centred on (x, y). The square is combined with
     * path through i with op 1, and a non-empty result means a hit. Example: (5, 5) becomes the
     * rectangle 4.995, 4.995 to 5.005, 5.005.
     */
    public static final boolean rectIntersectsPath(final float x, final float y, final fk path) {
        float left;
        left = x - 0.005F;

        float top;
        top = y - 0.005F;

        float right;
        right = x + 0.005F;

        float bottom;
        bottom = y + 0.005F;

        fk rect;
        rect = hk.a();

        // A NaN bound, for example from a NaN x, is reported through hk.b before the rectangle is
        // set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            hk.b("Invalid rectangle, make sure no value is NaN");
        }

        RectF rectF;
        rectF = rect.b;
        // rect.b is created on first use and kept on rect, so the same RectF is reused if rect is.
        if (rectF == null) {
            rectF = new RectF();
            rect.b = rectF;
        }
        rectF.set(left, top, right, bottom);

        Path androidPath;
        androidPath = rect.a;
        RectF bounds;
        bounds = rect.b;
        androidPath.addRect(bounds, Path.Direction.CCW);

        fk intersection;
        intersection = hk.a();
        intersection.i(path, rect, 1);

        boolean empty;
        // isEmpty is read before j() is called on either path object, so the answer is captured
        // first.
        empty = intersection.a.isEmpty();
        intersection.j();
        rect.j();
        return !empty;
    }

    /**
     * True only when the first corner's x and y radii have identical bits and the other three
     * corners hold exactly the same packed value. Raw bits are compared, so 0.0 and -0.0 count as
     * different. Example: all corners (3f, 3f) gives true, and a first corner of (3f, 4f) gives
     * false.
     */
    public static final boolean hasUniformRadius(final nh5 roundRect) {
        boolean result;

        long radius;
        radius = roundRect.e;

        if (radius >>> 32 == (0xFFFFFFFFL & radius)) {
            if (radius != roundRect.f) {
                result = false;
            } else {
                if (radius != roundRect.g) {
                    result = false;
                } else {
                    if (radius != roundRect.h) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Tests (dx/rx)² + (dy/ry)² ≤ 1, with rx in the high and ry in the low 32 bits of radii, so
     * the boundary counts as inside. Example: centre (0, 0) with rx 4 and ry 2: (2, 1) gives 0.5
     * (inside), (4, 1) gives 1.25 (outside). A zero radius with zero offset gives 0/0 = NaN, so
     * the result is false.
     */
    public static final boolean isPointInEllipse(final float px, final float py, final float cx, final float cy, final long radii) {
        long radiusBits;
        radiusBits = radii >> 32;
        float rx;
        rx = Float.intBitsToFloat((int) radiusBits);

        radiusBits = 0xFFFFFFFFL & radii;
        float ry;
        ry = Float.intBitsToFloat((int) radiusBits);

        float dx;
        dx = px - cx;
        float dy;
        dy = py - cy;

        float distance;
        distance = dy * dy / (ry * ry) + dx * dx / (rx * rx);

        boolean result;
        if (distance <= 1.0F) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Maps the whole content at fileUri read-only into memory. Returns null when the resolver
     * gives no descriptor or an IOException occurs; a missing file is a FileNotFoundException and
     * so also gives null.
     */
    public static MappedByteBuffer mapUriReadOnly(final Context context, final Uri fileUri) {
        ContentResolver contentResolver;
        contentResolver = context.getContentResolver();

        try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(fileUri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel;
                channel = inputStream.getChannel();

                long size;
                size = channel.size();

                // The stream and descriptor close when the try blocks end, but a MappedByteBuffer
                // stays valid after its channel is closed, so the returned buffer can still be
                // read.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Written from its caller (SourceSettingsContent's Xtream password field, MediaUiHelpers2.secretInfo()): the
     * field's icon, the first commit's Rounded.Lock (getLockIcon).
     */
    public static InfoItem secretInfo() {
        return getLockIcon();
    }

    /** ColumnMapper kinds 4 and 5's accent icon (no caller names which; the cached play-circle vector stands in). */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return getPlayCircleIcon().vector;
    }
}
