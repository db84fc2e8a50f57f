/*
 * Kotlin's FunctionReferenceImpl (the base of a compiled callable reference such as Int::plus)
 * under the name the decompiled code uses.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CallableReferenceBase extends FunctionReferenceImpl {
    public CallableReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
