/*
 * Renders one of five contents chosen by classId, with $entry and $onClick holding values of
 * different types in each variant. Variant 0 draws a watch-history card: a logo filling a box, a
 * dark gradient over it, and a bottom column with the title. When a duration is known, that column
 * also shows a progress bar and the remaining minutes. Variants 1, 2 and the default are indexed
 * item renderers. Each fetches the element at the given index and passes a cached click handler to
 * MetaItemDetails, SubtitleRow or a tag chip. Variant 3 draws an online-subtitle header and a
 * download count.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.remote.account.OnlineSub;
import com.obdadex.iptvstream.data.remote.stremio.AddonMetaItem;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TintedSubtitleItem implements u02, Function3 {
    /**
     * Chooses the branch of g. Callers must pass entry and onClick of the types that branch casts
     * to, or g throws ClassCastException.
     */
    public final byte classId;
    public final Object $entry;
    public final Object $onClick;

    public TintedSubtitleItem(Object entry, Object onClick, byte classId) {
        this.classId = classId;
        this.$entry = entry;
        this.$onClick = onClick;
    }

    /**
     * As a card's content (scope, composer, changed), the way WatchHistoryItemContent kind 0 hands variant 0 to the
     * card: g with no index.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return g(scope, null, composer, changed);
    }

    /**
     * o3 carries the change flags. o and o1 are the item scope and index for the indexed variants,
     * and variants 0 and 3 ignore them. Every branch returns rw6.a.
     */
    @Override
    public final Object g(Object o, Object o1, Object o2, Object o3) {
        // Shared by several branches: the vertical arrangement for columns, the base modifier, and
        // the empty-slot marker that is compared against composer.Q().
        Arrangement.Vertical verticalArrangement = qs.c;
        Modifier modifier = zw3.r;
        Object empty = Composer.Companion.getEmpty();
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    // When V returns false, the whole card is skipped through composer.Y() and
                    // nothing is read from history or strings.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        Modifier fillMaxSize = rz5.c;
                        WatchHistory history = (WatchHistory) $entry;
                        StringResources strings = (StringResources) $onClick;
                        MeasurePolicy boxPolicy = e40.c(n60.t, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = fi.I(composer, fillMaxSize);
                        Function0 nodeFactory = qm0.b;
                        // Node setup runs in a fixed order. First the node begins. It is created
                        // with nodeFactory when composer.S is set and reused otherwise. Then the
                        // measure policy, local map, key hash and modifier are applied.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = qm0.f;
                        MathUtil.set(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocalMap = qm0.e;
                        MathUtil.set(setLocalMap, composer, localMap);
                        Function2 setKeyHash = qm0.g;
                        // The key hash is written only on creation or when the stored value
                        // differs, which avoids a redundant write on every pass.
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                            ErrorFactory.restore(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = qm0.d;
                        MathUtil.set(setModifier, composer, boxModifier);
                        n60 boxScope = n60.J;
                        // The logo is drawn first, so the gradient and text emitted after it are
                        // layered above it.
                        ItemCardKt.logoImage(history.getLogo(), history.getTitle(), fillMaxSize, ar0.a, null, 0.0F, composer, 3456, 48);
                        // Dark vertical gradient over the image so the text stays readable.
                        Color[] colors = new Color[2];
                        long black = oi0.b;
                        long topColor = oi0.c(0.15F, black);
                        colors[0] = oi0.box(topColor);
                        long bottomColor = oi0.c(0.85F, black);
                        colors[1] = oi0.box(bottomColor);
                        // The gradient box takes the full size of the card, matching the image it
                        // covers.
                        e40.a(n97.d(fillMaxSize, hy5.w(a60.N(colors), 0.0F, 0.0F, 14), null, 6), composer, 6);
                        // The text column spans the full width with 12 padding and is placed
                        // inside the box through boxScope.b, above the image and gradient.
                        Modifier contentModifier = fv6.O(rz5.e(boxScope.b(modifier, n60.z), 1.0F), 12.0F);
                        MeasurePolicy columnPolicy = fj0.a(verticalArrangement, n60.F, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = fi.I(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, columnPolicy);
                        MathUtil.set(setLocalMap, composer, columnLocalMap);
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), columnKeyHash)) {
                            ErrorFactory.restore(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        MathUtil.set(setModifier, composer, columnModifier);
                        String title = history.getTitle();
                        CompositionLocal typographyLocal = hv6.a;
                        TextStyle titleStyle = gv6.k((Typography) composer.consume(typographyLocal));
                        FontWeight fontWeight = nx1.w;
                        long white = oi0.f;
                        gi6.b(title, null, white, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196992, 3120, 55258);
                        // Progress and remaining time appear only for a positive duration.
                        // Otherwise e0 opens a group with a different key, so the two shapes of
                        // the card stay distinct.
                        if (history.getDurationMs() > 0L) {
                            ErrorFactory.box(composer, 1240867091, modifier, 6.0F, composer);
                            boolean historyChanged = composer.changed(history);
                            Object progress = composer.rememberedValue();
                            // The progress lambda is cached in the composer slot. It is rebuilt
                            // only when history changed or the slot is still empty.
                            if (historyChanged || progress == empty) {
                                progress = new HistoryClickLambda(history, (byte) 4);
                                composer.updateRememberedValue(progress);
                            }
                            h05.b((c02) progress, rc4.n(rz5.g(rz5.e(modifier, 1.0F), 4.0F), ph5.a(2.0F)), xi0.a((ColorScheme) composer.consume(yi0.a)),
                                    oi0.c, 0, 0.0F, null, composer, 3072, 112);
                            x43.e(composer, rz5.g(modifier, 4.0F));
                            // Remaining minutes use integer division: a duration of 5400000 and a
                            // position of 1800000 give 3600000 / 60000 = 60. If 59999 ms are left,
                            // the result is 0. A position past the end gives a negative value,
                            // which the next line turns into 0.
                            long minutesLeft = (history.getDurationMs() - history.getPositionMs()) / 60000L;
                            long shownMinutes = minutesLeft >= 0L ? minutesLeft : 0L;
                            // The count is formatted into strings.minutesRemaining with the
                            // default locale, so that template must not expect more than one
                            // argument.
                            String remainingText = String.format(strings.minutesRemaining, Arrays.copyOf(new Object[]{Long.valueOf(shownMinutes)}, 1));
                            TextStyle captionStyle = gv6.o((Typography) composer.consume(typographyLocal));
                            gi6.b(remainingText, null, oi0.c(0.75F, white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384,
                                    0, 65530);
                        } else {
                            composer.startReplaceGroup(1219219605);
                        }
                        // These closes must stay balanced with the openings above. q(false) ends
                        // the conditional group begun on either branch, then the two q(true) calls
                        // close the column node and then the box node.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    ClickHandler handler = (ClickHandler) $onClick;
                    int dirty;
                    // Dirty bits for the item scope are computed here only when the caller left
                    // bits 6 clear: 4 if f reports a change, 2 otherwise. The index gets 32 or 16
                    // the same way through d.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // index must lie within the list, because an out-of-range index throws
                        // from get.
                        AddonMetaItem item = (AddonMetaItem) ((List) $entry).get(index);
                        composer.startReplaceGroup(502400014);
                        // The click handler is rebuilt when the handler instance or the item
                        // changes, or when the slot is empty. Otherwise it is reused.
                        boolean invalid = composer.changedInstance(handler) | composer.changed(item);
                        Object onItemClick = composer.rememberedValue();
                        if (invalid || onItemClick == empty) {
                            onItemClick = new ItemDispatch((byte) 3, handler, item, false);
                            composer.updateRememberedValue(onItemClick);
                        }
                        AppHelpers.MetaItemDetails(item, (c02) onItemClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    e02 callback = (e02) $onClick;
                    int dirty;
                    // Same dirty-bit computation as variant 1, applied to the subtitle list.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // $entry must be an ArrayList for this variant, not just any List, because
                        // the cast is to ArrayList.
                        SubtitleEntry subtitle = (SubtitleEntry) ((ArrayList) $entry).get(index);
                        composer.startReplaceGroup(662260649);
                        String title = subtitle.title;
                        String language = subtitle.language;
                        String badge = subtitle.badge;
                        String extra = subtitle.extra;
                        // The select handler wraps callback and subtitle and is rebuilt whenever
                        // either one changes.
                        boolean invalid = composer.changed(callback) | composer.changed(subtitle);
                        Object onSelect = composer.rememberedValue();
                        if (invalid || onSelect == empty) {
                            onSelect = new ItemDispatch((byte) 10, callback, subtitle, false);
                            composer.updateRememberedValue(onSelect);
                        }
                        SubtitleRowKt.SubtitleRow(title, language, badge, extra, (c02) onSelect, null, subtitle.flag, null, composer, 0, 160);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        Modifier paddedModifier = fv6.O(rz5.e(modifier, 1.0F), 10.0F);
                        OnlineSub sub = (OnlineSub) $entry;
                        StringResources strings = (StringResources) $onClick;
                        MeasurePolicy columnPolicy = fj0.a(verticalArrangement, n60.F, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = fi.I(composer, paddedModifier);
                        Function0 nodeFactory = qm0.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(qm0.f, composer, columnPolicy);
                        MathUtil.set(qm0.e, composer, localMap);
                        Function2 setKeyHash = qm0.g;
                        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), keyHash)) {
                            ErrorFactory.restore(keyHash, composer, keyHash, setKeyHash);
                        }
                        MathUtil.set(qm0.d, composer, columnModifier);
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // a language code comes out the same everywhere.
                        String language = sub.getLang().toUpperCase(Locale.ROOT);
                        // The header is built from the language, a separator and the name. One
                        // marker is added if getHi() is true and another if getTrusted() is true;
                        // each marker is empty otherwise. For example, a trusted subtitle that is
                        // not hi gets the language, separator, name and only the trusted marker.
                        String header = StringConcat.concat(language, " \u00b7 ", sub.getName(), sub.getHi() ? " \ud83e\uddbb" : "",
                                sub.getTrusted() ? " \u2605" : "");
                        long white = oi0.f;
                        CompositionLocal typographyLocal = hv6.a;
                        gi6.b(header, null, white, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, gv6.k((Typography) composer.consume(typographyLocal)), composer, 384,
                                3120, 55290);
                        // Downloads appear only for a positive count, formatted into
                        // strings.downloads. Otherwise e0 opens a group with another key, and the
                        // q(false) below closes whichever group was opened.
                        if (sub.getDownloads() > 0L) {
                            composer.startReplaceGroup(6890795);
                            gi6.b(String.format(strings.downloads,
                                    Arrays.copyOf(new Object[]{Long.valueOf(sub.getDownloads())}, 1)), null, oi0.d, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, gv6.l((Typography) composer.consume(typographyLocal)), composer, 384, 0, 65530);
                        } else {
                            composer.startReplaceGroup(-196879893);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default variant takes a u93 scope rather than w83 and renders string
                    // tags from an ArrayList.
                    LazyGridItemScope itemScope = (LazyGridItemScope) o;
                    int index = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    ContentDetailViewModel viewModel = (ContentDetailViewModel) $onClick;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String text = (String) ((ArrayList) $entry).get(index);
                        composer.startReplaceGroup(-2075272568);
                        // h checks the view model and f checks the text. The chip click lambda is
                        // rebuilt when either reports a change or the slot is empty.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(text);
                        Object onChipClick = composer.rememberedValue();
                        if (invalid || onChipClick == empty) {
                            onChipClick = new TitleClickLambda(viewModel, text);
                            composer.updateRememberedValue(onChipClick);
                        }
                        TagChipKt.chip(0, 12, (c02) onChipClick, composer, null, text, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
