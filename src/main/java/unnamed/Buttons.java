/*
 * Thin holder under the name Buttons: textButton is R8's trimmed call of material3 ButtonKt.TextButton. R8 dropped
 * border, contentPadding and interactionSource (always left at their defaults; their $default bits 6-8 are in the
 * callers' masks), which are put back here as null.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed,
                defaults | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content); border, padding and interaction source default. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, 0,
                (defaults & 0x3f) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content) (ThemeSettingsScreen's editor
     * button); contentPadding and interactionSource at their defaults.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed,
                defaults | (1 << 7) | (1 << 8));
    }

    /** Button(onClick, modifier, enabled, shape, colors, border, content) (LambdaBlock's device rows and link button). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            androidx.compose.foundation.BorderStroke border, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, border, null, null, content, composer, changed,
                defaults | (1 << 5) | (1 << 7) | (1 << 8));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content) (LambdaBlock's link-code button). */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed,
                defaults | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) (LambdaBlock's submit). */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults | (1 << 8));
    }

    /** DetailScreenLambda's primary button: Button(onClick, modifier, enabled, shape, colors) { content }. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonPalette colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors.colors, null, null, null, null, content, composer, 0,
                (defaults & 0x1f) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
    }

    /** DetailScreenLambda's secondary button: OutlinedButton(onClick, modifier, enabled, shape, colors, border) { content }. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonPalette colors,
            OutlineStroke border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors.colors, null, border.stroke, null, null, content,
                composer, 0, (defaults & 0x1f) | (1 << 5) | (1 << 7) | (1 << 8));
    }
}
