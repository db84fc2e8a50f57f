/*
 * Written from its callers (MovieDetailContent): the reference MovieDetailViewModel::filmography, a cast member's filmography matched against the playlist (aggregateCredits).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FilmographyRef extends FunctionRef {
    public FilmographyRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((MovieDetailViewModel) getBoundReceiver()).filmography((String) argument, (Continuation) continuation);
    }
}
