// Stand-in for the support SQLite library's query interface: called members only.
package sqlite;

import app.db.FrameworkSQLiteWrapper;

public interface SupportQuery {
    String getSql();

    void bindTo(FrameworkSQLiteWrapper program);
}
