/*
 * Deserializer singleton for the inline descriptor named kotlin.UShort: decodes through that
 * descriptor, reads z(), and wraps the result in aw6.
 */
package unnamed;

public final class ew6
  implements m33
  {
    public static final ew6 INSTANCE = new ew6();
    public static final InlineDescriptor descriptor = FlowAwaiter.inlineDescriptor("kotlin.UShort", zx5.a);

    @Override
    public final Object deserialize(oz0 paramDecoder)
    {
      return new aw6(paramDecoder.p(descriptor).z());
    }

    @Override
    public final mr5 getDescriptor()
    {
      return descriptor;
    }
  }
