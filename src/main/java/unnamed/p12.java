/*
 * Kotlin's FunctionReferenceImpl (the base of a compiled callable reference such as
 * Class::getComponentType) under the obfuscated name p12.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class p12 extends FunctionReferenceImpl {
    public p12(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
