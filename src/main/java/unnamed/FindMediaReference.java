/*
 * Written from its caller (ContentScreen, the series page's credits): the reference ContentDetailViewModel::findMediaByTitle,
 * as the movie page's FindMediaRef is MovieDetailViewModel's.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FindMediaReference extends FunctionReferenceBase implements BinaryFunction {
    public FindMediaReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return ((ContentDetailViewModel) getBoundReceiver()).findMediaByTitle((String) argument, (Continuation) continuation);
    }
}
