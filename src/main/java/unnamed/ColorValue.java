/*
 * Thin holder under the obfuscated name ColorValue: the same ColorScheme getters as ColorValue2 (static getters
 * taking the ColorScheme, each returning the raw long of the Color), inherited from it; and a boxed Color value.
 */
package unnamed;

public final class ColorValue extends ColorValue2 {
    // StreamDetailContent's and DetailScreenLambda's gradient stops: a boxed Color (its packed value), the plain colours
    // they name, and Color.copy(alpha).
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;
    public static final long YELLOW = 0xFFFFFF00L << 32;

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }

    /** mutedText and dividerColor (ChannelListContent's count, hint and divider): a grey and a faint white, guesses. */
    public static final long mutedText = androidx.compose.ui.graphics.ColorKt.Color(0xFF9E9E9EL);
    public static final long dividerColor = androidx.compose.ui.graphics.ColorKt.Color(0x33FFFFFFL);
    /** ChannelScreens' text and label colours on the dark TV theme (Color.White, as Color2's foreground). */
    public static final long foreground = Color2.WHITE;
    /** ChannelScreens' grid and label background on the dark TV theme (Color.Black, as Color2's default). */
    public static final long background = Color2.BLACK;

    /** DetailScreenLambda's names: black, white, transparent, the accent (AppColors.ACCENT) and the muted text grey. */
    public static final long black = BLACK;
    public static final long white = WHITE;
    public static final long transparent = TRANSPARENT;
    public static final long accent = AppColors.ACCENT;
    public static final long muted = mutedText;
}
