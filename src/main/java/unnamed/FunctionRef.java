/*
 * Written from its callers (MovieDetailContent): the base of the page's suspend function references to its view
 * model (FilmographyRef, FindMediaRef, DirectorFilmographyRef), Kotlin's FunctionReferenceImpl taken as a
 * two-argument function (the argument and the continuation).
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRef extends FunctionReferenceImpl implements Lambda2 {
    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
