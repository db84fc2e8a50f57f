/*
 * The descriptor suppliers ValueMapper's case 4 hands to DeferredDescriptor, one per JSON element
 * kind it registers (codes 23-27 in the order of the names it gives them: JsonPrimitive, JsonNull,
 * JsonLiteral, JsonObject, JsonArray); each answers that kotlinx.serialization serializer's descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class IndexedSupplier implements Function0 {
    public final byte code;

    public IndexedSupplier(byte code) {
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (code) {
            case 23: return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 24: return JsonNullSerializer.INSTANCE.getDescriptor();
            // The library's JsonLiteralSerializer is file-private: its descriptor is taken from the
            // real JsonElement descriptor, whose third element is JsonLiteral.
            case 25: return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 26: return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 27: return JsonArraySerializer.INSTANCE.getDescriptor();
            default: throw new IllegalArgumentException("IndexedSupplier code " + code);
        }
    }
}
