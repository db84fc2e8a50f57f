/*
 * Thin view of a real androidx.sqlite.SQLiteStatement under the name the decompiled query code
 * uses (Room 2.7's generated DAO code, read back): every call hands on to the wrapped statement.
 * The members that code calls by other names map to the real ones: getString/F = getText,
 * bindString/bindText/E (value first, then the 1-based index) = bindText, O = step.
 * SqlDatabase.prepare makes these; the column-index holders (k63, StatementColumns, ...) take them
 * as the real SQLiteStatement they are.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class SqlStatement implements DatabaseStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public String getString(int index) {
        return statement.getText(index);
    }

    public String F(int index) {
        return statement.getText(index);
    }

    @Override
    public void bindString(String value, int index) {
        statement.bindText(index, value);
    }

    public void bindText(String value, int index) {
        statement.bindText(index, value);
    }

    public void E(String value, int index) {
        statement.bindText(index, value);
    }

    public boolean O() {
        return statement.step();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
