/*
 * A stateless three-argument function that ignores its arguments and always returns null; callers
 * share the INSTANCE singleton.
 */
package unnamed;

public final class NullTernaryFunction implements SuspendFunction3 {
    public static final NullTernaryFunction INSTANCE = new NullTernaryFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
