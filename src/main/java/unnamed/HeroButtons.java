/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the page's two buttons (the primary in white with black text, the secondary outlined); plain material3
 * Buttons with the label, the colours left at the theme's (a plain stand-in).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class HeroButtons {
    private HeroButtons() {
    }

    public static void button(Callback onClick, String label, Modifier modifier, long containerColor, long contentColor,
            Composer composer, int changed, int defaults) {
        NavigationUi.button(onClick, modifier == null ? Modifier.Companion : modifier, true, label, composer);
    }
}
