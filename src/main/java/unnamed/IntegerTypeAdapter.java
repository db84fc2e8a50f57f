/*
 * Reads and writes JSON integers, mapping a JSON null to and from a Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // Token 9 is consumed with nextNull and yields null; a NumberFormatException from nextInt
        // is rethrown inside a JsonValueException.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextInt();
        }
        catch (final NumberFormatException ex) {
            throw new JsonSyntaxException(ex);
        }
    }
    
    @Override
    public final void write(final JsonWriter writer, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            writer.nullValue();
            return;
        }
        // Any Number is narrowed with intValue, so 3.9 is written as 3.
        writer.value(n.intValue());
    }
}
