/*
 * Written from the first commit's PlayerView update step (PlaybackActionFunction kind 9, which waits in
 * src/pending): applies the stored subtitle style (JOBS.md job 49) to the player's subtitle view. Embedded sizes and
 * styles are turned off so the setting wins; the size is in sp (scale-independent, follows the font scale); the
 * colour is AppSettings.subtitleColorHex (unparsable: left unspecified, 0); the font style is the Typeface style
 * (0 normal, 1 bold, 2 italic, 3 bold italic); the edge 1 outlines, 2 draws none, any other value a drop shadow,
 * with a black edge colour and no background or window colour.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

public final class PlayerSubtitleStyle {
    private PlayerSubtitleStyle() {
    }

    public static void apply(PlayerView view, AppSettings settings) {
        SubtitleView subtitleView = view.getSubtitleView();
        if (subtitleView == null || settings == null) {
            return;
        }
        subtitleView.setVisibility(0);
        subtitleView.setApplyEmbeddedFontSizes(false);
        subtitleView.setApplyEmbeddedStyles(false);
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subtitleSizeSp);
        int edgeSetting = settings.subtitleEdge;
        int edgeType = edgeSetting != 1 ? edgeSetting != 2 ? CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW
                : CaptionStyleCompat.EDGE_TYPE_NONE : CaptionStyleCompat.EDGE_TYPE_OUTLINE;
        int foregroundColor;
        try {
            foregroundColor = Color.parseColor(settings.subtitleColorHex);
        } catch (Throwable e) {
            foregroundColor = 0;
        }
        Typeface typeface = Typeface.create(Typeface.DEFAULT, settings.subtitleStyle);
        subtitleView.setStyle(new CaptionStyleCompat(foregroundColor, 0, 0, edgeType, Color.BLACK, typeface));
    }
}
