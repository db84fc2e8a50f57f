/*
 * Renders one UI section per call of b, and the byte chosen at construction fixes both the branch
 * and the type dataState must hold: a List for cases 0, 2, 4 and 6, a Boolean for 1, 3 and 5, and
 * a Playlist for every other value. Text comes from the shared StringResources fields. Each branch
 * reads dataState.getValue() while drawing, so the output reflects the value at call time. Every
 * branch first tests the changed flags with composer.V and, when that fails, only calls
 * composer.Y. All branches ignore obj1 and return rw6.a.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.data.remote.account.NowPlaying;
import com.obdadex.iptvstream.domain.model.Playlist;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambdas for several screen sections, selected by caseIndex.
public final class ComposeSectionLambda implements t02 {
    /**
     * Only 0 to 6 have their own branch; any other value, negative bytes included, falls to the
     * default playlist card.
     */
    public final byte caseIndex;
    public final StringResources resources;
    /**
     * Read through getValue() and cast separately in each branch; a value of the wrong type for
     * the chosen case fails with ClassCastException when b runs, not at construction.
     */
    public final State dataState;

    /**
     * Parameter order differs from field order: caseIndex comes last here.
     */
    public ComposeSectionLambda(StringResources resources, State dataState, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.resources = resources;
        this.dataState = dataState;
    }

    @Override
    public final Object b(Object obj1, Object obj2, Object obj3) {
        byte caseIndex = this.caseIndex;
        Arrangement.Horizontal rowArrangement = qs.a;
        Arrangement.Vertical columnArrangement = qs.c;
        // base is the starting value that every modifier chain below is built from, and it is also
        // passed alone for the nested nodes.
        Modifier base = zw3.r;
        Unit unit = Unit.INSTANCE;
        State dataState = this.dataState;
        StringResources resources = this.resources;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // (changed & 0x11) keeps bits 0 and 4, so the second argument is false only
                    // when bit 4 is set and bit 0 is clear: changed 16 gives 16 and false, while
                    // 17 gives 17 and 0 gives 0, both true. The same test opens every branch.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Arrays.copyOf with length 1 yields a one-element array holding the list
                        // size, so countFormat may refer to at most one argument; with a format
                        // such as "%d items" and three entries the text is "3 items".
                        String text = String.format(resources.countFormat,
                                Arrays.copyOf(new Object[]{Integer.valueOf(((List) dataState.getValue()).size())}, 1));
                        TextStyle style = gv6.h((Typography) composer.consume(hv6.a));
                        FontWeight weight = nx1.v;
                        gi6.b(text, null, xi0.q((ColorScheme) composer.consume(yi0.a)), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 196608, 0, 65498);
                    } else {
                        // The else path in every case emits nothing besides Y, so nothing from
                        // this section is drawn on that path.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Both branches open a group with e0, and the shared q(false) below closes
                        // it, so the flag only decides whether the h05 element and its 8.0F spacer
                        // appear; the progress label is always drawn.
                        if ((Boolean) dataState.getValue()) {
                            composer.startReplaceGroup(-1444609429);
                            h05.a(2.0F, 0, 390, 26, 0L, 0L, composer, rz5.g(rz5.o(base, 16.0F), 16.0F));
                            x43.e(composer, rz5.o(base, 8.0F));
                        } else {
                            composer.startReplaceGroup(-1451149375);
                        }
                        composer.endReplaceGroup();
                        gi6.b(resources.progressLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Cases 2 and 6 build the same card and differ only in numbers and styles:
                        // 16 versus 24 outer padding, 14/10 versus 16/12 inner padding, an 8
                        // versus 9 bar, an 8 versus 10 spacer, header style n versus m, and line
                        // style l versus k.
                        Modifier clipped = rc4.n(fv6.Q(rz5.e(base, 1.0F), 16.0F, 0.0F, 2), ph5.a(14.0F));
                        long background = xi0.r((ColorScheme) composer.consume(yi0.a));
                        Shape fillShape = mi4.j;
                        Modifier cardModifier = fv6.P(n97.e(clipped, background, fillShape), 14.0F, 10.0F);
                        MeasurePolicy columnPolicy = fj0.a(columnArrangement, n60.F, composer, 0);
                        // The hash of composer.T is taken before i0, so that one value is both
                        // compared with composer.Q() and handed to de4.t below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fi.I(composer, cardModifier);
                        Function0 factory = qm0.b;
                        composer.startReusableNode();
                        // composer.S chooses between creating the node through factory with k and
                        // calling r0; the setters that follow run on either path.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = qm0.f;
                        j53.M(setPolicy, composer, columnPolicy);
                        Function2 setLocals = qm0.e;
                        j53.M(setLocals, composer, locals);
                        Function2 setKeyHash = qm0.g;
                        // The key hash is written only when S is set or when rl2.g(composer.Q(),
                        // keyHash) returns false; the policy, locals and modifier setters run
                        // every time regardless.
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                            de4.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = qm0.d;
                        j53.M(setModifier, composer, materialized);
                        // The row is a second node nested inside the column, opened with its own
                        // i0 and the same setter sequence; the q(true) after the header closes it,
                        // so the device lines are emitted after that inner node.
                        MeasurePolicy rowPolicy = vh5.a(rowArrangement, n60.D, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = fi.I(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        j53.M(setPolicy, composer, rowPolicy);
                        j53.M(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), rowKeyHash)) {
                            de4.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        j53.M(setModifier, composer, rowModifier);
                        // The bar and the header text share the same fixed colour constant, while
                        // the device lines take the theme colour s.
                        e40.a(n97.e(rc4.n(rz5.l(base, 8.0F), ph5.a), p97.f(4293212469L), fillShape), composer, 0);
                        x43.e(composer, rz5.o(base, 8.0F));
                        String header = resources.devicesHeader;
                        TextStyle headerStyle = gv6.n((Typography) composer.consume(hv6.a));
                        FontWeight weight = nx1.w;
                        gi6.b(header, null, p97.f(4293212469L), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                headerStyle, composer, 196992, 0, 65498);
                        // Pairs with the row's i0; the branch's final q(true) pairs with the outer
                        // i0, and the e0 below pairs with the q(false) after the loop.
                        composer.endNode();
                        composer.startReplaceGroup(206303420);
                        // An empty list leaves only the header; each entry adds a 4.0F spacer
                        // followed by one text line.
                        for (DeviceInfo info : (List<DeviceInfo>) dataState.getValue()) {
                            x43.e(composer, rz5.g(base, 4.0F));
                            String name = info.getName();
                            NowPlaying nowPlaying = info.getNp();
                            // detailSuffix is empty when np is null, when its P is null, or when
                            // u86.i0 returns true for P; otherwise it is the fixed separator
                            // followed by P.
                            String detailSuffix;
                            if (nowPlaying != null) {
                                String detail = nowPlaying.getP();
                                if (detail != null) {
                                    if (u86.i0(detail)) {
                                        detail = null;
                                    }
                                    if (detail != null) {
                                        detailSuffix = " \u00b7 ".concat(detail);
                                    } else {
                                        detailSuffix = "";
                                    }
                                } else {
                                    detailSuffix = "";
                                }
                            } else {
                                detailSuffix = "";
                            }
                            // np is fetched again and checked separately, so a null np also leaves
                            // trailing empty.
                            NowPlaying current = info.getNp();
                            String trailing;
                            if (current == null || (trailing = current.getT()) == null) {
                                trailing = "";
                            }
                            // The line is the fixed prefix, the name, the suffix, ": " and T. For
                            // name "Box", P "Live" and T "News" that gives prefix, "Box",
                            // separator, "Live", then ": News"; with np null the line ends in ":
                            // ".
                            String line = Objects2.concat("\ud83d\udcfa ", name, detailSuffix, ": ", trailing);
                            TextStyle lineStyle = gv6.l((Typography) composer.consume(hv6.a));
                            gi6.b(line, null, xi0.s((ColorScheme) composer.consume(yi0.a)), 0L, null, null, 0L, null, 0L, 2, false, 1,
                                    0, lineStyle, composer, 0, 3120, 55290);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The flag is read once for the icon and again for the tint: true pairs
                        // bu6.B() with ri0.p, and false pairs mi4.r() with the theme colour q.
                        ImageVector icon = ((Boolean) dataState.getValue()).booleanValue() ? bu6.B() : mi4.r();
                        String label = resources.toggleLabel;
                        long tint;
                        // In the true branch q(false) closes the group before the constant ri0.p
                        // is taken, while in the false branch the colour lookup through composer.j
                        // happens inside the e0/q group.
                        if ((Boolean) dataState.getValue()) {
                            composer.startReplaceGroup(-1793721690);
                            composer.endReplaceGroup();
                            tint = ri0.p;
                        } else {
                            composer.startReplaceGroup(-1793720440);
                            tint = xi0.q((ColorScheme) composer.consume(yi0.a));
                            composer.endReplaceGroup();
                        }
                        // toggleLabel goes in as the second argument of we2.a; no text is drawn
                        // beside the icon in this case.
                        we2.a(icon, label, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // A 16.0F spacer before and an 8.0F spacer after frame the title line.
                        x43.e(composer, rz5.g(base, 16.0F));
                        String title = resources.listTitle;
                        int size = ((List) dataState.getValue()).size();
                        // Title plus the entry count in parentheses: title "Channels" with 12
                        // entries gives "Channels (12)", and an empty list gives "Channels (0)".
                        String text = new StringBuilder(title).append(" (").append(size).append(")").toString();
                        TextStyle style = gv6.h((Typography) composer.consume(hv6.a));
                        FontWeight weight = nx1.w;
                        gi6.b(text, fv6.Q(base, 20.0F, 0.0F, 2), 0L, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 196656, 0, 65500);
                        x43.e(composer, rz5.g(base, 8.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Same icon and tint choice as case 3, then an 8.0F spacer and toggleLabel
                        // drawn again through gi6.b, so the label appears both as we2.a's argument
                        // and as text.
                        ImageVector icon = ((Boolean) dataState.getValue()).booleanValue() ? bu6.B() : mi4.r();
                        String label = resources.toggleLabel;
                        long tint;
                        if ((Boolean) dataState.getValue()) {
                            composer.startReplaceGroup(-861852729);
                            composer.endReplaceGroup();
                            tint = ri0.p;
                        } else {
                            composer.startReplaceGroup(-861851479);
                            tint = xi0.q((ColorScheme) composer.consume(yi0.a));
                            composer.endReplaceGroup();
                        }
                        we2.a(icon, label, null, tint, composer, 0, 4);
                        x43.e(composer, rz5.o(base, 8.0F));
                        gi6.b(resources.toggleLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier clipped = rc4.n(fv6.Q(rz5.e(base, 1.0F), 24.0F, 0.0F, 2), ph5.a(14.0F));
                        long background = xi0.r((ColorScheme) composer.consume(yi0.a));
                        Shape fillShape = mi4.j;
                        Modifier cardModifier = fv6.P(n97.e(clipped, background, fillShape), 16.0F, 12.0F);
                        MeasurePolicy columnPolicy = fj0.a(columnArrangement, n60.F, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fi.I(composer, cardModifier);
                        Function0 factory = qm0.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = qm0.f;
                        j53.M(setPolicy, composer, columnPolicy);
                        Function2 setLocals = qm0.e;
                        j53.M(setLocals, composer, locals);
                        Function2 setKeyHash = qm0.g;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                            de4.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = qm0.d;
                        j53.M(setModifier, composer, materialized);
                        MeasurePolicy rowPolicy = vh5.a(rowArrangement, n60.D, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = fi.I(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        j53.M(setPolicy, composer, rowPolicy);
                        j53.M(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), rowKeyHash)) {
                            de4.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        j53.M(setModifier, composer, rowModifier);
                        e40.a(n97.e(rc4.n(rz5.l(base, 9.0F), ph5.a), p97.f(4293212469L), fillShape), composer, 0);
                        x43.e(composer, rz5.o(base, 10.0F));
                        String header = resources.devicesHeader;
                        TextStyle headerStyle = gv6.m((Typography) composer.consume(hv6.a));
                        FontWeight weight = nx1.w;
                        gi6.b(header, null, p97.f(4293212469L), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                headerStyle, composer, 196992, 0, 65498);
                        composer.endNode();
                        composer.startReplaceGroup(-101930680);
                        for (DeviceInfo info : (List<DeviceInfo>) dataState.getValue()) {
                            x43.e(composer, rz5.g(base, 4.0F));
                            String name = info.getName();
                            NowPlaying nowPlaying = info.getNp();
                            String detailSuffix;
                            if (nowPlaying != null) {
                                String detail = nowPlaying.getP();
                                if (detail != null) {
                                    if (u86.i0(detail)) {
                                        detail = null;
                                    }
                                    if (detail != null) {
                                        detailSuffix = " \u00b7 ".concat(detail);
                                    } else {
                                        detailSuffix = "";
                                    }
                                } else {
                                    detailSuffix = "";
                                }
                            } else {
                                detailSuffix = "";
                            }
                            NowPlaying current = info.getNp();
                            String trailing;
                            if (current == null || (trailing = current.getT()) == null) {
                                trailing = "";
                            }
                            String line = Objects2.concat("\ud83d\udcfa ", name, detailSuffix, ": ", trailing);
                            TextStyle lineStyle = gv6.k((Typography) composer.consume(hv6.a));
                            gi6.b(line, null, xi0.s((ColorScheme) composer.consume(yi0.a)), 0L, null, null, 0L, null, 0L, 2, false, 1,
                                    0, lineStyle, composer, 0, 3120, 55290);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer node uses the policy from e40.c, and a column is nested inside
                        // it; the two q(true) calls at the end close them in reverse order.
                        Modifier sized = fv6.Q(rz5.g(rz5.e(base, 1.0F), 180.0F), 24.0F, 0.0F, 2);
                        ProvidableCompositionLocal<ColorScheme> colorLocal = yi0.a;
                        Modifier cardModifier = fv6.O(n97.e(sized, xi0.r((ColorScheme) composer.consume(colorLocal)), ph5.a(16.0F)), 24.0F);
                        MeasurePolicy boxPolicy = e40.c(n60.x, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fi.I(composer, cardModifier);
                        Function0 factory = qm0.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = qm0.f;
                        j53.M(setPolicy, composer, boxPolicy);
                        Function2 setLocals = qm0.e;
                        j53.M(setLocals, composer, locals);
                        Function2 setKeyHash = qm0.g;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                            de4.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = qm0.d;
                        j53.M(setModifier, composer, materialized);
                        MeasurePolicy columnPolicy = fj0.a(columnArrangement, n60.G, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = fi.I(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        j53.M(setPolicy, composer, columnPolicy);
                        j53.M(setLocals, composer, columnLocals);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), columnKeyHash)) {
                            de4.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        j53.M(setModifier, composer, columnModifier);
                        // colorLocal is looked up three times: its r colours the card, its a is
                        // passed to h05.a, and its s colours the name line.
                        h05.a(0.0F, 0, 6, 28, xi0.a((ColorScheme) composer.consume(colorLocal)), 0L, composer, rz5.l(base, 32.0F));
                        x43.e(composer, rz5.g(base, 14.0F));
                        String title = resources.playlistTitle;
                        ProvidableCompositionLocal<Typography> textStyleLocal = hv6.a;
                        TextStyle titleStyle = gv6.h((Typography) composer.consume(textStyleLocal));
                        FontWeight weight = nx1.w;
                        // The title colour is the constant oi0.f rather than a theme lookup,
                        // unlike the name line below.
                        gi6.b(title, null, oi0.f, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                196992, 0, 65498);
                        x43.e(composer, rz5.g(base, 4.0F));
                        // A null playlist or a null name yields an empty name line, while the
                        // playlistTitle line is still drawn.
                        Playlist playlist = (Playlist) dataState.getValue();
                        String name;
                        if (playlist == null || (name = playlist.getName()) == null) {
                            name = "";
                        }
                        TextStyle nameStyle = gv6.l((Typography) composer.consume(textStyleLocal));
                        gi6.b(name, null, xi0.s((ColorScheme) composer.consume(colorLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, nameStyle, composer, 0, 0, 65530);
                        // Closes the column and then the outer box; no e0 group is opened in this
                        // branch, so there is no q(false).
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
