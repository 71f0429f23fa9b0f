/*
 * Wraps an SQLiteStatement so that it can be used as a SqlStatement. Update/delete and insert
 * calls go straight to the Android statement and return its results.
 */
package o;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    private final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        // Checks the statement for null only after passing it to super, because the super call
        // must come first.
        NullChecks.checkParameter(sQLiteStatement, "");
        this.statement = sQLiteStatement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
