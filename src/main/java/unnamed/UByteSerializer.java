/*
 * Serializer for unsigned bytes, described as the primitive kind BYTE under the name kotlin.UByte.
 * deserialize reads one byte through the descriptor and wraps it in an UnsignedByte.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UByteSerializer implements DeserializationStrategy {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final SerialDescriptor UBYTE_DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "kotlin.UByte", PrimitiveKind.BYTE.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        byte data = decoder.decodeInline(UBYTE_DESCRIPTOR).decodeByte();
        return new UnsignedByte(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }
}
