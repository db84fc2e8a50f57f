/*
 * Deserializer singleton for the inline descriptor named kotlin.UShort: decodes through that
 * descriptor, reads z(), and wraps the result in aw6.
 * (kotlinx.serialization's UShortSerializer: z() is decodeShort; aw6 stands in for the boxed kotlin.UShort.)
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

public final class ew6
  implements DeserializationStrategy
  {
    public static final ew6 INSTANCE = new ew6();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder paramDecoder)
    {
      return new aw6(paramDecoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
      return descriptor;
    }
  }
