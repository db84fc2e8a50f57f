/*
 * Written from their one caller, the first commit's LambdaBlock (seven Compose bodies behind one Function3).
 * Package-private helper classes, each under the name LambdaBlock uses:
 * - ThemeValues: z(composer) is the theme's text styles (ThemeTextStyles, l = TypographyHolder.l), p(composer) the
 *   theme's colours (ThemePalette: s, a, w = ColorValue2.s, a, w); kind 5's pairing texts read them.
 * - ComposeComponents: the R8 alias of CloseableKt (b BorderStroke, i LaunchedEffect) plus a (the remote image,
 *   UiHelpers.asyncImage: kind 0's history logo) and o (kind 1's header: back button, title, actions).
 * - ComposeWidgets: j (collectAsState, h43.j: kind 5's connection state), e (kind 5's pairing-code field) and b (the
 *   LazyColumn of kind 1 and the detail list).
 * - EmptyMarker2.w (the header's back icon), ContentScales.s (the logo's scale), IconHolder.a (Icon with tint, we2.a).
 * - ComposableSingletons.r: kind 5's submit label (PairingPanel.CLAIM_BUTTON).
 * - DeviceClickHandler (kind 13: a device row's click marks that device as the favourite one; kind 14: kind 5's submit,
 *   PairingActions.claim), DeviceRow (a device row's button content: name, online status, what it plays), ChangeHandler (the pairing-code field's change),
 *   StateHandler (kind 7: the paired effect empties the typed code).
 * - FieldSpec: the weight(1, fill) modifier (WeightModifier) of kind 0's text column and kind 5's code field.
 * - PlayButtonContent (kind 0's play icon), DialogContent (kind 1's header action: reload), ChannelOverlayContent
 *   (kind 2's surface content), SectionHandler (kind 3's item click), RecommendationItems (kind 1's list rows),
 *   ListItemsBuilder (the detail list's rows), ListRows (those two lists' button rows).
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.domain.model.Channel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/** The theme's text styles as LambdaBlock reads them (l: TypographyHolder.l). */
final class ThemeTextStyles {
    final TextStyle l;

    ThemeTextStyles(Typography typography) {
        this.l = TypographyHolder.l(typography);
    }
}

/** The theme's colours as LambdaBlock reads them (s, a, w: ColorValue2's). */
final class ThemePalette {
    final long s;
    final long a;
    final long w;

    ThemePalette(ColorScheme scheme) {
        this.s = ColorValue2.s(scheme);
        this.a = ColorValue2.a(scheme);
        this.w = ColorValue2.w(scheme);
    }
}

/** MaterialTheme.typography (z) and MaterialTheme.colorScheme (p) of the composition. */
final class ThemeValues {
    private ThemeValues() {
    }

    static ThemeTextStyles z(Composer composer) {
        return new ThemeTextStyles(composer.consume(LocalTypography.a));
    }

    static ThemePalette p(Composer composer) {
        return new ThemePalette(composer.consume(LocalColor.a));
    }
}

/** CloseableKt under its other R8 name, plus the remote image and the back header. */
final class ComposeComponents {
    private ComposeComponents() {
    }

    /** BorderStroke(width.dp, color). */
    static BorderStroke b(float width, long color) {
        return CloseableKt.b(width, color);
    }

    /** LaunchedEffect(key, block). */
    static void i(Function2 block, Composer composer, Object key) {
        CloseableKt.i(block, composer, key);
    }

    /** The remote image (url, contentDescription, modifier, placeholder, contentScale, alpha). */
    static void a(String url, String contentDescription, Modifier modifier, ImageVector placeholder,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        UiHelpers.asyncImage(url, contentDescription, modifier, contentScale, placeholder, alpha, composer, changed,
                defaults);
    }

    /** A header row: the back icon button, the title and the actions. */
    static void o(String title, InfoItem backIcon, Function0 onBack, Function3 actions, Composer composer, int changed,
            int defaults) {
        Function3 row = (scope, c, ch) -> {
            Composer cc = (Composer) c;
            ContentSlot.iconButton(onBack, backIcon, null, null, null, 0L, null, cc, 0, 120);
            NavigationUi.text(title, 0L, cc);
            actions.invoke(scope, cc, 0);
            return Unit.INSTANCE;
        };
        androidx.compose.foundation.layout.RowKt.Row(NavigationUiValues.fillWidth(), Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(), row, composer, 0, 0);
    }
}

/** collectAsState, the pairing-code text field and the LazyColumn, as LambdaBlock calls them. */
final class ComposeWidgets {
    private ComposeWidgets() {
    }

    static State j(StateFlow flow, Composer composer) {
        return h43.j(flow, composer);
    }

