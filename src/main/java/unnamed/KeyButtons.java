/*
 * Thin holder under the name KeyButtons (TurkishKeyboardContent's keys): keyButton is material3's
 * ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content); R8 dropped border and interactionSource (always defaulted, put back as null here) and kept the
 * $changed and $default masks in the library's layout. filledIconButton is material3's
 * IconButtonKt.FilledIconButton, which AppHelpers.roundButton (the toggle panel's round button) hands on to.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KeyButtons {
    private KeyButtons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content). */
    public static void keyButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer,
                changed, defaults);
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content). */
    public static void filledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content), as AppHelpers.n calls it. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults | 16);
    }
}
