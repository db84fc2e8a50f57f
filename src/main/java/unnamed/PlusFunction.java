/*
 * Shared callable reference for integer addition: both arguments are unboxed as Number and summed
 * with Java int arithmetic.
 */
package unnamed;

// Callable reference to Int.plus.
public final class PlusFunction extends CallableReferenceBase implements SuspendFunction2 {

    public static final PlusFunction INSTANCE =
            new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Overflow wraps, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        int left = ((Number) obj1).intValue();
        return ((Number) obj2).intValue() + left;
    }

}