    /** TextField(value, onValueChange, modifier, label, placeholder, ...), label shown; single line. */
    static void e(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            Object leading, boolean readOnly, int keyboardType, int imeAction, boolean isError, long textColor,
            Object trailing, Object visualTransformation, Object keyboardActions, boolean unused, Composer composer,
            int changed, int changed1, int defaults) {
        NavigationUi.textField(value, onValueChange, modifier, label, false, false, composer);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content). */
    static void b(Modifier modifier, Object state, PaddingValues contentPadding, SettingsEntry arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        // defaults: state(1), reverseLayout(3), horizontalAlignment(5), flingBehavior(6), userScrollEnabled(7),
        // overscroll(8)
        LazyDslKt.LazyColumn(modifier == null ? Modifier.Companion : modifier, null, contentPadding, false,
                arrangement.arrangement, null, null, false, null, content, composer, 0,
                (1 << 1) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }
}

/** The header's back icon (material's AutoMirrored ArrowBack). */
final class EmptyMarker2 {
    private EmptyMarker2() {
    }

    static InfoItem w() {
        return CloseableKt.backIcon();
    }
}

/** The history logo's scale: the whole logo fits its box. */
final class ContentScales {
    private ContentScales() {
    }

    static ContentScale s() {
        return ContentScale.Companion.getFit();
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
final class IconHolder {
    private IconHolder() {
    }

    static void a(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        we2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/** Kind 5's submit label. */
final class ComposableSingletons {
    private ComposableSingletons() {
    }

    static final Function3 r = (scope, c, changed) -> {
        NavigationUi.text(PairingPanel.CLAIM_BUTTON, 0L, (Composer) c);
        return Unit.INSTANCE;
    };
}

/**
 * Kind 13: a device row's click makes that device the favourite one (favouriteIdState holds its id). Kind 14: kind 5's
 * submit, the phone's claim of the typed code (PairingActions.claim).
 */
final class DeviceClickHandler implements Function0<Unit> {
    private final Object target;
    private final MutableState state;
    private final byte kind;

    DeviceClickHandler(Object target, MutableState state, byte kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 14) {
            PairingActions.claim((RemoteControlViewModel) target, (String) state.getValue());
        } else {
            state.setValue(((DeviceInfo) target).getId());
        }
        return Unit.INSTANCE;
    }
}

/**
 * A device row's button content (the target's online status and what it plays): the device's name, "(online)"
 * or "(offline)", and " - " with the title it is playing when it reports one.
 */
final class DeviceRow implements Function3<Object, Composer, Integer, Unit> {
    private final DeviceInfo device;
    private final boolean favorite;
    private final boolean selected;
    private final StringResources strings;

    DeviceRow(DeviceInfo device, boolean favorite, boolean selected, StringResources strings) {
        this.device = device;
        this.favorite = favorite;
        this.selected = selected;
        this.strings = strings;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        String line = device.getName() + " (" + (device.getOnline() ? "online" : "offline") + ")";
        if (device.getNp() != null && !device.getNp().getT().isEmpty()) {
            line += " - " + device.getNp().getT();
        }
        NavigationUi.text(line, 0L, composer);
        return Unit.INSTANCE;
    }
}

/** The pairing-code field's change: keeps the typed text. */
final class ChangeHandler implements Function1<Object, Unit> {
    private final RemoteControlViewModel viewModel;
    private final MutableState text;
    private final State connectState;

    ChangeHandler(RemoteControlViewModel viewModel, MutableState text, State connectState) {
        this.viewModel = viewModel;
        this.text = text;
        this.connectState = connectState;
    }

    @Override
    public Unit invoke(Object value) {
        text.setValue(value);
        return Unit.INSTANCE;
    }
}

/** Kind 7, a LaunchedEffect block (scope, continuation): once paired, the typed code is emptied. */
final class StateHandler implements Function2<Object, Object, Object> {
    private final MutableState state;
    private final Object other;
    private final byte kind;

    StateHandler(MutableState state, Object other, byte kind) {
        this.state = state;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.setValue("");
        return Unit.INSTANCE;
    }
}

/** RowScope.weight(weight, fill) as a Modifier (WeightModifier). */
final class FieldSpec implements Modifier {
    private final Modifier weight;

    FieldSpec(float weight, boolean fill) {
        this.weight = new WeightModifier(weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return weight.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return weight.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return weight.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return weight.all(predicate);
    }
}

/** Kind 0's play button content (an IconButton's Function2): the play icon. */
final class PlayButtonContent implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final byte kind;

    PlayButtonContent(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        NavigationUi.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, composer);
        return Unit.INSTANCE;
    }
}

/**
 * Kind 1's header action: an icon button that reloads the recommendations. Built with (accent, section, navigator),
 * it is SettingsScreenContent's language dialog body (LanguageDialogBody).
 */
final class DialogContent implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object> {
    private final RecommendationViewModel viewModel;
    private final StringResources strings;
    private final byte kind;
    private final Function2<Object, Object, Object> body;

    DialogContent(RecommendationViewModel viewModel, StringResources strings, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.kind = kind;
        this.body = null;
    }

    DialogContent(long accent, MutableState section, ChannelSource2 navigator) {
        this.viewModel = null;
        this.strings = null;
        this.kind = 0;
        this.body = new LanguageDialogBody(accent, section, navigator);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        ContentSlot.iconButton(() -> {
            viewModel.refresh();
            return Unit.INSTANCE;
        }, new InfoItem(RefreshKt.getRefresh(Icons.Filled.INSTANCE)), null, null, null, 0L, null, composer, 0, 120);
        return Unit.INSTANCE;
    }
}

/** Kind 2's surface content: the selected channel's position and name; nothing when none is selected. */
final class ChannelOverlayContent implements Function2<Composer, Integer, Unit> {
    private final int index;
    private final Channel channel;
    private final MutableState overlayState;
    private final MutableState favoriteIds;
    private final MutableState selectedUrl;
    private final MutableState globalSelection;

    ChannelOverlayContent(int index, Channel channel, MutableState overlayState, MutableState favoriteIds,
            MutableState selectedUrl, MutableState globalSelection) {
        this.index = index;
        this.channel = channel;
        this.overlayState = overlayState;
        this.favoriteIds = favoriteIds;
        this.selectedUrl = selectedUrl;
        this.globalSelection = globalSelection;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        composer.startReplaceGroup(channel != null ? 1559220736 : 1559220737);
        if (channel != null) {
            NavigationUi.text((index + 1) + ". " + channel.getName(), 0L, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

/** Kind 3's item click. The four callbacks' arguments are not known from LambdaBlock; nothing is run. */
final class SectionHandler implements Function0<Unit> {
    private final Function1 first;
    private final Function1 second;
    private final Function1 third;
    private final Function1 fourth;
    private final byte kind;

    SectionHandler(Function1 first, Function1 second, Function1 third, Function1 fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

/** Kind 1's list rows: one clickable row per item of the state's list, handing the item to the click callback. */
final class RecommendationItems implements Function1<LazyListScope, Unit> {
    private final MutableState items;
    private final Function1 onItemClick;
    private final byte kind;

    RecommendationItems(MutableState items, Function1 onItemClick, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope list) {
        for (Object item : (List) items.getValue()) {
            ListRows.buttonRow(list, () -> {
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            }, ListRows.label(item));
        }
        return Unit.INSTANCE;
    }
}

/** The detail list's rows: one row per item; a click makes it the selected one. */
final class ListItemsBuilder implements Function1<LazyListScope, Unit> {
    private final MutableState items;
    private final ContentDetailViewModel viewModel;
    private final MutableState selection;
    private final StringResources strings;
    private final byte kind;

    ListItemsBuilder(MutableState items, ContentDetailViewModel viewModel, MutableState selection,
            StringResources strings, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.selection = selection;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope list) {
        for (Object item : (List) items.getValue()) {
            ListRows.buttonRow(list, () -> {
                selection.setValue(item);
                return Unit.INSTANCE;
            }, ListRows.label(item));
        }
        return Unit.INSTANCE;
    }
}

/** The two lists' rows: an unkeyed item holding a full-width button labelled with the item's name or title. */
final class ListRows {
    private ListRows() {
    }

    static String label(Object item) {
        if (item instanceof com.obdadex.iptvstream.domain.model.Movie) {
            return ((com.obdadex.iptvstream.domain.model.Movie) item).getName();
        }
        if (item instanceof com.obdadex.iptvstream.domain.model.Series) {
            return ((com.obdadex.iptvstream.domain.model.Series) item).getName();
        }
        if (item instanceof Channel) {
            return ((Channel) item).getName();
        }
        if (item instanceof com.obdadex.iptvstream.domain.model.WatchHistory) {
            return ((com.obdadex.iptvstream.domain.model.WatchHistory) item).getTitle();
        }
        return String.valueOf(item);
    }

    static void buttonRow(LazyListScope list, Function0 onClick, String label) {
        list.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1935220318, true, (Function3) (scope, c, changed) -> {
                    NavigationUi.button(onClick, NavigationUiValues.fillWidth(), true, label, (Composer) c);
                    return Unit.INSTANCE;
                }));
    }
}
