/*
 * Written from its caller (MediaUiHelpers2.MessageBanner: the banner card's content, new BannerLambda(emoji, title,
 * message)): the emoji (a code point), the title and the message, one line each.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BannerLambda implements Function3<Object, Composer, Integer, Unit> {
    private final int emoji;
    private final String title;
    private final String message;

    public BannerLambda(int emoji, String title, String message) {
        this.emoji = emoji;
        this.title = title;
        this.message = message;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationUi.text(new String(Character.toChars(emoji)), 0L, composer);
            NavigationUi.text(title, 0L, composer);
            NavigationUi.text(message, 0L, composer);
        }
        return Unit.INSTANCE;
    }
}
