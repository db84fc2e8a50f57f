/*
 * Reads and writes nullable floats. When c0 reports 9, the token is consumed and null returned;
 * otherwise reader.M is narrowed to float. On write, null goes through t, and any other Number is
 * converted to Float first.
 */
package unnamed;

public class FloatTypeAdapter extends zr6 {
    @Override
    public final Object b(ly2 reader) {
        if (reader.c0() == 9) {
            reader.Y();
            return null;
        }
        return Float.valueOf((float) reader.M());
    }

    @Override
    public final void c(vy2 writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.t();
            return;
        }
        Number converted = number;
        if (!(number instanceof Float)) {
            converted = Float.valueOf(number.floatValue());
        }
        writer.R(converted);
    }
}
