/*
 * Converts a nullable Boolean to and from a token stream, passing null through in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class BooleanAdapter extends TypeAdapter
{
	@Override public final Object read(JsonReader in) throws IOException
	{
		// 9 is the token code for a JSON null
		if(in.peek() == JsonToken.NULL)
		{
			in.nextNull();
			return null;
		}
		return Boolean.valueOf(in.nextBoolean());
	}

	@Override public final void write(JsonWriter out, Object value) throws IOException
	{
		out.value((Boolean)value==null ? "null" : value.toString());
	}
}
