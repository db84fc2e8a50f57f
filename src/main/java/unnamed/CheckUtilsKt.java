/*
 * Written from its caller (PlayerScreen's forward button): the fast-forward icon. Material's core icons hold no
 * fast-forward art, so KeyboardArrowRight stands in as a plain placeholder.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;

public final class CheckUtilsKt {
    private CheckUtilsKt() {
    }

    public static InfoItem forwardIcon() {
        return new InfoItem(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE));
    }
}
