/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): the font weights the page's texts use.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class Weights {
    private Weights() {
    }

    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight EXTRA_BOLD = FontWeight.Companion.getExtraBold();
}
