/*
 * The adapter TypeAdapterFactoryImpl (Gson's type-hierarchy factory, kind 1) hands out for a subtype
 * of its class: writing goes to the factory's stored adapter unchanged, and a value read back must be
 * an instance of the requested subtype (Gson's JsonSyntaxException "Expected a ... but was ...").
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class gi0 extends TypeAdapter {
    public final TypeAdapterFactoryImpl factory;
    public final Class requestedType;

    public gi0(TypeAdapterFactoryImpl factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        if (result != null && !requestedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + requestedType.getName() + " but was "
                    + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
