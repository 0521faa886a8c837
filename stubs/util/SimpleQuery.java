// Stand-in for the support SQLite library's plain query without bound values: called members only.
package util;

import app.db.FrameworkSQLiteWrapper;

import sqlite.SupportQuery;

public final class SimpleQuery implements SupportQuery {
    private final String sql;

    public SimpleQuery(String sql, int kind) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(FrameworkSQLiteWrapper program) {
    }
}
