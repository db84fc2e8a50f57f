/*
 * Deserializer for Unit that delegates the descriptor and decoding to an ObjectSerializer over
 * Unit.a named "kotlin.Unit"; INSTANCE is a shared singleton.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;

public final class UnitSerializer2 implements DeserializationStrategy {
    public final ObjectSerializer unitSerializer;
    public static final UnitSerializer2 INSTANCE = new UnitSerializer2();

    public UnitSerializer2() {
        this.unitSerializer = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.unitSerializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The delegate's result is discarded, and Unit.a is always returned.
        this.unitSerializer.deserialize(decoder);
        return Unit.INSTANCE;
    }
}
