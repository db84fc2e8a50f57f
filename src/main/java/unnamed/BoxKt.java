/*
 * Thin holder under the obfuscated name BoxKt (ChannelListLambda's optional third header button): i is R8's trimmed
 * TextButton(onClick, modifier, enabled, shape, colors, elevation, content), the shape ql2.i has, handed on to
 * Buttons.textButton.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BoxKt {
    private BoxKt() {
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** boxOf (CodecHelper.unwrapIfEligible): the check settings handed to Predicates.allMatch, kept as given. */
    public static Object boxOf(boolean strict, Object context, int mask) {
        return java.util.Arrays.asList(strict, context, mask);
    }

    /**
     * interpolate (CodecHelper.combine, which packs the result into both halves): the uniform scale that fits the
     * packed source size (width high, height low) into the packed destination size, the smaller of the two ratios.
     */
    public static float interpolate(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /** SettingsPageContent's option buttons: the same trimmed TextButton as i. */
    public static void ClickableCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        i(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
