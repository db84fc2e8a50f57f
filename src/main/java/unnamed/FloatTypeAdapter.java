/*
 * Reads and writes nullable floats. When c0 reports 9, the token is consumed and null returned;
 * otherwise reader.M is narrowed to float. On write, null goes through t, and any other Number is
 * converted to Float first.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        Number converted = number;
        if (!(number instanceof Float)) {
            converted = Float.valueOf(number.floatValue());
        }
        writer.value(converted);
    }
}
