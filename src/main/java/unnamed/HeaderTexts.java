/*
 * Written from its one caller (StyledTextLambda variant 9 calls HeaderTexts.header(text, composer, flags)): the
 * app's header composable, which R8 merged away; the call shows only that it shows the string, so it is plain
 * Material3 Text of the string with every other argument at its default.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class HeaderTexts {
    private HeaderTexts() {
    }

    /** Text(text) with Material3 defaults; changed is the caller's restart flags, not Text's. */
    public static void header(String text, Composer composer, int changed) {
        TextUi.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
