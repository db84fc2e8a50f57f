/*
 * Written from its caller (DetailScreenContent, shown while the account session is not restored yet): the
 * startup prompt, a centred progress indicator over the "loading your account" line. The two actions its
 * caller hands in (DefaultValueLambda 6 and 7) capture nothing and change nothing, so the prompt draws no
 * buttons for them; it gives way by itself once the session restore has run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromptScreenKt {
    private PromptScreenKt() {
    }

    public static void PromptScreen(Function0 first, Function0 second, Modifier modifier, Composer composer, int changed) {
        StringResources strings = (StringResources) composer.consume(ResourceResolver.g);
        Function1 content = listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            ScreenRows.row(list, "progress", c -> NavigationUi.progress(null, c));
            ScreenRows.text(list, "message", strings.startupMessage);
            return Unit.INSTANCE;
        };
        NavigationUi.lazyColumn(modifier != null ? modifier : NavigationUiValues.pagePadding(),
                NavigationUiValues.columnSpacing(), Alignment.Companion.getCenterHorizontally(), content, composer);
    }
}
