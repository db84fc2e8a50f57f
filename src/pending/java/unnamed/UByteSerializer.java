/*
 * Serializer for unsigned bytes, described as the primitive kind BYTE under the name kotlin.UByte.
 * deserialize reads one byte through the descriptor and wraps it in an UnsignedByte.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final gi2 UBYTE_DESCRIPTOR = FlowAwaiter.primitiveDescriptor(
            "kotlin.UByte", PrimitiveKinds.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        byte data = decoder.p(UBYTE_DESCRIPTOR).y();
        return new UnsignedByte(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }
}
