package app.db;

import support.CallbackBuilder;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

/**
 * Deletes the database files when sqlite reports corruption.
 */
public final class CorruptionHandler implements DatabaseErrorHandler {
    public final CallbackBuilder callback;
    public final FrameworkSQLiteWrapper[] databases;

    public CorruptionHandler(CallbackBuilder callback, FrameworkSQLiteWrapper[] databases) {
        this.callback = callback;
        this.databases = databases;
    }

    /**
     * Closes the corrupt database and deletes its files and those of its attached databases.
     *
     * @param sqLiteDatabase The database object that is corrupt.
     */
    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        // Closing goes through the wrapper that belongs to the reported database.
        FrameworkSQLiteWrapper wrapper = DatabaseOpenHelper.getWrapper(databases, sqLiteDatabase);
        callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) wrapper.delegate).getPath());
        SQLiteDatabase db = (SQLiteDatabase) wrapper.delegate;
        // A closed database cannot list its attached databases, so only its main file is removed.
        if (!db.isOpen()) {
            // The database is not open; only its file can be deleted.
            CallbackBuilder.deleteDatabaseFile(db.getPath());
            return;
        }

        // Stays null if the list cannot be read, so only the main file is deleted.
        List<Pair<String, String>> attachedDbs = null;
        try {
            // A failure reading the list is ignored, so the close below still runs.
            try {
                // Collect the attached databases before closing.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException e) {
            }
            // The deletion in finally runs even if close throws.
            wrapper.close();
        } finally {
            // Delete all files of this corrupt database and/or attached databases
            if (attachedDbs != null) {
                // The attached list also holds the main database, so its file is removed here too.
                for (Pair<String, String> p : attachedDbs) {
                    CallbackBuilder.deleteDatabaseFile(p.second);
                }
            } else {
                CallbackBuilder.deleteDatabaseFile(db.getPath());
            }
        }
    }
}
