/*
 * Reads and writes JSON integers, mapping a JSON null to and from a Java null.
 */
package unnamed;

public class IntegerTypeAdapter extends TypeAdapterBase
{
    @Override
    public final Object read(final JsonInput reader) {
        // Token 9 is consumed with nextNull and yields null; a NumberFormatException from nextInt
        // is rethrown inside a JsonValueException.
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            return reader.nextInt();
        }
        catch (final NumberFormatException ex) {
            throw new JsonValueException(ex);
        }
    }
    
    @Override
    public final void write(final JsonOutput writer, final Object o) {
        final Number n = (Number)o;
        if (n == null) {
            writer.nullValue();
            return;
        }
        // Any Number is narrowed with intValue, so 3.9 is written as 3.
        writer.value(n.intValue());
    }
}
