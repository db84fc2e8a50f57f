/*
 * Written from its callers (MovieDetailContent): the reference MovieDetailViewModel::directorFilmography, the director's filmography (directing credits only).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DirectorFilmographyRef extends FunctionRef {
    public DirectorFilmographyRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((MovieDetailViewModel) getBoundReceiver()).directorFilmography((String) argument, (Continuation) continuation);
    }
}
