/*
 * Written from its caller (PlayerScreen's rewind button): the rewind icon. Material's core icons hold no rewind
 * art, so KeyboardArrowLeft stands in as a plain placeholder.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;

public final class RangesKt {
    private RangesKt() {
    }

    public static InfoItem rewindIcon() {
        return new InfoItem(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE));
    }
}
