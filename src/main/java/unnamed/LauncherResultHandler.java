/*
 * Written from its caller (EpisodeComposablesKt.SeriesDetailScreen: the result handler of the page's
 * StartActivityForResult launcher, rebuilt with the context, strings, scope and list state): it keeps the
 * returned ActivityResult in the page's launch-result state and, when the started activity returned OK, runs
 * the action the page left pending for that return (a Function0 in the pending-action state); the pending
 * action is cleared either way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherResultHandler implements e02 {
    private final MutableState launchResult;
    private final MutableState pendingAction;

    public LauncherResultHandler(Context context, StringResources strings, MutableState launchResult,
            CoroutineScope scope, MutableState pendingAction, LazyListState listState) {
        this.launchResult = launchResult;
        this.pendingAction = pendingAction;
    }

    @Override
    public Object invoke(Object result) {
        launchResult.setValue(result);
        Object pending = pendingAction.getValue();
        pendingAction.setValue(null);
        if (pending instanceof Function0 && result instanceof ActivityResult
                && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            ((Function0) pending).invoke();
        }
        return Unit.INSTANCE;
    }
}
