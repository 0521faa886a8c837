/*
 * Binds a SupportQuery's arguments each time the platform compiles it for a cursor. newCursor
 * wraps the compiled SQLiteQuery so bindTo can set its values, then builds a plain SQLiteCursor
 * around the same program.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import sqlite.SupportQuery;

/**
 * Lets the query bind its values into the compiled program before the cursor is made.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public QueryCursorFactory(SupportQuery query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Binding happens before the SQLiteCursor exists.
        query.bindTo(new FrameworkSQLiteWrapper(program, 1));
        return new SQLiteCursor(driver, editTable, program);
    }
}
