/*
 * androidx.sqlite.SQLiteStatement under the name IdWriteBlock uses, with the two members that
 * code calls by other names: getString(index) is the real getText, bindString(value, index) the
 * real bindText with its arguments in the callers' order. SqlStatement implements it.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public interface DatabaseStatement extends SQLiteStatement {
    String getString(int index);

    void bindString(String value, int index);
}
