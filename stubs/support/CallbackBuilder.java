// Stand-in for the support SQLite open-helper callback and the ads SDK's request-configuration builder: called members only.
package support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.FrameworkSQLiteWrapper;

import com.google.android.gms.internal.ads.j0_2;

import java.io.File;
import java.util.ArrayList;

public class CallbackBuilder {
    public final ArrayList testDeviceIds = new ArrayList();
    public int version = 1;

    public CallbackBuilder(Context context) {
    }

    public j0_2 build() {
        return new j0_2(testDeviceIds);
    }

    public void onCreate(FrameworkSQLiteWrapper db) {
    }

    public void onUpgrade(FrameworkSQLiteWrapper db, int oldVersion, int newVersion) {
    }

    /** Deletes the database file with its journal, WAL and SHM files. */
    public static void deleteDatabaseFile(String path) {
        // The support library skips an in-memory or blank path and catches failures; this stub
        // does neither.
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
