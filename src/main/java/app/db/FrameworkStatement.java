/*
 * Holds a compiled SQLiteStatement as a program-kind wrapper (kind 1) and keeps a typed reference,
 * so executeUpdateDelete needs no cast.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps a compiled {@link SQLiteStatement}.
 */
public final class FrameworkStatement extends FrameworkSQLiteWrapper {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement delegate) {
        super(delegate, 1);
        statement = delegate;
    }

    public final void executeUpdateDelete() {
        statement.executeUpdateDelete();
    }
}
