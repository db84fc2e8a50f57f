/*
 * Written from its caller (ComposeScreenLambda kind 2: profileContent(screen, callback, text, profile, flag,
 * firstAction, secondAction, modifier)): the profile's name (or the text when there is none) over two buttons for the
 * two actions. Plain and a guess (labels "Continue" and "Back"), as no file shows the first commit's body.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obdadex.iptvstream.data.local.entity.ProfileEntity;
import com.obdadex.iptvstream.ui.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileScreen {
    private ProfileScreen() {
    }

    public static void profileContent(Screen screen, SuspendFunction1 callback, String text, ProfileEntity profile,
            boolean flag, Function0 firstAction, Function0 secondAction, Modifier modifier, Composer composer, int changed) {
        String title = profile != null ? profile.getName() : (text != null ? text : "");
        NavigationUi.lazyColumn(modifier, Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                scope -> {
                    ((androidx.compose.foundation.lazy.LazyListScope) scope).item(null, null,
                            new ComposableLambda(1769473, true, (kotlin.jvm.functions.Function3) (item, c, ch) -> {
                                NavigationUi.text(title, 0L, (Composer) c);
                                NavigationUi.button(firstAction, Modifier.Companion, true, "Continue", (Composer) c);
                                NavigationUi.button(secondAction, Modifier.Companion, true, "Back", (Composer) c);
                                return Unit.INSTANCE;
                            }));
                    return Unit.INSTANCE;
                }, composer);
    }
}
