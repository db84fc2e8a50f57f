/*
 * Written from its callers (MovieDetailContent): the reference MovieDetailViewModel::findMediaByTitle, a title's local movie or series ("MOVIE"/"SERIES" with its id).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FindMediaRef extends FunctionRef {
    public FindMediaRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((MovieDetailViewModel) getBoundReceiver()).findMediaByTitle((String) argument, (Continuation) continuation);
    }
}
