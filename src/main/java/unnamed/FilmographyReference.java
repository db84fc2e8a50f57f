/*
 * Written from its caller (ContentScreen, the series page's credits): the reference ContentDetailViewModel::filmography,
 * as the movie page's FilmographyRef is MovieDetailViewModel's.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FilmographyReference extends FunctionReferenceBase implements BinaryFunction {
    public FilmographyReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((ContentDetailViewModel) getBoundReceiver()).filmography((String) argument, (Continuation) continuation);
    }
}
