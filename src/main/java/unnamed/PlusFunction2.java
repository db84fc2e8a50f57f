/*
 * Function reference to Int.plus for two-argument invocation: both arguments are unboxed as Number
 * and their int sum is returned, wrapping on overflow, so 3 and 4 give 7.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusFunction2 extends FunctionReferenceImpl implements SuspendFunction2 {
  public static final PlusFunction2 PLUS = new PlusFunction2(2, int.class, "plus", "plus(I)I", 0);

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Number) obj).intValue();
    return ((Number) obj2).intValue() + intValue;
  }

  public PlusFunction2(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
