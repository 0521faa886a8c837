// Stand-in for the database library's query task: called members only.
package E0;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements Runnable {
    public a_2(SQLiteDatabase database, String sql, V0.j_2 callback, int kind, boolean marker) {
    }

    public void run() {
    }
}
