/*
 * Written from its caller ChannelListContent (the panel's title colour): a green, a guess, as no caller fixes it.
 */
package unnamed;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static final long titleText = androidx.compose.ui.graphics.ColorKt.Color(0xFF66BB6AL);
}
