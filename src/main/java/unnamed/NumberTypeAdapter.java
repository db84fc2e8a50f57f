/*
 * Reads and writes a Number. b returns null for token kind 9 after consuming it and otherwise
 * returns reader.T(). c writes null for a null value or else the value's long.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextLong();
        } catch (NumberFormatException e) {
            // A NumberFormatException from the read is rethrown wrapped in my2.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // Writing goes through longValue, so 2.7 is written as 2.
            writer.value(number.longValue());
        }
    }
}
