/*
 * Composable content lambda that draws a full-width card of fixed height and fills it with a
 * ChannelListContent built from every value captured here. The constructor only stores its
 * twenty-two arguments. invoke does the drawing each time it is called with a ScrollTarget, a
 * UiComposer and an Integer, and always returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.layout.LayoutModifier;

import java.util.List;
import java.util.SortedMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class PlayerScreenContent2 implements SuspendFunction3 {

    public final String subtitle;

    public final boolean selectable;

    public final SortedMap sortedItems;

    public final String title;

    public final PlayerViewModel theme;

    public final ColorScheme2 typography;

    public final LazyListState margin;

    public final LazyListState contentPadding;

    public final MutableState secondaryColor;

    public final MutableState primaryColor;

    public final StringResources track;

    public final RetryCounter shape;

    public final MutableState tint;

    public final MutableState foreground;

    public final MutableState background;

    public final MutableState trailingIcon;

    public final MutableState leadingIcon;

    public final boolean expanded;

    public final List chips;

    public final List items;

    public final List actions;

    public final boolean enabled;

    /**
     * Each argument lands in one field, and invoke forwards the fields to ChannelListContent in
     * this same argument order, so a change to either order must be mirrored in the other.
     */
    public PlayerScreenContent2(boolean z, String str, PlayerViewModel playerViewModel, StringResources stringResources, SortedMap sortedMap, List list, LazyListState workerTaskRunner, List list2, MutableState mutableObservedState, MutableState mutableObservedState2, LazyListState workerTaskRunner2, List list3, boolean z2, boolean z3, String str2, MutableState mutableObservedState3, MutableState mutableObservedState4, MutableState mutableObservedState5, MutableState mutableObservedState6, RetryCounter retryCounter, ColorScheme2 colorScheme2, MutableState mutableObservedState7) {
        this.enabled = z;
        this.title = str;
        this.theme = playerViewModel;
        this.track = stringResources;
        this.sortedItems = sortedMap;
        this.items = list;
        this.contentPadding = workerTaskRunner;
        this.actions = list2;
        this.primaryColor = mutableObservedState;
        this.secondaryColor = mutableObservedState2;
        this.margin = workerTaskRunner2;
        this.chips = list3;
        this.expanded = z2;
        this.selectable = z3;
        this.subtitle = str2;
        this.leadingIcon = mutableObservedState3;
        this.trailingIcon = mutableObservedState4;
        this.background = mutableObservedState5;
        this.foreground = mutableObservedState6;
        this.shape = retryCounter;
        this.typography = colorScheme2;
        this.tint = mutableObservedState7;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj3).getClass();
        ((ScrollTarget) obj).getClass();
        // The first and third arguments are only checked for type and null, and the Integer's
        // value is never read; the modifier spans the full width (fraction 1.0) at a fixed height
        // of 268.
        Modifier modifier = SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(ModifierFactory.EMPTY, 1.0f), 268.0f);
        // The card background is Color2.DEFAULT at 85% alpha.
        long c = Color2.withAlpha(0.85f, Color2.DEFAULT);
        // The card gets corners rounded at 16, a border 1.5 wide in HIGHLIGHT at 40% alpha, and a
        // body wrapped by composableLambda under a fixed key. The same UiComposer goes to both the
        // lambda and the card.
        ComposableKt.card(modifier, ShapeFactory.rounded(16.0f), c, 0L, 0.0f, 12.0f, BorderFactory.border(1.5f, Color2.withAlpha(0.4f, ColorPalette.HIGHLIGHT)), ComposeUtils.composableLambda(2012509363, new ChannelListContent(this.enabled, this.title, this.theme, this.track, this.sortedItems, this.items, this.contentPadding, this.actions, this.primaryColor, this.secondaryColor, this.margin, this.chips, this.expanded, this.selectable, this.subtitle, this.leadingIcon, this.trailingIcon, this.background, this.foreground, this.shape, this.typography, this.tint), (Composer) obj2), (Composer) obj2, 14352774, 24);
        return Unit.INSTANCE;
    }
}
