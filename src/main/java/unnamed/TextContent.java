/*
 * Written from its caller ThemeSettingsScreen (the scrolling editor's chip labels: new TextContent(label, 15)):
 * the label as text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the chip label as padded text, for use as a composable lambda that its caller passes on.
 */
public final class TextContent implements Function2<Composer, Integer, Unit> {
    public final String label;

    /**
     * The tag byte is accepted but not stored; only the label reaches the composition.
     */
    public TextContent(String label, byte tag) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Runs only when the parent's changed bits are not 2 or the composer decides not to skip;
        // for example, changed = 2 on a skipping pass goes to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The defaults mask 0x1FFFC leaves bits 0 and 1 clear, so only text and modifier are
            // taken as given and the rest fall back to Text's defaults.
            BasicText.text(label, PaddingModifiers.padding(Modifier.Companion, 12.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 0x1FFFC);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
