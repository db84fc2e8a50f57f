/*
 * Written from its caller (PlayerScreen's forward button): the fast-forward icon. Material's core icons hold no
 * fast-forward art, so KeyboardArrowRight stands in as a plain placeholder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;

public final class CheckUtilsKt {
    private CheckUtilsKt() {
    }

    public static InfoItem forwardIcon() {
        return new InfoItem(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE));
    }

    /** ComposeScreenLambda kind 0: a source's details, the first commit's playlist row (AppContentLambda variant 2)
     *  with its five actions in order and the flag, in the strings of the current language. */
    public static void playlistDetails(com.obdadex.iptvstream.domain.model.Playlist playlist,
            com.obdadex.iptvstream.data.remote.dto.XtreamUserInfo userInfo, boolean flag, Function0 first, Function0 second,
            Function0 third, Function0 fourth, Function0 fifth, androidx.compose.runtime.Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        new AppContentLambda(userInfo, strings, playlist, action(first), action(second), action(third), action(fourth),
                action(fifth), flag).invoke(null, composer, 0);
    }

    private static c02 action(Function0 action) {
        return new c02() {
            @Override
            public Object a() {
                return action.invoke();
            }

            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
    }
}
