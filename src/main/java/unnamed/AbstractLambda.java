/*
 * Written from its callers (SortOptionComposableLambda; the waiting ViewUpdateAction, ClassConstructorsComputer,
 * CircularProgressDrawLambda, SetCollector and StateSupplier extend it the same way, super(arity)): Kotlin's
 * lambda base class (kotlin.jvm.internal.Lambda) under the name the decompiled code extends.
 */
package unnamed;

public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
