/*
 * Bridges SQLiteOpenHelper to a CallbackBuilder by wrapping every database the platform hands over
 * in a FrameworkSQLiteWrapper. The current wrapper lives in slot 0 of refs, and the
 * CorruptionHandler receives the same array, so both see one wrapper. The schema version given to
 * the platform comes from the callback.
 */
package app.db;

import support.CallbackBuilder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database and hands out the one wrapper kept in refs for it.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final FrameworkSQLiteWrapper[] refs;
    public final CallbackBuilder callback;

    public DatabaseOpenHelper(Context context, String name, FrameworkSQLiteWrapper[] refs, CallbackBuilder callback) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, refs));
        this.refs = refs;
        this.callback = callback;
    }

    /** Reuses the kept wrapper while it still wraps db, otherwise keeps a new one. */
    public static FrameworkSQLiteWrapper getWrapper(FrameworkSQLiteWrapper[] refs, SQLiteDatabase db) {
        FrameworkSQLiteWrapper wrapper = refs[0];
        // Compares by identity, so a reopened database gets a fresh wrapper; refs needs at least
        // one slot.
        if (wrapper == null || wrapper.delegate != db) {
            wrapper = new FrameworkSQLiteWrapper(db, 0);
            refs[0] = wrapper;
        }
        return wrapper;
    }

    public final FrameworkSQLiteWrapper getWritableWrapper() {
        // getWritableDatabase may first run onCreate or onUpgrade with the same database, so the
        // wrapper kept there is reused here.
        return getWrapper(refs, getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(getWrapper(refs, db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(getWrapper(refs, db), oldVersion, newVersion);
    }
}
