/*
 * Written from its caller ChannelListContent (the panel's title colour): a green, a guess, as no caller fixes it.
 * An instance is what ColumnMapper (kinds 4 and 5) reads from LocalColors.local: the theme's accent colour.
 */
package unnamed;

public final class ThemeColors {
    public final long accent;

    public ThemeColors(long accent) {
        this.accent = accent;
    }

    public static final long titleText = androidx.compose.ui.graphics.ColorKt.Color(0xFF66BB6AL);
}
