/*
 * Written from its callers (MovieSortComposables.SortFilterPanel, kinds 7 and 8): the compiler-made bound
 * function reference to a browse view model's selectCategory / selectGenre (a FunctionReferenceImpl carrying
 * the receiver, owner, name and signature). ContentBrowseViewModel keeps the chosen category in searchQuery
 * (BrowseTask filters the movies by it) and the chosen genre/title in selection; invoke stores the value there.
 * Kinds 9 and 10 are ListKt.ListContent's references to HomeContentViewModel's selectCategory / selectGenre (the
 * Series tab).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodReferenceLambda extends FunctionReferenceImpl implements UnaryFunction {
    public final byte kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                ((ContentBrowseViewModel) getBoundReceiver()).getSearchQuery().setValue((String) value);
                return Unit.INSTANCE;
            case 8:
                ((ContentBrowseViewModel) getBoundReceiver()).getSelection().setValue(value);
                return Unit.INSTANCE;
            case 9:
                ((HomeContentViewModel) getBoundReceiver()).selectCategory((String) value);
                return Unit.INSTANCE;
            case 10:
                ((HomeContentViewModel) getBoundReceiver()).selectGenre((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodReferenceLambda kind " + kind + " is not written yet");
        }
    }
}
