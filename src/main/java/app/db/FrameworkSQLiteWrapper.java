/*
 * Puts either an SQLiteDatabase or an SQLiteProgram behind one Closeable type, with kind saying
 * which one it is. Each method casts delegate to the type it needs, so callers may use
 * transaction, execSql and query methods only on kind 0 and bind methods only on program wrappers.
 * close picks the matching close call by kind. query builds a QueryCursorFactory from the
 * SupportQuery and runs the query's SQL through rawQueryWithFactory.
 */
package app.db;

import util.SimpleQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

import sqlite.SupportQuery;

public class FrameworkSQLiteWrapper implements Closeable {
    public static final String[] EMPTY_ARGS = new String[0];

    // 0 wraps an SQLiteDatabase, any other value an SQLiteProgram.
    public final int kind;
    public final SQLiteClosable delegate;

    public FrameworkSQLiteWrapper(SQLiteClosable delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public void beginTransaction() {
        ((SQLiteDatabase) delegate).beginTransaction();
    }

    public void bindBlob(int index, byte[] value) {
        ((SQLiteProgram) delegate).bindBlob(index, value);
    }

    public void bindLong(int index, long value) {
        ((SQLiteProgram) delegate).bindLong(index, value);
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                ((SQLiteDatabase) delegate).close();
                return;
            default:
                ((SQLiteProgram) delegate).close();
                return;
        }
    }

    public void bindNull(int index) {
        ((SQLiteProgram) delegate).bindNull(index);
    }

    public void bindString(int index, String value) {
        ((SQLiteProgram) delegate).bindString(index, value);
    }

    public void endTransaction() {
        ((SQLiteDatabase) delegate).endTransaction();
    }

    public void execSql(String sql) {
        ((SQLiteDatabase) delegate).execSQL(sql);
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) delegate).setTransactionSuccessful();
    }

    /**
     * Wraps the raw string in a SimpleQuery so raw queries take the same cursor-factory path as
     * query.
     */
    public Cursor rawQuery(String query) {
        return query(new SimpleQuery(query, 5));
    }

    public Cursor query(SupportQuery supportQuery) {
        QueryCursorFactory cursorFactory = new QueryCursorFactory(supportQuery);
        // The selection arguments are always the shared empty EMPTY_ARGS array, so this call
        // passes no string arguments of its own.
        return ((SQLiteDatabase) delegate).rawQueryWithFactory(cursorFactory, supportQuery.getSql(), EMPTY_ARGS, null);
    }
}
