/*
 * Written from its caller (MediaUiHelpers2.MessageBanner's restart scope): recomposes the banner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds every argument of one MessageBanner call so that invoke can repeat that call with the same
 * emoji code point, title, message and action.
 */
public final class BannerRestart implements s02 {
    private final int emoji;
    private final String title;
    private final String message;
    private final c02 onAction;
    private final int changed;

    public BannerRestart(int emoji, String title, String message, c02 onAction, int changed) {
        this.emoji = emoji;
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Both the code point and the strings go back unchanged, and the second argument is
        // ignored: the stored flags are reused with bit 0 set, through updateChangedFlags.
        MediaUiHelpers2.MessageBanner(emoji, title, message, onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
