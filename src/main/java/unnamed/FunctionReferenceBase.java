/*
 * Written from its callers (ContentScreen casts its bound method references through it): the compiler's bound
 * function reference (kotlin.jvm.internal.FunctionReferenceImpl: arity, receiver, owner, name, signature, flags).
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
