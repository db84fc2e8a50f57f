/*
 * Written from its callers (PlayerScreen's top bar, transport row, live row, time row and hint): iconButton is
 * the overlay's icon button, called as iconButton(onClick, icon, label, modifier, focusTarget, tint, caption,
 * composer, changed, default). In its plain form it is material3's IconButton around an Icon whose content
 * description is the label (white unless a tint is given), registered with the focus target when one is given,
 * with the caption as a small text under it when there is one. mutableStateOf makes the overlay's remembered
 * flags; playIcon is the play button's icon (material's PlayArrow). Box(onClick, modifier, shape, colors, content,
 * Composer, changed, defaults) is ListKt's clickable card (ComposeFacade.clickableCard, material3's Card); its
 * content is the first commit's four-argument card body (DetailContentLambda kind 1, which reads only the composer
 * and the change bits), called from the Card's column content.
 * content, the first commit's DetailContentLambda series card (a four-argument lambda that reads only the composer
 * and the changed bits), is invoked in its four-argument form with the card's scope and no second value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentSlot {
    private ContentSlot() {
    }

    public static void Box(Function0 onClick, Modifier modifier, Shape shape, CardColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        Function3 card = (scope, c, ch) -> ((Function4) content).invoke(scope, null, c, ch);
        ComposeFacade.clickableCard(onClick, modifier, shape, colors, ComposeUtils.rememberLambda(-1343753480, card,
                composer), composer, changed, defaults);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return MutableValueState.of(value);
    }

    public static InfoItem playIcon() {
        return new InfoItem(PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static void iconButton(Function0 onClick, InfoItem icon, String label, Modifier modifier,
            ColorScheme2 focusTarget, long tint, String caption, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(label == null ? 0 : label.hashCode());
        Modifier buttonModifier = modifier != null ? modifier : Modifier.Companion;
        if (focusTarget != null) {
            buttonModifier = PositionHolder2.focusRequester(buttonModifier, focusTarget);
        }
        long color = tint != 0L ? tint : Color2.WHITE;
        Function2 iconContent = ComposeUtils.R(-1190400001, (Function2) (c, ch) -> {
            IconViews.icon(icon.vector, label, null, color, (Composer) c, 0, 1 << 2);
            return Unit.INSTANCE;
        }, composer);
        Modifier finalModifier = buttonModifier;
        Function3 column = ComposeUtils.R(-1190400002, (Function3) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            // defaults: enabled(2), colors(3), interactionSource(4)
            IconButtonKt.IconButton(onClick, finalModifier, true, null, null, iconContent, inner, 0,
                    (1 << 2) | (1 << 3) | (1 << 4));
            inner.startReplaceGroup(-1190400003);
            if (caption != null) {
                NavigationUi.text(caption, Color2.WHITE, inner);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                column, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * ChannelScreens' cell buttons (paddedBy(Modifier, 0, 1)): padding of the given size on every side (0 leaves
     * the modifier's layout as it is).
     */
    public static Modifier paddedBy(Modifier modifier, float padding, int mask) {
        return PaddingModifiers.padding(modifier, padding);
    }

    /**
     * ChannelScreens' empty cell: material3's clickable Surface(onClick, modifier) { content } with its other
     * parameters at their defaults (ScreenSurface).
     */
    public static void clickableSurface(Function0 onClick, Modifier modifier, Object shape, Object color,
            Function2 content, Composer composer, int changed, int defaults) {
        // defaults: enabled(2), shape(3), color(4), contentColor(5), tonal and shadow elevation(6, 7), border(8),
        // interactionSource(9)
        ScreenSurface.surface(onClick, modifier, true, null, 0L, 0L, 0f, null, null, content, composer, 0, 0x3FC);
    }

    /**
     * Written from its caller ContentItemRenderer (a movie, series, channel or programme in a clickable slot): the
     * same clickable surface as clickableSurface, the slot's content drawn inside it.
     */
    public static void Slot(Function0 onClick, Modifier modifier, Object shape, Object color, Function2 content,
            Composer composer, int changed, int defaults) {
        clickableSurface(onClick, modifier, shape, color, content, composer, changed, defaults);
    }
}
