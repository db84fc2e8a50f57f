/*
 * Joins for DetailScreenLambda, the part that must call composables through their JVM shapes
 * (LazyListScope.item takes the composable item content as a Function3): SearchResultsContent, kind 1's result list
 * content, written from its construction (the query's list state, the strings, the content state, the results state,
 * the result callback and the two actions). Plain: one clickable text row per result; a channel goes to the result
 * callback, a movie to the primary action, a series to the secondary one, any other entry of the list state to the
 * result callback. RowScopeImpl.instance: kind 0's RowScope for the weights (foundation's RowScopeInstance, from Java
 * as WeightModifier reaches it).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class SearchResultsContent implements Function1<Object, Unit> {
    private final State listState;
    private final StringResources strings;
    private final MutableState contentState;
    private final State resultsState;
    private final ResultCallback resultCallback;
    private final Function1 primaryAction;
    private final Function1 secondaryAction;

    SearchResultsContent(State listState, StringResources strings, MutableState contentState, State resultsState,
            ResultCallback resultCallback, Function1 primaryAction, Function1 secondaryAction) {
        this.listState = listState;
        this.strings = strings;
        this.contentState = contentState;
        this.resultsState = resultsState;
        this.resultCallback = resultCallback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Unit invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope) scopeObject;
        SearchResults results = (SearchResults) resultsState.getValue();
        int key = 0;
        for (Object channel : results.channels) {
            row(scope, key++, ((Channel) channel).getName(), () -> resultCallback.invoke(channel));
        }
        for (Object movie : results.movies) {
            row(scope, key++, ((Movie) movie).getName(), () -> primaryAction.invoke(movie));
        }
        for (Object series : results.series) {
            row(scope, key++, ((Series) series).getName(), () -> secondaryAction.invoke(series));
        }
        for (Object entry : (List) listState.getValue()) {
            row(scope, key++, String.valueOf(entry), () -> resultCallback.invoke(entry));
        }
        return Unit.INSTANCE;
    }

    private static void row(LazyListScope scope, int key, String label, Runnable onClick) {
        Function3 content = ComposableLambdaKt.composableLambdaInstance(1452290656 + key, true,
                (Function3) (itemScope, c, ch) -> {
                    NavigationUi.button(() -> {
                        onClick.run();
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true, label == null ? "" : label, (Composer) c);
                    return Unit.INSTANCE;
                });
        scope.item(null, null, content);
    }
}

/** Kind 0's row scope for the weights: foundation's RowScopeInstance (as WeightModifier reaches it). */
final class RowScopeImpl {
    private RowScopeImpl() {
    }

    static final androidx.compose.foundation.layout.RowScope instance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
