/*
 * Runs a Robolectric round trip through FrameworkOpenHelper. The database is created through the
 * callback's onCreate, a row is written in a transaction and read back, and the write-ahead log
 * file is checked. Then CorruptionHandler must delete both the database file and that log.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.CallbackBuilder;

@RunWith(RobolectricTestRunner.class)
public class FrameworkOpenHelperTest {
    @Test
    public void writesReadsBackAndDeletesCorruptFiles() {
        Context context = RuntimeEnvironment.getApplication();
        // onCreate makes the table that the insert and the query need; it runs on the first
        // getWritableDatabase.
        CallbackBuilder callback = new CallbackBuilder(context) {
            @Override
            public void onCreate(FrameworkSQLiteWrapper db) {
                db.execSql("CREATE TABLE animal (name TEXT)");
            }
        };
        FrameworkOpenHelper helper = new FrameworkOpenHelper(context, "zoo.db", callback, true);
        // Write-ahead logging is enabled before the first open, so the -wal file checked later
        // exists.
        helper.setWriteAheadLoggingEnabled(true);
        FrameworkSQLiteWrapper db = helper.getWritableDatabase();
        // The assertion expects the helper to place zoo.db in the no-backup files directory.
        File file = new File(context.getNoBackupFilesDir(), "zoo.db");
        assertTrue(file.exists());

        db.beginTransaction();
        // The statement is compiled on the raw SQLiteDatabase held as the wrapper's delegate.
        FrameworkStatement insert = new FrameworkStatement(((SQLiteDatabase) db.delegate).compileStatement("INSERT INTO animal VALUES (?)"));
        insert.bindString(1, "fox");
        insert.executeUpdateDelete();
        insert.close();
        // Without this, endTransaction would roll the insert back and the query would find no row.
        db.setTransactionSuccessful();
        db.endTransaction();
        try (Cursor cursor = db.rawQuery("SELECT name FROM animal")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("fox", cursor.getString(0));
        }
        assertTrue(new File(file.getPath() + "-wal").exists());

        // Calls the handler directly on the open database, sharing the helper's refs, instead of
        // producing real corruption.
        new CorruptionHandler(callback, helper.helper.refs).onCorruption((SQLiteDatabase) db.delegate);
        assertFalse(file.exists());
        assertFalse(new File(file.getPath() + "-wal").exists());
    }
}
