/*
 * Written from its callers (SourceSettingsContent: `FontThickness.EMPHASIZED` as the EPG form title's weight, handed
 * to TextBlock.render): a font weight, holding the library's FontWeight (EMPHASIZED is FontWeight.SemiBold, as FontWeightValue.EMPHASIZED).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontThickness {
    public static final FontThickness EMPHASIZED = new FontThickness(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    public FontThickness(FontWeight weight) {
        this.weight = weight;
    }
}
