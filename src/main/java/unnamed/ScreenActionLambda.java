/*
 * Written from its caller (ComposeScreenLambda kind 1: the lazy list's content, keyed on the screen, the text, the
 * callback and the flag): one row, the text, whose tap hands the screen to the callback. Plain and a guess, as no file
 * shows the first commit's list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obdadex.iptvstream.ui.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenActionLambda implements SuspendFunction1 {
    public final Screen screen;
    public final String text;
    public final SuspendFunction1 callback;
    public final boolean flag;

    public ScreenActionLambda(Screen screen, String text, SuspendFunction1 callback, boolean flag) {
        this.screen = screen;
        this.text = text;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).item(null, null, new ComposableLambda(-1716290345, true, (Function3) (item, c, ch) -> {
            NavigationUi.button(() -> {
                callback.invoke(screen);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, text != null ? text : "", (Composer) c);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
