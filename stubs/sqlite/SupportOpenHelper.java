// Stand-in for the support SQLite library's open-helper interface: called members only.
package sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    @Override
    void close();

    Closeable getWritableDatabase();
}
