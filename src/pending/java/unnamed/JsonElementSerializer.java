/*
 * Serializer for JsonElement. deserialize converts the decoder with FlowAwaiter.jsonDecoder and
 * returns the element from its decodeJsonElement(); serialize hands a primitive, an object or an
 * array on to its own serializer.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    /**
     * Built once with the full JsonElement name and an empty array of child descriptors. ou4.g and
     * the ValueMapper are passed through as given.
     */
    public static final nr5 JSON_ELEMENT_DESCRIPTOR = RatingFormatter.buildDescriptor(
            "kotlinx.serialization.json.JsonElement",
            ou4.g,
            new SerialDescriptor[0],
            new ValueMapper((byte) 4)
    );

    @Override
    public final Object deserialize(Decoder decoder) {
        return FlowAwaiter.jsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitive.Companion.serializer(), (JsonPrimitive) value);
        } else if (value instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObject.Companion.serializer(), (JsonObject) value);
        } else if (value instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArray.Companion.serializer(), (JsonArray) value);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JSON_ELEMENT_DESCRIPTOR;
    }
}
