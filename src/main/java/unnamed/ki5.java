/*
 * Written from its callers (MediaUiHelpers2's Room schema readers: stmt.O(), getLong, F, closed through a60.p;
 * jy6.k looks a column up by name): R8's name for androidx.sqlite's SQLiteStatement, with step as O and getText
 * as F (getLong, getColumnCount and getColumnName keep their names).
 */
package unnamed;

public interface ki5 extends AutoCloseable {
    boolean O();

    long getLong(int index);

    String F(int index);

    int getColumnCount();

    String getColumnName(int index);

    /** bindNull (PlaybackAction mode 3). */
    void g(int index);

    /** bindText with the value first (PlaybackAction mode 3). */
    void E(String value, int index);
}
