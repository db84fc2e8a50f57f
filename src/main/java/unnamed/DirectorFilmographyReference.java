/*
 * Written from its caller (ContentScreen, the series page's credits): the reference ContentDetailViewModel::directorFilmography,
 * as the movie page's DirectorFilmographyRef is MovieDetailViewModel's.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DirectorFilmographyReference extends FunctionReferenceBase implements BinaryFunction {
    public DirectorFilmographyReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((ContentDetailViewModel) getBoundReceiver()).directorFilmography((String) argument, (Continuation) continuation);
    }
}
