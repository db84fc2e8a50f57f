/*
 * Written from its caller ThemeSettingsScreen (the card editor's colour swatches: new ColorSwatchContent(color,
 * selected) as a surface button's content): a 36-unit circle in the swatch colour, outlined 3 units in the
 * foreground colour when it is the stored colour and 1 unit in the outline colour otherwise (as the scrolling
 * editor draws its swatches).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorSwatchContent implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final boolean selected;

    public ColorSwatchContent(long color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Shape circle = ShapeFactory.CIRCLE;
            Modifier swatch = PaddingModifiers.border(
                    BackgroundModifiers.background(SizeModifierFactory.size(Modifier.Companion, 36.0F), color, circle),
                    selected ? 3.0F : 1.0F, selected ? Color2.FOREGROUND : Color2.OUTLINE, circle);
            Boxes.box(swatch, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
