/*
 * Lazily builds one DatabaseOpenHelper under a lock and hands out its writable database wrapper.
 * getHelper creates the helper on its first call and applies the remembered write-ahead-logging
 * flag to it. setWriteAheadLoggingEnabled stores the flag so a helper created later picks it up,
 * and forwards it at once when the helper already exists. close and getWritableDatabase both go
 * through getHelper, so calling close on a fresh instance first creates the helper.
 */
package app.db;

import support.CallbackBuilder;

import android.content.Context;

import java.io.File;

import sqlite.SupportOpenHelper;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Context context;
    public final String name;
    public final CallbackBuilder callback;
    public final boolean noBackupFiles;
    public final Object lock;

    public DatabaseOpenHelper helper;

    public boolean writeAheadLogging;

    public FrameworkOpenHelper(Context context, String name, CallbackBuilder callback, boolean noBackupFiles) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupFiles = noBackupFiles;
        lock = new Object();
    }

    public final DatabaseOpenHelper getHelper() {
        synchronized (lock) {
            if (helper == null) {
                FrameworkSQLiteWrapper[] dbRef = new FrameworkSQLiteWrapper[1];
                // A null name, or noBackupFiles off, passes the name through unchanged; otherwise
                // the name becomes an absolute path inside the no-backup directory, so "app.db"
                // opens noBackupDir/app.db.
                if (name == null || !noBackupFiles) {
                    helper = new DatabaseOpenHelper(context, name, dbRef, callback);
                } else {
                    File noBackupFile = new File(context.getNoBackupFilesDir(), name);
                    helper = new DatabaseOpenHelper(context, noBackupFile.getAbsolutePath(), dbRef, callback);
                }
                helper.setWriteAheadLoggingEnabled(writeAheadLogging);
            }
            return helper;
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            // The flag is stored even when a helper exists, so the value stays in step with what
            // getHelper would apply.
            writeAheadLogging = enabled;
        }
    }

    @Override
    public final void close() {
        getHelper().close();
    }

    @Override
    public final FrameworkSQLiteWrapper getWritableDatabase() {
        return getHelper().getWritableWrapper();
    }
}
