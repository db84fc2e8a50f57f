/*
 * Reads and writes a Number. b returns null for token kind 9 after consuming it and otherwise
 * returns reader.T(). c writes null for a null value or else the value's long.
 */
package unnamed;

public class NumberTypeAdapter extends zr6 {
    @Override
    public final Object b(ly2 reader) {
        if (reader.c0() == 9) {
            reader.Y();
            return null;
        }
        try {
            return reader.T();
        } catch (NumberFormatException e) {
            // A NumberFormatException from the read is rethrown wrapped in my2.
            throw new my2(e);
        }
    }

    @Override
    public final void c(vy2 writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.t();
        } else {
            // Writing goes through longValue, so 2.7 is written as 2.
            writer.M(number.longValue());
        }
    }
}
