/*
 * Continuation for refreshMovies: on resume it stores the result, sets the sign bit of label and
 * calls refreshMovies again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.node.Owner;

public final class SuspendWrapper2 extends BaseContinuation {
    public SuspendWrapper2(final Owner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public int label;
    public String tag;
    public Object result;
    public final Owner owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshMovies(null, this);
    }
}
