/*
 * Thin holder under the obfuscated name ColorPalette: the same ColorScheme getters as ColorValue2 (static getters
 * taking the ColorScheme, each returning the raw long of the Color), inherited from it.
 */
package unnamed;

public final class ColorPalette extends ColorValue2 {
    private ColorPalette() {
    }

    /** m (ChannelListLambda, the typed-number overlay's border): white, a guess: no caller fixes it. */
    public static final long m = Color2.WHITE;
    /** The app's accent (Color.Yellow, as HighlightColors), PlayerScreenContent2's list card border. */
    public static final long HIGHLIGHT = HighlightColors.ACCENT;

    /** ScreenContentLambda: the assistant's empty-state icon tint (dark grey, a guess) and the clear badge fill. */
    public static final long surface = Color2.c;
    public static final long transparent = Color2.l;
}
